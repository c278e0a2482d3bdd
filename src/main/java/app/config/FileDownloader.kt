/*
 * Saves a file that the WebView hands over. The file name is guessed from the URL, content
 * disposition and MIME type on the calling thread. A new thread then fetches the URL, copies the
 * response body into the Downloads folder, and runs the toast runnable and then the open runnable.
 * Any I/O failure ends the thread with only a printed stack trace.
 */
package app.config

import android.os.Environment
import android.webkit.DownloadListener
import android.webkit.URLUtil
import com.web2native.MainActivity
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

/** The WebView's DownloadListener: saves the file into the Downloads folder, then tells and opens it. */
class FileDownloader(@JvmField val activity: MainActivity) : DownloadListener {
    override fun onDownloadStart(url: String, userAgent: String?, contentDisposition: String?, mimeType: String?, contentLength: Long) {
        val fileName = URLUtil.guessFileName(url, contentDisposition, mimeType)
        thread {
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                userAgent?.let { connection.setRequestProperty("User-Agent", it) }
                // Any status outside 2xx, such as 404, leaves no file behind and skips both
                // runnables.
                if (connection.responseCode !in 200..299) throw IOException("HTTP ${connection.responseCode} for $url")
                val file = getDownloadedFile(fileName)
                file.parentFile?.mkdirs()
                connection.inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
                DownloadToastRunnable(this, 0).run()
                // Both runnables run directly on this download thread, after the file streams are
                // closed.
                FileOpenRunnable(this, fileName, mimeType, 0).run()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /** The Downloads folder is taken under the external storage root that the FileProvider's paths name. */
    fun getDownloadedFile(name: String): File =
        File(File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS), name)
}
