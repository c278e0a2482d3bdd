/*
 * Styles the system bars with the no-internet background color, then observes the screen model's
 * configuration. The branch taken now also picks the ConfigHandler mode, so later configuration
 * changes reapply the same style.
 */
package app.main

import android.os.Build
import app.config.NoInternetConfig
import app.config.WebAppState
import app.ui.SystemBars

class LaunchNavigator(private val state: WebAppState, private val noInternetConfig: NoInternetConfig) {
    fun run() {
        val color: String? = this.noInternetConfig.backgroundColor
        // Edge-to-edge needs API 30 or higher and no disable flag; a null appConfig counts as not
        // disabled.
        if (state.appConfig?.disableEdgeToEdge != true && Build.VERSION.SDK_INT >= 30) {
            // A null backgroundColor throws here in either branch.
            SystemBars.applyEdgeToEdge(color!!, color, state.activity)
            state.screenModel?.configuration?.let { configuration ->
                val handler = ConfigHandler(this.noInternetConfig, state)
                configuration.observe(state.activity) { handler(it) }
            }
        } else {
            SystemBars.applyLegacy(state.activity, color!!, color, true)
            state.screenModel?.configuration?.let { configuration ->
                val handler = ConfigHandler(state, this.noInternetConfig)
                configuration.observe(state.activity) { handler(it) }
            }
        }
    }
}
