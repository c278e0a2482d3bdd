/*
 * Checks back-press handling. With page history, back steps the WebView back and stays on
 * mainScreen. At the root, the first press shows a toast, and a second press 1500 ms later
 * finishes the activity, while presses 3000 ms apart do not. With custom back handling enabled,
 * back evaluates the script the page registered and does not navigate.
 */
package com.web2native

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BackTest {
    /**
     * Goes through the dispatcher, so every registered back callback runs as it would for a real
     * back press.
     */
    private fun MainActivity.back() {
        onBackPressedDispatcher.onBackPressed()
        idleFor(10)
    }

    @Test
    fun backGoesThroughPageHistory() {
        val activity = launchMain()
        shadowOf(activity.webView).pushEntryToHistory("https://example.com/")
        shadowOf(activity.webView).pushEntryToHistory("https://example.com/a")
        activity.back()
        assertEquals("https://example.com/", activity.webView.url)
        assertEquals("mainScreen", activity.route)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun backTwiceAtRootWithinTwoSecondsExits() {
        val activity = launchMain()
        activity.back()
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        idleFor(1500)
        activity.back()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backPressesThreeSecondsApartDoNotExit() {
        val activity = launchMain()
        activity.back()
        idleFor(3000)
        activity.back()
        assertFalse(activity.isFinishing)
    }

    @Test
    fun customBackRunsThePageAction() {
        val activity = launchMain(""""enableCustomBackHandling": {"value": true}""")
        activity.webView.loadUrl("https://example.com/a")
        // Registers "onBack()" as the page's back action through the message handler.
        activity.dataObject.messageHandler!!.postMessage("""{"name": "setBackAction", "first": "onBack()"}""")
        idleFor(10)
        activity.back()
        assertEquals("onBack()", shadowOf(activity.webView).lastEvaluatedJavascript)
        // The page stays on /a because the registered script replaced navigation.
        assertEquals("https://example.com/a", activity.webView.url)
    }
}
