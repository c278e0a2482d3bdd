/*
 * Drives the WebView's download listener against a local HTTP server and checks the saved bytes,
 * the toast and the viewer intent that follow. A fresh server on a free loopback port runs for
 * each test. The download extension fires the listener and then waits until the background fetch
 * posts work to the main looper. The tests then advance the looper clock in steps, so each later
 * step is caught between a check where it is absent and one where it is present.
 */
package com.web2native

import android.content.Intent
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DownloadTest {
    /**
     * Served as the response body and compared byte for byte with the saved file.
     */
    private val body = "quarterly figures".toByteArray()
    private lateinit var server: HttpServer

    @Before
    fun serve() {
        // Port 0 lets the system choose a free port, which download reads back from
        // server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/files/report.txt") { exchange ->
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    private fun MainActivity.download(path: String) {
        val url = "http://127.0.0.1:${server.address.port}$path"
        shadowOf(webView).downloadListener.onDownloadStart(url, "test", "attachment; filename=\"report.txt\"", "text/plain", body.size.toLong())
        // The file is fetched off the main thread: wait (bounded) until it has posted its next step.
        val looper = shadowOf(Looper.getMainLooper())
        val until = System.currentTimeMillis() + 5000
        // nextScheduledTaskTime stays Duration.ZERO while nothing is queued on the main looper;
        // polling ends when work is posted or after 5 s.
        while (looper.nextScheduledTaskTime == Duration.ZERO && System.currentTimeMillis() < until) Thread.sleep(20)
    }

    @Test
    fun downloadIsSavedToldAndOpened() {
        val activity = launchMain()
        activity.download("/files/report.txt")
        assertArrayEquals(body, app.config.FileDownloader(activity).getDownloadedFile("report.txt").readBytes())
        // The toast is absent at 400 ms and present at 600 ms, so it lands in that window.
        idleFor(400)
        assertNull(ShadowToast.getTextOfLatestToast())
        idleFor(200)
        assertEquals("File downloaded successfully in Downloads folder", ShadowToast.getTextOfLatestToast())
        // The viewer intent is absent at 4600 ms and present at 5600 ms.
        idleFor(4000)
        assertNull(shadowOf(activity).nextStartedActivity)
        idleFor(1000)
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("content://com.web2native.provider/downloads/report.txt", open.data.toString())
        assertEquals("text/plain", open.type)
        // Only the read-grant bit is checked; any other flags are masked out.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, open.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    @Test
    fun failedDownloadShowsNoToast() {
        val activity = launchMain()
        activity.download("/missing.txt")
        // A real sleep lets the background fetch fail before the looper clock passes the 5600 ms
        // by which the successful case has shown both its toast and its intent.
        Thread.sleep(300)
        idleFor(6000)
        assertNull(ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
