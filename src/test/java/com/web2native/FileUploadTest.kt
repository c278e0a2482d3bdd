/*
 * Calls the page's file chooser through the WebChromeClient and checks what the app hands back to
 * the page. chooseFile passes fixed chooser parameters with the given accept types and records
 * every callback value in answers. Each test can then check both the value and how many times the
 * page was answered.
 */
package com.web2native

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FileUploadTest {
    /**
     * A null entry records a callback that carried no files, as distinct from no callback at all.
     */
    private val answers = mutableListOf<List<Uri>?>()

    private fun MainActivity.chooseFile(vararg accept: String) {
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf(*accept)
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
        }
        shadowOf(webView).webChromeClient.onShowFileChooser(webView, ValueCallback { answers += it?.toList() }, params)
        idleFor(1000)
    }

    @Test
    fun imageInputLaunchesImagePickerAndAnswersThePage() {
        val activity = launchMain()
        activity.chooseFile("image/*")
        // The picker is only started after Choose file is clicked on the sheet that opens first.
        click("Choose file")
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        assertEquals("image/*", request.intent.type)
        val picked = Uri.parse("content://media/external/images/1")
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
        idleFor(1000)
        // Exactly one answer, holding the one picked URI.
        assertEquals(listOf(listOf(picked)), answers)
        assertEquals(false, activity.dataObject.fileChooser.sheetVisible.value)
    }

    @Test
    fun dismissingTheSheetAnswersNullOnce() {
        val activity = launchMain()
        activity.chooseFile("video/*")
        click("Cancel")
        idleFor(1000)
        assertEquals(listOf<List<Uri>?>(null), answers)
        // The stored callback is cleared after the single null answer.
        assertNull(activity.dataObject.fileChooser.filePathCallback)
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }
}
