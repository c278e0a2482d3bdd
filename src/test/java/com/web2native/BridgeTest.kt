/*
 * Checks messages posted to the AppBridge JavaScript interface. loadUrl loads the URL and records
 * it as currentUrl. runScriptIf evaluates its condition and runs the second script only once that
 * evaluation returns "true". An unknown name loads nothing, evaluates nothing and sets no back
 * action.
 */
package com.web2native

import app.config.SessionBinder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BridgeTest {
    private fun MainActivity.post(message: String) {
        (shadowOf(webView).getJavascriptInterface("AppBridge") as SessionBinder).postMessage(message)
        idleFor(10)
    }

    @Test
    fun loadCallLoadsTheUrl() {
        val activity = launchMain()
        activity.post("""{"name": "loadUrl", "first": "https://example.com/next"}""")
        assertEquals("https://example.com/next", shadowOf(activity.webView).lastLoadedUrl)
        assertEquals("https://example.com/next", activity.dataObject.currentUrl)
    }

    @Test
    fun conditionalScriptRunsOnlyOnTrue() {
        val activity = launchMain()
        val web = shadowOf(activity.webView)
        activity.post("""{"name": "runScriptIf", "first": "isReady()", "second": "start()"}""")
        assertEquals("isReady()", web.lastEvaluatedJavascript)
        web.lastEvaluatedJavascriptCallback.onReceiveValue("false")
        // A "false" result leaves the condition as the last evaluated script.
        assertEquals("isReady()", web.lastEvaluatedJavascript)
        web.lastEvaluatedJavascriptCallback.onReceiveValue("true")
        assertEquals("start()", web.lastEvaluatedJavascript)
    }

    @Test
    fun unknownNameChangesNothing() {
        val activity = launchMain()
        activity.post("""{"name": "deleteEverything", "first": "https://example.com/x"}""")
        // The last loaded URL is still the one loaded before the message.
        assertEquals("https://example.com/", shadowOf(activity.webView).lastLoadedUrl)
        assertNull(shadowOf(activity.webView).lastEvaluatedJavascript)
        assertNull(activity.dataObject.backAction.value)
    }
}
