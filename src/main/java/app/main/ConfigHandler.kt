package app.main

import android.content.res.Configuration
import app.config.NoInternetConfig
import app.config.WebAppState
import app.ui.SystemBars

/**
 * Mode 0 re-applies the edge-to-edge style and any other value the legacy style. The order of the
 * public constructor arguments fixes the mode.
 */
class ConfigHandler private constructor(private val mode: Int, private val state: WebAppState, private val splashAnimationConfig: NoInternetConfig) : Function1<Configuration, Unit> {
    // Re-applies the edge-to-edge bar style
    constructor(splashAnimationConfig: NoInternetConfig, state: WebAppState) : this(0, state, splashAnimationConfig)

    // Re-applies the legacy bar style
    constructor(state: WebAppState, splashAnimationConfig: NoInternetConfig) : this(1, state, splashAnimationConfig)

    override fun invoke(configuration: Configuration) {
        when (mode) {
            0 -> {
                // The colour is read on every configuration change, so a null value throws at that
                // point.
                val invoke: String? = splashAnimationConfig.backgroundColor
                SystemBars.applyEdgeToEdge(invoke!!, invoke, state.activity)
            }
            else -> {
                val activity = state.activity
                val invoke: String? = splashAnimationConfig.backgroundColor
                SystemBars.applyLegacy(activity, invoke!!, invoke, true)
            }
        }
    }
}
