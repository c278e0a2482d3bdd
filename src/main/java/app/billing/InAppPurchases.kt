package app.billing

import app.config.WebAppState

/**
 * Stand-in for the in-app purchase service (billing is not rebuilt here): it holds no purchase,
 * so an app whose configuration enables in-app purchases stays on its splash screen unpaid.
 */
class InAppPurchases {
    companion object {
        /** The configuration's iapScreenData decides. */
        @JvmStatic
        fun isEnabled(state: WebAppState) = state.appConfig?.iapScreenData?.enable == true
    }
}
