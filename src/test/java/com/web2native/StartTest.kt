/*
 * Checks app start-up and the decoding of the configuration. One test launches with the bundled
 * asset and checks that the content is Compose, that the splash route is current and that the
 * configured URL is loaded. The other decodes JSON through AppConfigSerializer, using the Json
 * setup that ActionDispatcher applies, and checks it field by field. It then checks the defaults
 * produced by an empty object.
 */
package com.web2native

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.config.ActionDispatcher
import app.config.AppConfig
import app.config.AppConfigSerializer
import app.config.RichBottomBarMapping
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startsWithPageAndSplash() {
        val activity = launch().get()
        // The first child of the activity's content view is a ComposeView.
        assertTrue(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) is ComposeView)
        assertEquals("splashScreen", activity.route)
        assertEquals("https://example.com/", shadowOf(activity.webView).lastLoadedUrl)
        // Comes from the bundled appConfig.json, which launch reads when given no argument.
        assertEquals("#1E2A38", activity.dataObject.appConfig?.noInternetData?.backgroundColor)
    }

    @Test
    fun decodesConfiguration() {
        // ActionDispatcher(0) is invoked on the Json builder to configure it; the decoding below
        // relies on that setup.
        val json = Json { ActionDispatcher(0)(this) }
        // The input mixes explicit nulls, an unknown key, reordered object keys and a null list
        // element, and all of them must decode without error.
        val config = json.decodeFromString(AppConfigSerializer.INSTANCE, """
            {"splashTiming": 4, "cssValue": null, "disableEdgeToEdge": true, "unknownKey": {"a": [1]},
             "richBottomBar": {"enable": true, "richBottomBarData": [{"type": "Home", "link": "https://h/"}, {"link": "https://s/", "type": "Shop", "icon": "x"}]},
             "facebookSocialLogin": {"type": "web"}, "onboarding": {"pages": [1, 2]},
             "downloadFileManager": {"visible": true, "enabled": false, "title": "Files"},
             "noInternetData": {"backgroundColor": "#000000", "sections": [{"items": ["a", "b"], "spanCount": 2}], "buttons": [{"text": "Go", "link": "https://g/"}]},
             "urlRedirecting": [{"from": "a"}, null], "floatingActionButtonData": ["x"], "orientationType": "LANDSCAPE"}
        """) as AppConfig
        assertEquals(4, config.splashTiming)
        assertNull(config.cssValue)
        assertEquals(true, config.disableEdgeToEdge)
        // Key order inside an entry does not matter: link and type land in the same fields either
        // way.
        assertEquals(listOf(RichBottomBarMapping("https://h/", "Home"), RichBottomBarMapping("https://s/", "Shop")), config.richBottomBar?.richBottomBarData)
        assertEquals(true, config.richBottomBar?.enable)
        assertEquals("web", config.facebookSocialLogin?.type)
        assertNotNull(config.onboarding)
        assertEquals("Files", config.downloadFileManager?.title)
        assertFalse(config.downloadFileManager!!.enabled!!)
        assertEquals(listOf("a", "b"), config.noInternetData?.sections?.first()?.items)
        assertEquals("https://g/", config.noInternetData?.buttons?.first()?.link)
        assertEquals(2, config.urlRedirecting?.size)
        // The null element is kept, so the list keeps its size of 2.
        assertNull(config.urlRedirecting?.get(1))
        assertEquals(listOf("x"), config.floatingActionButtonData)
        assertEquals("LANDSCAPE", config.orientationType)

        val empty = json.decodeFromString(AppConfigSerializer.INSTANCE, "{}") as AppConfig
        // An empty object equals a default-constructed AppConfig, so the defaults below come from
        // the constructor.
        assertEquals(AppConfig(), empty)
        // cssValue defaults to an empty string, while the explicit null above decodes to null.
        assertEquals("", empty.cssValue)
        assertEquals("PORTRAIT", empty.orientationType)
        assertEquals(false, empty.restoreWebViewOnResume)
        assertEquals(false, empty.enableForceRenderAfterSplash)
        assertNull(empty.splashTiming)
    }
}
