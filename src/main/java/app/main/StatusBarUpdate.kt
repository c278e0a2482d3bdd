/*
 * Styles the system bars with edge-to-edge on API 30 or higher unless the config disables it, and
 * with the legacy path otherwise.
 */
package app.main

import app.config.WebAppState
import app.ui.SystemBars

/** Applies the system bar colors and applies them again on every configuration update. */
fun statusBarUpdate(model: WebAppState) {
    if (!(model.appConfig?.disableEdgeToEdge == true) && android.os.Build.VERSION.SDK_INT >= 30) {
        SystemBars.applyEdgeToEdge("#000000", "#212529", model.activity)
    }
    else {
        SystemBars.applyLegacy(model.context, "#212529", "#000000", true)
    }

    model.screenModel?.let { source ->
        val owner = model.activity
        // No observer is added when screenModel or configuration is null. The emitted value is
        // ignored, since each emission just restyles.
        source.configuration?.observe(owner) { main ->
            if (!(model.appConfig?.disableEdgeToEdge == true) && android.os.Build.VERSION.SDK_INT >= 30) {
                SystemBars.applyEdgeToEdge("#000000", "#212529", model.activity)
            }
            else {
                SystemBars.applyLegacy(model.context, "#212529", "#000000", true)
            }
        }
    }
}
