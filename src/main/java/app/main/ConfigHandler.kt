/*
 * Re-applies system bar colors on each configuration change, using the no-internet background
 * color for both bars. The two public constructors differ only in argument order; that order alone
 * sets the private mode (0 for edge-to-edge, 1 for legacy styling).
 */
package app.main

import android.content.res.Configuration
import app.config.NoInternetConfig
import app.config.WebAppState
import app.ui.SystemBars

class ConfigHandler private constructor(private val mode: Int, private val state: WebAppState, private val noInternetConfig: NoInternetConfig) : Function1<Configuration, Unit> {
    // Re-applies the edge-to-edge bar style
    constructor(noInternetConfig: NoInternetConfig, state: WebAppState) : this(0, state, noInternetConfig)

    // Re-applies the legacy bar style
    constructor(state: WebAppState, noInternetConfig: NoInternetConfig) : this(1, state, noInternetConfig)

    override fun invoke(configuration: Configuration) {
        // Any mode other than 0 falls to legacy styling.
        when (mode) {
            0 -> {
                val color: String? = noInternetConfig.backgroundColor
                // The color must be non-null here; a null backgroundColor throws before any bar is
                // styled.
                SystemBars.applyEdgeToEdge(color!!, color, state.activity)
            }
            else -> {
                val activity = state.activity
                val color: String? = noInternetConfig.backgroundColor
                SystemBars.applyLegacy(activity, color!!, color, true)
            }
        }
    }
}
