/*
 * Checks when the splash screen hands over to mainScreen. This happens after splashTiming seconds,
 * at the end of a Lottie animation, at once when the animation file is unsupported, or on page
 * progress when the loading observer is on. Each test launches with its own JSON and advances the
 * main looper to just before and just after the expected moment.
 */
package com.web2native

import android.view.View
import android.view.ViewGroup
import app.main.AppActions
import com.airbnb.lottie.LottieAnimationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    /**
     * Depth-first search of the view tree for the first Lottie view.
     */
    private fun lottie(v: View): LottieAnimationView? =
        v as? LottieAnimationView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { lottie(g.getChildAt(it)) } }

    @Test
    fun splashTimingHandsOverAfterItsSeconds() {
        val activity = launch("""{"splashTiming": 1}""").get()
        // splashTiming is in seconds: the splash is still current at 700 ms and gone at 1200 ms.
        idleFor(700)
        assertEquals("splashScreen", activity.route)
        assertFalse(AppActions.splashDismissed)
        idleFor(500)
        assertEquals("mainScreen", activity.route)
        assertTrue(AppActions.splashDismissed)
    }

    @Test
    fun lottieSplashHandsOverWhenItsAnimationEnds() {
        val activity = launch("{}").get()
        val animation = lottie(activity.window.decorView)!!
        // Progress is set by hand; 0.9 keeps the splash but 0.99 ends it.
        animation.progress = 0.9f
        idleFor(100)
        assertEquals("splashScreen", activity.route)
        animation.progress = 0.99f
        idleFor(100)
        assertEquals("mainScreen", activity.route)
    }

    @Test
    fun unsupportedAnimationToastsAndHandsOver() {
        // With a 30 s timing, reaching mainScreen within 100 ms can only come from the
        // unsupported-animation path.
        val activity = launch("""{"splashAnimationFromXML": true, "splashTiming": 30}""").get()
        idleFor(100)
        assertEquals("Splash Animation File not Supported", ShadowToast.getTextOfLatestToast())
        assertEquals("mainScreen", activity.route)
    }

    @Test
    fun pageProgressOnSplashIsReportedOnce() {
        val activity = launch("""{"splashTiming": 30, "splashScreenLoadingObserver": true}""").get()
        val chrome = shadowOf(activity.webView).webChromeClient
        // 60 keeps the splash and 70 ends it; afterwards the progress data has no observers left,
        // so no further progress is reported.
        chrome.onProgressChanged(activity.webView, 60)
        idleFor(100)
        assertEquals("splashScreen", activity.route)
        chrome.onProgressChanged(activity.webView, 70)
        idleFor(100)
        assertEquals("mainScreen", activity.route)
        assertFalse(AppActions.splashPending)
        assertFalse(activity.dataObject.screenModel!!.progress.hasObservers())
    }

    @Test
    fun enabledInAppPurchasesKeepTheSplash() {
        // Even a 0 s timing leaves the splash in place after a full second.
        val activity = launch("""{"splashTiming": 0, "iapScreenData": {"enable": true}}""").get()
        idleFor(1000)
        assertEquals("splashScreen", activity.route)
    }
}
