/*
 * Composes the main screen around the view-based page. A remembered RelativeLayout holds the
 * WebView and the bottom bar and is hosted through AndroidView, while Compose state decides what
 * covers it. The shared noInternetVisible flag swaps in the no-internet screen and its bar
 * colours, the file chooser's sheetVisible flag opens the upload sheet, and BackHandler chooses
 * between the page's back script, history and exit. DownloadsScreen lists the Downloads folder and
 * recolours the bars while a bar colour is set, handing back on dispose.
 */
package app.main

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.webkit.MimeTypeMap
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Observer
import app.config.FileDownloader
import app.config.FileOpenRunnable
import app.config.LinkButton
import app.config.WebAppState
import kotlinx.coroutines.launch
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Evaluates to the bottom edge of the focused element in CSS pixels, or -1 when there is none;
 * evaluateJavascript delivers the result as a string such as "512.5".
 */
private const val FOCUSED_INPUT_BOTTOM = "document.activeElement ? document.activeElement.getBoundingClientRect().bottom : -1"

/** The mainScreen route: the page, its bottom bar, the no-internet screen and the file-upload sheet. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MainScreen(state: WebAppState) {
    val context = LocalContext.current
    val noInternet = state.noInternetVisible
    // These states are typed Any?, but each holds a Boolean, which readers compare with == true.
    val pageVisible = remember { mutableStateOf<Any?>(true) }
    // pageLayout runs only on the first composition; later recompositions reuse the same
    // container.
    val container = remember { mutableStateOf<Any?>(pageLayout(state, context)) }
    val webViewHolder = remember { mutableStateOf<Any?>(state.webView) }
    val keyboardVisible = remember { mutableStateOf<Any?>(false) }
    val exitFlag = remember { mutableStateOf<Any?>(false) }
    LaunchedEffect(noInternet.value, block = ToggleCoroutine(noInternet, pageVisible, null).asEffect())
    LaunchedEffect(Unit, block = PageLoadCoroutine(state, pageVisible, webViewHolder, null).asEffect())
    LaunchedEffect(Unit, block = SettingsCoroutine(webViewHolder, keyboardVisible, keyboardVisible, null).asEffect())
    LaunchedEffect(Unit) { MainStateHandler(state, 3)(null) }
    // With the keyboard up, the focused input of the page is scrolled above it.
    val imeVisible = WindowInsets.isImeVisible
    val imeHeight = WindowInsets.ime.getBottom(LocalDensity.current)
    val keyboardHeight = remember { mutableStateOf(0) }
    val scrollEnd = remember { mutableStateOf(0) }
    // Keyed on imeVisible, so it runs once per show or hide, and it records the height read in the
    // composition that flipped the flag; the script runs only when the keyboard appears.
    LaunchedEffect(imeVisible) {
        keyboardVisible.value = imeVisible
        keyboardHeight.value = imeHeight
        if (imeVisible) {
            state.webView?.evaluateJavascript(FOCUSED_INPUT_BOTTOM, HeightScrollCallback(state, keyboardHeight, scrollEnd))
        }
    }
    val scope = rememberCoroutineScope()
    Box(AppActions.withInsets(Modifier.fillMaxSize(), false).pointerInput(Unit, ConditionalPointerHandler(0, keyboardVisible, webViewHolder))) {
        AndroidView(
            factory = { ViewAccessor(container, 0)(it) as View },
            modifier = Modifier.fillMaxSize(),
            update = { it.visibility = if (pageVisible.value == true) View.VISIBLE else View.INVISIBLE },
        )
        val noInternetData = state.appConfig?.noInternetData
        // A remembered array keeps a flag across effect runs without causing a recomposition when
        // it changes.
        val barsTaken = remember { booleanArrayOf(false) }
        LaunchedEffect(noInternet.value) {
            // Example: when the flag turns true and noInternetData is set, the effect records that
            // the bars were taken and runs the navigator. When the flag later turns false, it
            // clears that record, drops the configuration observers and re-applies the status bar.
            // A false with no record does nothing.
            if (noInternet.value && noInternetData != null) {
                barsTaken[0] = true
                LaunchNavigator(state, noInternetData).run()
            } else if (barsTaken[0]) {
                // Back to the app's bar colours, re-applied on configuration changes.
                barsTaken[0] = false
                // removeObservers(owner) removes every observer that this activity has on
                // configuration, not just one.
                state.screenModel?.configuration?.removeObservers(state.activity)
                statusBarUpdate(state)
            }
        }
        if (noInternet.value && noInternetData != null) {
            // backgroundColor must be present whenever noInternetData is: a null throws here, and
            // the string must be one that parseColor accepts.
            CompositionLocalProvider(LocalContentColor provides AppActions.contentColorOn(noInternetData.backgroundColor!!)) {
                NoInternetContent(noInternetData, state, false, { button ->
                    if ((button as LinkButton).link != null) {
                        AppActions.onLinkButtonClick(state, button)
                    } else {
                        scope.launch(block = NoInternetRetryCoroutine(state, noInternet, null).asEffect())
                    }
                }, noInternet)
            }
        }
    }
    if (state.fileChooser.sheetVisible.value) {
        val sheetState = rememberModalBottomSheetState()
        // Stored on the shared state so that AppActions.contentBlock can reach it with !!; it is
        // set again on each composition while the sheet is visible.
        state.fileChooser.sheetState = sheetState
        ModalBottomSheet(onDismissRequest = { AppActions.dismissFileChooser(state) }, sheetState = sheetState) {
            LaunchedEffect(Unit, block = LaunchCoroutine(scope, sheetState, null).asEffect())
            ElevatedCardContent(this, state, remember { mutableStateOf(Modifier.fillMaxWidth().padding(16.dp)) })
            ElevatedCardFallback(this, state)
        }
    }
    BackHandler {
        val previous = state.navController?.previousBackStackEntry?.destination?.route
        when {
            // Order matters. The page's back action wins only when custom back handling is enabled
            // and the page has set an action. WebView history, or a previous route other than
            // "splashScreen", comes next. Otherwise, for example with no history and
            // "splashScreen" behind, the exit handler runs with exitFlag.
            state.appConfig?.enableCustomBackHandling?.value == true && state.backAction.value != null ->
                BackPressHandler(state.backAction, state, 1).invoke()
            state.webView?.canGoBack() == true || (previous != null && previous != "splashScreen") ->
                BackPressHandler(webViewHolder, state, 0).invoke()
            else -> BackPressHandler(state, exitFlag, 4).invoke()
        }
    }
}

/** The downloads screen: the files in the Downloads folder; a tap opens one. */
@Composable
fun DownloadsScreen(state: WebAppState, title: String?, titleBarBgColor: String?, titleBarContentColor: String?) {
    val downloader = remember { FileDownloader(state.activity) }
    // A folder that cannot be read gives an empty list. Subfolders are dropped and names are
    // sorted. The list is read once per composition, so files saved while the screen is open do
    // not appear.
    val files = remember { downloader.getDownloadedFile("").listFiles()?.filter { it.isFile }?.sortedBy { it.name }.orEmpty() }
    // Only values that start with "#", such as "#112233", are used; any other value leaves a white
    // bar with black title text.
    val barColor = titleBarBgColor?.takeIf { it.startsWith("#") }
    val contentColor = titleBarContentColor?.takeIf { it.startsWith("#") }?.let { android.graphics.Color.parseColor(it) } ?: android.graphics.Color.BLACK
    if (barColor != null) {
        DisposableEffect(barColor) {
            val edgeToEdge = state.appConfig?.disableEdgeToEdge != true && android.os.Build.VERSION.SDK_INT >= 30
            val handler = ConfigChangeHandler(state, barColor, if (edgeToEdge) 2 else 1)
            val observer = Observer<android.content.res.Configuration> { handler.invoke(it) }
            state.screenModel?.configuration?.observe(state.activity, observer)
            // Runs when barColor changes or the screen leaves; it removes only this observer and
            // then runs the handler with code 6.
            onDispose {
                state.screenModel?.configuration?.removeObserver(observer)
                MainStateHandler(state, 6)(null)
            }
        }
    }
    Column(AppActions.withInsets(Modifier.fillMaxSize(), false)) {
        Box(Modifier.fillMaxWidth().background(barColor?.let { Color(android.graphics.Color.parseColor(it)) } ?: Color.White).padding(16.dp)) {
            ParamInvoker(contentColor, 0, 0, title ?: "").invoke(currentComposer, 0)
        }
        LazyColumn(Modifier.fillMaxSize()) {
            items(files) { file ->
                val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) ?: "*/*"
                Text(file.name, Modifier.fillMaxWidth().clickable { FileOpenRunnable(downloader, file.name, mimeType, 1).run() }.padding(16.dp))
            }
        }
    }
}

