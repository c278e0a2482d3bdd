/*
 * Holds the actions and small composables that the screens call: splash timing and dismissal,
 * WebView restore, link-button routing, the file-upload sheet's cards, and the no-internet
 * screen's text and grid. Two flags live on the object, so every caller shares them. Most
 * composables hand their longer work to coroutine bodies passed to LaunchedEffect through
 * asEffect, so that work starts when the composable enters and is cancelled when it leaves.
 */
package app.main

import android.graphics.drawable.Animatable
import android.net.Uri
import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.lifecycleScope
import app.config.LinkButton
import app.config.WebAppState
import com.airbnb.lottie.LottieAnimationView
import com.web2native.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A SuspendLambda coroutine body as a LaunchedEffect block. */
@Suppress("UNCHECKED_CAST")
internal fun Any.asEffect() = this as suspend CoroutineScope.() -> Unit

object AppActions {
    /** Set when the splash route has left the screen. */
    @JvmField
    var splashDismissed = false

    /** True until page progress has reached 70 on the splash. */
    var splashPending = true

    /** Hides the splash after [delaySeconds]. */
    @JvmStatic
    fun hideSplash(state: WebAppState, delaySeconds: Long) {
        // Runs in the activity's lifecycleScope, so a pending hide is cancelled if the activity is
        // destroyed first.
        state.activity.lifecycleScope.launch { splashDelayTask(delaySeconds, state.activity, state) }
    }

    @JvmStatic
    fun reload(state: WebAppState) {
        state.webView?.reload()
    }

    @JvmStatic
    fun setFlag(flag: MutableState<Any?>, value: Boolean) {
        flag.value = value
    }

    /** Brings back the WebView's saved history; the start gate then loads nothing more. */
    fun restoreWebView(state: WebAppState) {
        // A missing bundle, or a restoreState that returns null, leads to the early return.
        // currentUrl and the start gate then stay as they were, so the first load still happens.
        val history = state.savedInstanceState?.let { state.webView?.restoreState(it) } ?: return
        state.currentUrl = history.currentItem?.url ?: state.currentUrl
        state.startGate.started = true
    }

    fun onSplashTimeout(state: WebAppState) {
        MainStateHandler(state, 9)(state.currentUrl)
    }

    /** The page is ready behind the splash: with splashScreenLoadingObserver the splash goes now. */
    fun onSplashContentReady(state: WebAppState) {
        // Only an explicit true hides the splash here; null or false leaves it in place.
        if (state.appConfig?.splashScreenLoadingObserver == true) {
            hideSplash(state, 0)
        }
    }

    fun onSplashChanged(state: WebAppState) {
        MainStateHandler(state, 0)(null)
    }

    /** A web link loads in the WebView; an app link ("scheme://route?query") opens that route. */
    fun onLinkButtonClick(state: WebAppState, button: LinkButton) {
        val link = button.link ?: return
        // Both http and https links start with "http".
        if (link.startsWith("http")) {
            MainStateHandler(state, 7)(link)
        } else {
            val route = link.substringAfter("://").substringBefore('?')
            val query = link.substringAfter('?', "").split('&').filter { '=' in it }
                .joinToString("&") { it.substringBefore('=') + "=" + Uri.encode(it.substringAfter('=')) }
            state.navController?.navigate("$route?$query")
        }
    }

    fun onBack(state: WebAppState, contentVisible: MutableState<Boolean>) {
        // The cast only widens the declared type to the Any? form that the accessor takes; the
        // Boolean it holds is unchanged.
        @Suppress("UNCHECKED_CAST")
        ViewAccessor(contentVisible as MutableState<Any?>, 4)(null)
    }

    /**
     * Keyboard padding is added only when [imePadding] is true; both calls in MainScreen pass
     * false.
     */
    fun withInsets(modifier: Modifier, imePadding: Boolean): Modifier =
        modifier.systemBarsPadding().let { if (imePadding) it.imePadding() else it }

    /** Closes the file-upload sheet; the page hears null unless a picker was launched. */
    fun dismissFileChooser(state: WebAppState) {
        // The cleanup runs before the visibility flag drops, so it still sees the chosen value
        // that the sheet left.
        FileChooserCleanup(state, state.fileChooser.chosen).invoke()
        state.fileChooser.sheetVisible.value = false
    }

