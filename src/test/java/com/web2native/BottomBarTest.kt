/*
 * Checks the rich bottom bar and keyboard scrolling. Two configured entries give a visible bar
 * with titles in config order, and tapping the second entry loads its link. Without configuration
 * the bar is GONE. An input ending at 200 CSS pixels at density 3 leaves the WebView scrolled to
 * 300.
 */
package com.web2native

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import app.main.HeightScrollCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class BottomBarTest {
    @Test
    fun twoMappingsGiveTwoItemsAndATapLoadsTheLink() {
        val activity = launchMain(""""richBottomBar": {"enable": true, "richBottomBarData": [
            {"type": "Home", "link": "https://example.com/home"}, {"type": "Shop", "link": "https://example.com/shop"}]}""")
        val bar = activity.dataObject.bottomNavigationView!!
        assertEquals(View.VISIBLE, bar.visibility)
        assertTrue(bar.height > 0)
        // The bar's full height is reserved below the WebView as its bottom margin.
        assertEquals(bar.height, (activity.webView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin)
        assertEquals(listOf("Home", "Shop"), (0 until bar.menu.size()).map { bar.menu.getItem(it).title.toString() })
        // The view with id 1 is the second item, Shop, so the test relies on items taking their
        // index as their id.
        bar.findViewById<View>(1)!!.performClick()
        idleFor(10)
        assertEquals("https://example.com/shop", shadowOf(activity.webView).lastLoadedUrl)
    }

    @Test
    fun noBottomBarConfigurationLeavesTheBarGone() {
        val activity = launchMain()
        assertEquals(View.GONE, activity.dataObject.bottomNavigationView!!.visibility)
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    fun anInputEndingBelow500ScreenPixelsIsScrolledAboveTheKeyboard() {
        val activity = launchMain()
        // 200 CSS pixels at density 3 is 600 screen pixels.
        HeightScrollCallback(activity.dataObject, mutableStateOf(300), mutableStateOf(0)).onReceiveValue("200")
        assertEquals(300, activity.webView.scrollY)
    }
}
