/*
 * Checks that startup options take effect only when their configuration value is true. It also
 * checks that a recreated activity restores the WebView history from saved state.
 */
package com.web2native

import android.Manifest
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartupOptionsTest {
    @Test
    fun optionsTakeEffectOnlyWhenConfigured() {
        val asked = launch("""{"bluetoothPermission": {"value": true}, "notificationPermissionOnLaunch": {"value": true}, "interComm": {"value": true}}""").get()
        // BLUETOOTH_SCAN is among the permissions in the activity's last request.
        assertTrue(Manifest.permission.BLUETOOTH_SCAN in shadowOf(asked).lastRequestedPermission.requestedPermissions)
        assertNotNull(asked.dataObject.notificationHandler)
        assertNotNull(asked.dataObject.interCommState)
        val notAsked = launch("""{"bluetoothPermission": {"value": false}, "interComm": {"value": false}}""").get()
        // With every value false and no notification key, no permission request is made at all.
        assertNull(shadowOf(notAsked).lastRequestedPermission)
        assertNull(notAsked.dataObject.notificationHandler)
        assertNull(notAsked.dataObject.interCommState)
    }

    @Test
    fun recreatedActivityRestoresPageHistory() {
        val first = launchMain()
        shadowOf(first.webView).pushEntryToHistory("https://example.com/")
        shadowOf(first.webView).pushEntryToHistory("https://example.com/article")
        val saved = Bundle()
        // The WebView's state bundle becomes the saved instance state handed to the second
        // activity's setup.
        first.webView.saveState(saved)
        val second = Robolectric.buildActivity(MainActivity::class.java).setup(saved).get()
        idleFor(100)
        // The latest entry is current, and the earlier one is still reachable by going back.
        assertEquals("https://example.com/article", second.webView.url)
        assertEquals(true, second.webView.canGoBack())
    }
}