    /** The file-upload sheet's card that launches the picker for the input's accept types. */
    @Composable
    fun contentBlock(state: WebAppState, modifier: Modifier) {
        val scope = rememberCoroutineScope()
        val types = state.fileChooser.acceptTypes.value.joinToString(",")
        // Example: the accept types ["image/png", "application/pdf"] join to
        // "image/png,application/pdf", so image is true and video is false; an empty list makes
        // both false.
        val image = remember(types) { derivedStateOf { "image/" in types } }
        val video = remember(types) { derivedStateOf { "video/" in types } }
        ElevatedCard(onClick = {
            FileChooserLauncher(state, scope, state.fileChooser.chosen, image, video, state.fileChooser.sheetState!!).invoke()
        }, modifier = modifier) {
            Text(stringResource(R.string.choose_file), Modifier.padding(16.dp))
        }
    }

    /** The file-upload sheet's cancel card. */
    @Composable
    fun elevatedCard(state: WebAppState) {
        ElevatedCard(onClick = { dismissFileChooser(state) }, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.cancel), Modifier.padding(16.dp))
        }
    }

    @Composable
    fun splashImage(state: WebAppState, id: Int, modifier: Modifier) {
        Image(painterResource(id), contentDescription = null, modifier = modifier)
        // Keyed on Unit, so the delay starts once when the image enters composition and
        // recomposition does not restart it.
        LaunchedEffect(Unit, block = SplashDelayCoroutine(state, null).asEffect())
    }

    /** The Lottie splash (R.raw.no_internet). */
    @Composable
    fun splashAnimation(state: WebAppState) {
        val context = LocalContext.current
        val hasCriticalError = remember { mutableStateOf(false) }
        val progress = remember { mutableStateOf(0f) }
        val loaded = remember { mutableStateOf(false) }
        // The view is remembered, so recompositions reuse the same animation view, and the factory
        // receives that view instead of building one.
        val view = remember { LottieAnimationView(context) }
        AndroidView(
            factory = AnimationLambda(view, view, state, hasCriticalError, progress),
            modifier = Modifier.fillMaxSize(),
            update = { WebViewProgressCheck(hasCriticalError.value, state, loaded, progress).invoke(it) },
        )
        // Keyed on progress.value, so the exit check restarts each time the progress changes.
        LaunchedEffect(progress.value, block = ProgressExitCoroutine(state, progress, loaded, null).asEffect())
        LaunchedEffect(Unit) { view.playAnimation() }
    }

    /** The app's drawable splash_animation; an app without one gets the unsupported-file toast. */
    @Composable
    fun splashAnimationFromXml(state: WebAppState) {
        val context = LocalContext.current
        // getIdentifier returns 0 when the drawable is absent. That 0 both skips the image and
        // tells the coroutine below to take its missing-file path.
        val id = context.resources.getIdentifier("splash_animation", "drawable", context.packageName)
        val hasCriticalError = remember { mutableStateOf(false) }
        if (id != 0) {
            // Only drawables that implement Animatable, such as animated vectors, are started; a
            // still drawable is simply shown.
            AndroidView(factory = { ImageView(it).apply { setImageResource(id); (drawable as? Animatable)?.start() } }, Modifier.fillMaxSize())
            LaunchedEffect(Unit, block = SplashDelayCoroutine(state, null).asEffect())
        }
        LaunchedEffect(Unit, block = SplashAnimationCoroutine(id == 0, state, hasCriticalError, null).asEffect())
    }

    /** Text colour readable on [background]: light on a dark colour, dark on a light one. */
    fun contentColorOn(background: String): Color =
        if (ColorUtils.calculateLuminance(android.graphics.Color.parseColor(background)) < 0.5) Color.White else Color.Black

    /** The no-internet screen's title. */
    @Composable
    fun title(background: String) {
        Text(stringResource(R.string.no_internet_title), Modifier.padding(24.dp), color = contentColorOn(background), fontSize = 22.sp)
    }

    @Composable
    fun sectionList(items: List<Any?>, spanCount: Int?) {
        // A null spanCount gives one column, and GridCells.Fixed requires a positive count; items
        // are shown through toString.
        LazyVerticalGrid(GridCells.Fixed(spanCount ?: 1), Modifier.fillMaxWidth()) {
            items(items) { Text(it.toString(), Modifier.padding(8.dp), textAlign = TextAlign.Center) }
        }
    }

    @JvmStatic
    @Composable
    fun drawText(text: String, size: Float) {
        // The size is in sp, so 16f becomes 16.sp.
        Text(text, fontSize = size.sp)
    }

    /** [text] in the colour [color] (an ARGB int). */
    @JvmStatic
    @Composable
    fun showParams(color: Int, text: String = "") {
        // The alpha sits in the top byte: 0xFFFF0000.toInt() is opaque, while an int with zero
        // alpha bits draws fully transparent text.
        Text(text, color = Color(color), fontSize = 20.sp)
    }
}
