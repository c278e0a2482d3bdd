/*
 * Supplies Compose code with the splash background colour from the app's colour resources.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.web2native.R

object SplashTheme {
    @Composable
    fun backgroundColor(): Color = colorResource(R.color.splash_background)
}
