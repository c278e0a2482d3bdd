/*
 * Checks the WebView sign-in dialog. The test calls the page client's auth callback directly and
 * takes the latest dialog. It then records what the handler receives: exactly one proceed with the
 * typed name and password, or one cancel.
 */
package com.web2native

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.webkit.HttpAuthHandler
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class AuthTest {
    private val calls = mutableListOf<String>()
    private val handler = object : HttpAuthHandler() {
        override fun proceed(username: String, password: String) { calls += "proceed $username $password" }
        override fun cancel() { calls += "cancel" }
    }

    /**
     * Collects EditText views depth first in layout order, so the user field comes before the
     * password field.
     */
    private fun fields(v: View): List<EditText> =
        if (v is EditText) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { fields(g.getChildAt(it)) } }.orEmpty()

    private fun askForSignIn(): AlertDialog {
        val activity = launchMain()
        // Raises the challenge that a WebView would, with host "intranet" and realm "staff".
        shadowOf(activity.webView).webViewClient.onReceivedHttpAuthRequest(activity.webView, handler, "intranet", "staff")
        idleFor(10)
        return ShadowAlertDialog.getLatestAlertDialog()
    }

    @Test
    fun signInPassesWhatWasTyped() {
        val dialog = askForSignIn()
        // Destructuring relies on exactly that two-field order.
        val (user, password) = fields(dialog.window!!.decorView)
        user.setText("ann")
        password.setText("s3cret")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleFor(10)
        assertEquals(listOf("proceed ann s3cret"), calls)
    }

    @Test
    fun cancelCancels() {
        askForSignIn().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idleFor(10)
        assertEquals(listOf("cancel"), calls)
    }
}
