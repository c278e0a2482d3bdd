/*
 * Launches MainActivity on a fixed 360x640 dp xhdpi screen with native graphics, so the decor view
 * draws real pixels. It then prints the route and page URL and writes the rendered screen to
 * target/screen.png, asserting nothing.
 */
package com.web2native

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** Starts the app on its host, Robolectric, as Android would; prints the route and the page, saves the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the tasks posted during setup so the printed route and URL reflect the started
        // state.
        ShadowLooper.idleMainLooper()
        println("route: ${activity.dataObject.navController?.currentBackStackEntry?.destination?.route}")
        println("url: ${activity.dataObject.webView?.url}")
        val view = activity.window.decorView
        val screen = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(screen))
        File("target/screen.png").outputStream().use { screen.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: target/screen.png")
    }
}
