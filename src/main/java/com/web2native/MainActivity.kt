/*
 * Hosts the web app. onCreate decodes the bundled appConfig.json, builds the shared WebAppState,
 * and wires into it the view model, the file-picker launchers and a configured WebView. It then
 * hands that state to a Compose navigation host. The WebView's two clients feed page load, error,
 * progress, sign-in and file-chooser events back into the same state. onResume runs startup setup
 * once per activity instance, and onSaveInstanceState writes WebView state into the bundle that
 * the next WebAppState receives.
 */
package com.web2native

import android.app.AlertDialog
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.ViewGroup
import android.webkit.HttpAuthHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.billing.InAppPurchases
import app.config.ActionDispatcher
import app.config.AppConfig
import app.config.AppConfigSerializer
import app.config.ClickActionListener
import app.config.FileDownloader
import app.config.PendingAction
import app.config.ScreenModel
import app.config.WebAppState
import app.main.AppActions
import app.main.DownloadsScreen
import app.main.MainScreen
import app.main.MainStateHandler
import app.main.ScreenContent
import app.main.StartupSetup
import kotlinx.serialization.json.Json

class MainActivity : ComponentActivity() {
    /**
     * Assigned in onCreate before any other lifecycle callback reads it; a read before that
     * assignment throws.
     */
    lateinit var dataObject: WebAppState
    /**
     * A plain instance field, so a recreated activity starts with false and runs startup setup
     * again on its first resume.
     */
    private var setupDone = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val json = Json { ActionDispatcher(0)(this) }
        // Reads the whole asset as text and decodes it. A missing asset, or JSON the serializer
        // rejects, throws out of onCreate.
        val config = json.decodeFromString(AppConfigSerializer.INSTANCE, assets.open("appConfig.json").bufferedReader().use { it.readText() }) as AppConfig
        val state = WebAppState(this, config, savedInstanceState)
        dataObject = state
        // These flags are held on AppActions rather than on the state, and each onCreate resets
        // them so a new activity starts with the splash pending.
        AppActions.splashPending = true
        AppActions.splashDismissed = false
        state.currentUrl = getString(R.string.start_url)
        // True only when the activity is recreated with a saved bundle, which onSaveInstanceState
        // filled with WebView state.
        state.pendingRestore = savedInstanceState != null
        // The view model outlives configuration changes. Its configuration is seeded here and then
        // updated by onConfigurationChanged.
        val screenModel = ViewModelProvider(this)[ScreenModel::class.java]
        screenModel.configuration.value = resources.configuration
        // The observer is bound to this activity's lifecycle. ChromeClient.onProgressChanged
        // writes the values it receives.
        screenModel.progress.observe(this) { MainStateHandler(state, 4)(it) }
        state.screenModel = screenModel
        // Both launchers are registered during onCreate, before the activity starts. They use the
        // same multiple-content contract and both deliver to onFilesPicked.
        state.fileChooser.mediaLauncher = registerForActivityResult(ActivityResultContracts.GetMultipleContents(), ::onFilesPicked)
        state.fileChooser.fileLauncher = registerForActivityResult(ActivityResultContracts.GetMultipleContents(), ::onFilesPicked)
        if (InAppPurchases.isEnabled(state)) {
            state.inAppPurchaseUtil = InAppPurchases()
        }
        // JavaScript and DOM storage are enabled before any page loads. The same instance is
        // stored as both webView and contentView.
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = PageClient(state)
        webView.webChromeClient = ChromeClient(state)
        webView.setDownloadListener(FileDownloader(this))
        webView.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        state.webView = webView
        state.contentView = webView
        setContent { AppNavHost(state) }
    }

    override fun onResume() {
        super.onResume()
        dataObject.resumeState.resumed = true
        if (!setupDone) {
            // Once resumed, so that saved WebView state is restored before the first load.
            setupDone = true
            StartupSetup(dataObject).run()
            MainStateHandler(dataObject, 10)(null)
        }
    }

    override fun onPause() {
        // Cleared before super.onPause, so the flag is false whenever the activity is not resumed.
        dataObject.resumeState.resumed = false
        super.onPause()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Does nothing while screenModel is null; otherwise observers of configuration see the new
        // value.
        dataObject.screenModel?.configuration?.value = newConfig
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Adds WebView state to the same bundle that onCreate later passes to WebAppState on
        // recreation.
        dataObject.webView?.saveState(outState)
    }

    private fun onFilesPicked(uris: List<Uri>) {
        // An empty selection is delivered as null, not as an empty array. The callback is then
        // cleared, so a request is answered at most once here, and a result arriving with no
        // stored callback is dropped.
        dataObject.fileChooser.filePathCallback?.onReceiveValue(uris.toTypedArray().takeIf { it.isNotEmpty() })
        dataObject.fileChooser.filePathCallback = null
    }

    companion object {
        @JvmField
        var classInitMarker = 0
    }
}