/** The page's views: the WebView with the bottom bar below it, in the container layout. */
private fun pageLayout(state: WebAppState, context: Context): View {
    // The container may still be attached from an earlier composition, and a View can have only
    // one parent, so it is detached before AndroidView adds it.
    val container = MainStateHandler(state, 1)(context) as RelativeLayout
    (container.parent as? ViewGroup)?.removeView(container)
    val bar = MainStateHandler(state, 5)(context) as BottomNavigationView
    // A bar without a parent means the page views are not yet assembled; otherwise the WebView and
    // bar are not added a second time.
    if (bar.parent == null) {
        container.addView(MainStateHandler(state, 2)(context) as View)
        container.addView(bar, RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        })
        fillBottomBar(state, bar)
    }
    return container
}

/** Shows the page's bottom bar when the configuration enables it; a tap loads the item's link. */
private fun fillBottomBar(state: WebAppState, bar: BottomNavigationView) {
    val config = state.appConfig?.richBottomBar
    val items = config?.richBottomBarData.orEmpty()
    // A non-empty menu means the items are already there, so a second call adds no duplicates; a
    // disabled config or an empty list leaves the bar as it was.
    if (config?.enable != true || items.isEmpty() || bar.menu.size() > 0) return
    // Each item's id is its index, so three entries get ids 0, 1 and 2, and the listener uses that
    // id to pick the entry's link; BottomNavigationView accepts at most five items.
    items.forEachIndexed { index, item -> bar.menu.add(0, index, index, item.type) }
    bar.setOnItemSelectedListener { MainStateHandler(state, 7)(items[it.itemId].link); true }
    bar.visibility = View.VISIBLE
}
