/*
 * Runs startup steps in order against the shared WebAppState. It restores the WebView depending on
 * saved state, resume state and config, then styles the system bars with fixed colors. Next it
 * observes configuration changes to refresh the splash and binds the session. Finally it
 * initializes splash, notification and inter-communication state and requests Bluetooth
 * permissions according to config flags.
 */
package app.main

import android.os.Build
import android.os.Bundle
import app.config.SessionBinder
import app.config.SplashState
import app.config.WebAppState
import app.ui.SystemBars
import com.web2native.MainActivity

internal class StartupSetup(private val state: WebAppState) {
    fun run() {
        val savedState: Bundle? = state.savedInstanceState
        val activity: MainActivity = state.activity
        // A direct restore happens only with saved state, resumed state and restoreWebViewOnResume
        // not true; otherwise a restore happens only if resumed with a pending restore.
        if ((savedState == null || !state.resumeState.isResumed()) || state.appConfig?.restoreWebViewOnResume == true) {
            if (state.resumeState.isResumed()) {
                if (state.pendingRestore) {
                    AppActions.restoreWebView(state)
                    // The flag is cleared after restoring, so a later run does not restore again.
                    state.pendingRestore = false
                }
            }
        } else {
            AppActions.restoreWebView(state)
        }
        // Uses legacy styling below API 30 or when edge-to-edge is disabled.
        if (state.appConfig?.disableEdgeToEdge == true || Build.VERSION.SDK_INT < 30) {
            SystemBars.applyLegacy(state.activity, "#212529", "#000000", true)
        } else {
            SystemBars.applyEdgeToEdge("#000000", "#212529", activity)
        }
        val screenModel = state.screenModel
        screenModel?.let {
            // observe ties the observer to the activity lifecycle, so each configuration change
            // re-runs onSplashChanged while the activity is active.
            it.configuration?.observe(activity) {
                AppActions.onSplashChanged(state)
            }
        }
        // The instance is created and not stored.
        SessionBinder(state)
        state.splashState = SplashState()
        val config = state.appConfig
        // Each feature runs only when its flag's value is exactly true; a null config skips every
        // one.
        if (config?.bluetoothPermission?.value == true) {
            state.bluetoothHandler.requestBLEPermissions()
        }
        if (config?.notificationPermissionOnLaunch?.value == true) {
            val notificationPermission: Boolean? = config?.notificationPermissionOnLaunch?.value
            if (notificationPermission != null) {
                try {
                    state.notificationHandler = SplashState()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        if (config?.interComm?.value == true) {
            state.interCommState = SplashState()
        }
        val cookieUpdateEnabled = config?.enableCookieUpdate == true
        if (!cookieUpdateEnabled && state.splashState == null && config != null) {
            // Evaluated only; the result is not used
            config.connectData?.value == true
        }
    }
}