@androidx.compose.runtime.Composable
private fun AppNavHost(state: WebAppState) {
    // rememberNavController keeps one controller across recompositions. Assigning it on every
    // composition keeps state pointing at that controller.
    val navController = rememberNavController()
    state.navController = navController
    state.backDispatcher = navController
    NavHost(
        navController,
        startDestination = "splashScreen",
        enterTransition = { ActionDispatcher(14)(this) as EnterTransition },
        exitTransition = { ActionDispatcher(16)(this) as ExitTransition },
    ) {
        composable("splashScreen") {
            // Keyed on Unit, so the effect starts once when the splash destination enters
            // composition and is disposed when it leaves.
            DisposableEffect(Unit) { ActionDispatcher(3)(this) as DisposableEffectResult }
            Scaffold { padding -> ScreenContent(padding, state) }
        }
        composable("mainScreen") { MainScreen(state) }
        // All three query arguments are nullable, so an absent value reaches DownloadsScreen as
        // null.
        composable(
            "download-screen?title={title}&titleBarBgColor={titleBarBgColor}&titleBarContentColor={titleBarContentColor}",
            listOf("title", "titleBarBgColor", "titleBarContentColor").map { name -> navArgument(name) { nullable = true } },
        ) { entry ->
            val args = entry.arguments
            DownloadsScreen(state, args?.getString("title"), args?.getString("titleBarBgColor"), args?.getString("titleBarContentColor"))
        }
    }
}

/**
 * Tracks whether the current main-frame load failed. onPageStarted clears the flag, and a
 * main-frame error sets it and shows the no-internet content. onPageFinished hides that content
 * only when no such error occurred. Errors on sub-resources are ignored.
 */
private class PageClient(private val state: WebAppState) : WebViewClient() {
    private var failed = false

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        failed = false
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        if (request.isForMainFrame) {
            failed = true
            state.noInternetVisible.value = true
        }
    }

    override fun onPageFinished(view: WebView, url: String?) {
        // For example, a load that errors and then finishes keeps the no-internet content visible
        // until a later load starts and finishes without a main-frame error.
        if (!failed) {
            state.noInternetVisible.value = false
        }
    }

    /**
     * Builds a dialog titled with the host, with a user field above a password field. Sign in
     * passes the handler and both fields to ClickActionListener(1, ...), and Cancel passes the
     * handler to ClickActionListener(0, ...). AuthTest expects these to proceed with the typed
     * text or to cancel.
     */
    override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String?, realm: String?) {
        val activity = state.activity
        val user = EditText(activity).apply { hint = activity.getString(R.string.user) }
        val password = EditText(activity).apply {
            hint = activity.getString(R.string.password)
            // Masks the typed text as a password.
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        val fields = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(user)
            addView(password)
        }
        AlertDialog.Builder(activity)
            .setTitle(host)
            .setView(fields)
            .setPositiveButton(R.string.sign_in, ClickActionListener(1, PendingAction(handler, user, password)))
            .setNegativeButton(R.string.cancel, ClickActionListener(0, handler))
            .show()
    }
}

private class ChromeClient(private val state: WebAppState) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // Feeds the progress value observed in onCreate; nothing is written while screenModel is
        // null.
        state.screenModel?.progress?.value = newProgress
    }

    override fun onShowFileChooser(view: WebView, callback: ValueCallback<Array<Uri>>, params: FileChooserParams): Boolean {
        // A new request replaces any earlier callback still stored; onFilesPicked answers and
        // clears it.
        state.fileChooser.filePathCallback = callback
        // A null acceptTypes array becomes an empty list.
        state.fileChooser.acceptTypes.value = params.acceptTypes.orEmpty().toList()
        state.fileChooser.chosen.value = false
        state.fileChooser.sheetVisible.value = true
        // Returning true takes over the request, which is answered later through the stored
        // callback.
        return true
    }
}
