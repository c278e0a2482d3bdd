/*
 * Draws the splash screen: a centered box filled with the splash theme background. The box shows a
 * drawable named splashimg when the app package contains one; otherwise it shows an animation
 * chosen by the app config. On API 35 and above the box takes the scaffold's padding, while below
 * that the modifier gets insets from AppActions.withInsets.
 */
package app.main

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.config.WebAppState
import app.theme.SplashTheme

/**
 * Delegates to AppActions.elevatedCard; the column scope argument is not used.
 */
@Composable
fun ElevatedCardFallback(columnScope: ColumnScope, state: WebAppState) {
    AppActions.elevatedCard(state)
}

@Composable
fun ScreenContent(innerPadding: PaddingValues, state: WebAppState) {
    // Remembered, so the modifier is chosen once and kept across recompositions.
    val splashModifier: MutableState<Modifier> = remember {
        if (Build.VERSION.SDK_INT >= 35) {
            mutableStateOf(Modifier.fillMaxSize())
        } else {
            mutableStateOf(AppActions.withInsets(Modifier.fillMaxSize(), false))
        }
    }
    val sdkInt = Build.VERSION.SDK_INT
    // Scaffold insets are only applied from API 35 on
    Box(modifier = splashModifier.value.padding(top = if (sdkInt >= 35) innerPadding.calculateTopPadding() else 0.dp, bottom = if (sdkInt >= 35) innerPadding.calculateBottomPadding() else 0.dp).background(SplashTheme.backgroundColor()), contentAlignment = Alignment.Center, content = {
        val identifier = state.context.resources.getIdentifier("splashimg", "drawable", state.context.packageName)
        if (identifier != 0) {
            AppActions.splashImage(state, identifier, Modifier.fillMaxSize())
        } else {
            // A null appConfig or a false flag both pick the default animation; only an explicit
            // true uses the XML version.
            if (state.appConfig?.splashAnimationFromXML != true) {
                AppActions.splashAnimation(state)
            } else {
                AppActions.splashAnimationFromXml(state)
            }
        }
    })
}
