/*
 * Checks the offline screen that appears when the main frame fails to load, built from the
 * noInternetData and downloadFileManager configuration. failLoad reports a host-lookup failure to
 * the WebViewClient. The tests then read the screen's texts, click its buttons, and check the
 * status bar colour and the navigation route. The screen is checked as gone only after a page
 * start and finish, and the Downloads button appears only when downloadFileManager is configured.
 */
package com.web2native

import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class NoInternetTest {
    /**
     * Two checklist items, a Retry button with no link and a Help button with one; the raw
     * fragments are spliced into the JSON that launchMain builds.
     */
    private val noInternet = """"noInternetData": {"backgroundColor": "#1E2A38",
        "sections": [{"items": ["Check Wi-Fi", "Check data"], "spanCount": 2}],
        "buttons": [{"text": "Retry"}, {"text": "Help", "link": "https://example.com/help"}]}"""
    private val downloads = """"downloadFileManager": {"visible": true, "enabled": true, "title": "My files",
        "titleBarBgColor": "#0D6EFD", "titleBarContentColor": "#FFFFFF", "buttonText": "Downloads"}"""

    private fun MainActivity.failLoad() {
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://example.com/")
            // Marked as the main frame, since the offline screen is expected for the page itself.
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val error = object : WebResourceError() {
            override fun getErrorCode() = android.webkit.WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        }
        shadowOf(webView).webViewClient.onReceivedError(webView, request, error)
        idleFor(100)
    }

    @Test
    fun loadErrorShowsScreenAndRetryRemovesIt() {
        val activity = launchMain("$noInternet, $downloads")
        activity.failLoad()
        assertTrue(texts().containsAll(listOf("No internet connection", "Check Wi-Fi", "Check data", "Retry", "Help", "Downloads")))
        // The status bar takes the screen's backgroundColor while the screen shows.
        assertEquals(Color.parseColor("#1E2A38"), activity.window.statusBarColor)
        click("Help")
        assertEquals("https://example.com/help", shadowOf(activity.webView).lastLoadedUrl)
        // Reload count before the click, so Retry is checked to reload exactly once.
        val reloads = shadowOf(activity.webView).reloadInvocations
        click("Retry")
        assertEquals(reloads + 1, shadowOf(activity.webView).reloadInvocations)
        shadowOf(activity.webView).webViewClient.onPageStarted(activity.webView, "https://example.com/", null)
        shadowOf(activity.webView).webViewClient.onPageFinished(activity.webView, "https://example.com/")
        idleFor(100)
        assertFalse("Retry" in texts())
        // #212529 is the status bar colour SystemBarsTest also expects right after launch.
        assertEquals(Color.parseColor("#212529"), activity.window.statusBarColor)
    }

    @Test
    fun downloadButtonOpensDownloadsScreen() {
        // Written to the shared Download folder before launch so that the downloads screen lists
        // it.
        val file = File(Environment.getExternalStorageDirectory(), "Download/report.pdf")
        file.parentFile!!.mkdirs()
        file.writeText("pdf")
        val activity = launchMain("$noInternet, $downloads")
        activity.failLoad()
        click("Downloads")
        idleFor(1000)
        // route yields the destination's pattern with its placeholders, not the filled-in values.
        assertEquals("download-screen?title={title}&titleBarBgColor={titleBarBgColor}&titleBarContentColor={titleBarContentColor}", activity.route)
        assertTrue(texts().containsAll(listOf("My files", "report.pdf")))
        assertEquals(Color.parseColor("#0D6EFD"), activity.window.statusBarColor)
        click("report.pdf")
        val open = shadowOf(activity).nextStartedActivity
        assertEquals("android.intent.action.VIEW", open.action)
        // The same content URI form that DownloadTest sees for a fresh download.
        assertEquals("content://com.web2native.provider/downloads/report.pdf", open.data.toString())
    }

    @Test
    fun noDownloadButtonWithoutDownloadManager() {
        val activity = launchMain(noInternet)
        activity.failLoad()
        assertTrue("Retry" in texts())
        assertFalse("Downloads" in texts())
    }
}
