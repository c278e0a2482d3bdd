/*
 * Checks the status and navigation bar colours and whether the window draws edge to edge, with
 * disableEdgeToEdge on and off. It also checks that the colours are applied again after a
 * configuration change.
 */
package com.web2native

import android.content.res.Configuration
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SystemBarsTest {
    /**
     * Reads the window's private mDecorFitsSystemWindows flag by reflection; the window is edge to
     * edge when that flag is false.
     */
    private fun MainActivity.edgeToEdge() = !window.javaClass.getDeclaredField("mDecorFitsSystemWindows").apply { isAccessible = true }.getBoolean(window)

    @Test
    fun barsColouredEdgeToEdge() {
        val activity = launch("{}").get()
        assertEquals(Color.parseColor("#212529"), activity.window.statusBarColor)
        assertEquals(Color.parseColor("#000000"), activity.window.navigationBarColor)
        assertEquals(true, activity.edgeToEdge())
    }

    @Test
    fun barsColouredLegacyWhenEdgeToEdgeDisabled() {
        val activity = launch("""{"disableEdgeToEdge": true}""").get()
        assertEquals(Color.parseColor("#212529"), activity.window.statusBarColor)
        assertEquals(Color.parseColor("#000000"), activity.window.navigationBarColor)
        assertEquals(false, activity.edgeToEdge())
    }

    @Test
    fun configurationChangeAppliesColoursAgain() {
        val controller = launch("{}")
        val activity = controller.get()
        // Red acts as a marker: if the colours are back afterwards, the app set them again.
        activity.window.statusBarColor = Color.RED
        activity.window.navigationBarColor = Color.RED
        // An orientation change to landscape is delivered to the running activity.
        controller.configurationChange(Configuration(activity.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        idleFor(10)
        assertEquals(Color.parseColor("#212529"), activity.window.statusBarColor)
        assertEquals(Color.parseColor("#000000"), activity.window.navigationBarColor)
    }
}
