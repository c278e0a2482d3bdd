package app.ui

import android.app.Activity
import android.content.Context
import android.graphics.Color
import androidx.core.view.WindowCompat

/** Colours the status and navigation bars; the two calls take the colours in opposite order. */
object SystemBars {
    /** Content drawn behind the bars (API 30+). */
    @JvmStatic
    @JvmOverloads
    fun applyEdgeToEdge(navigationBarColor: String, statusBarColor: String, activity: Activity, lightContent: Boolean = true) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        colour(activity, statusBarColor, navigationBarColor, lightContent)
    }

    /** Content kept between the bars; [context] is the activity. */
    @JvmStatic
    fun applyLegacy(context: Context, statusBarColor: String, navigationBarColor: String, lightContent: Boolean) {
        val activity = context as Activity
        WindowCompat.setDecorFitsSystemWindows(activity.window, true)
        colour(activity, statusBarColor, navigationBarColor, lightContent)
    }

    /** [lightContent]: light icons, for dark bars. */
    @Suppress("DEPRECATION")
    private fun colour(activity: Activity, statusBarColor: String, navigationBarColor: String, lightContent: Boolean) {
        val window = activity.window
        window.statusBarColor = Color.parseColor(statusBarColor)
        window.navigationBarColor = Color.parseColor(navigationBarColor)
        WindowCompat.getInsetsController(window, window.decorView).run {
            isAppearanceLightStatusBars = !lightContent
            isAppearanceLightNavigationBars = !lightContent
        }
    }
}
