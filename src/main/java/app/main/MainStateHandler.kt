/*
 * Runs one of several main-screen callbacks, chosen once by kind at construction, all reading and
 * writing the shared WebAppState. Kinds 0, 3 and 6 apply system bar styling. Kinds 1 and 5 create
 * a view on first use, store it in the model and return that same instance afterwards. Kind 4
 * finishes the splash once loading progress is high enough. Kinds 7 and 8 forward a URL or a JSON
 * message. Kind 9 and every other kind act only after startGate reports ready.
 */
package app.main

import android.view.ViewGroup
import app.billing.InAppPurchases
import app.config.WebAppState
import app.listeners.NavigationBarLayoutListener
import app.ui.SystemBars
import com.google.android.material.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.internal.ThemeEnforcement
import org.json.JSONObject

/** Callbacks for the main screen's state and views; [kind] selects which one runs. */
class MainStateHandler(
    val model: WebAppState,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * The input's type depends on the branch, and a wrong or null input throws at the cast.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            // Edge-to-edge styling is used only when disableEdgeToEdge is not true and the API
            // level is 30 or higher. A null config counts as not disabled, while API 29 always
            // takes the legacy path. The two calls take the colors in swapped order.
            if (!(model.appConfig?.disableEdgeToEdge == true) && android.os.Build.VERSION.SDK_INT >= 30) {
                SystemBars.applyEdgeToEdge("#000000", "#212529", model.activity)
            }
            else {
                SystemBars.applyLegacy(model.context, "#212529", "#000000", true)
            }
            Unit
        }
        1 -> {
            val context = (input as android.content.Context)
            // The context is used only on the first call, and later calls return the cached
            // layout.
            if (model.containerLayout == null) {
                val view = android.widget.RelativeLayout(context)
                view.id = android.view.View.generateViewId()
                view.layoutParams = android.widget.RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                model.containerLayout = view
            }

            model.containerLayout!!
        }
        // Throws if contentView has not been set before this branch runs.
        2 -> model.contentView!!
        3 -> {
            if (!(model.appConfig?.disableEdgeToEdge == true) && android.os.Build.VERSION.SDK_INT >= 30) {
                SystemBars.applyEdgeToEdge("#000000", "#212529", model.activity)
            }
            else {
                SystemBars.applyLegacy(model.context, "#212529", "#000000", true)
            }
            Unit
        }
        4 -> {
            // Only progress values of 70 or more act. For example, 69 does nothing and 70 checks
            // the current route.
            if ((input as Int) >= 70) {
                val current = model.navController?.currentBackStackEntry
                val name = current?.destination?.route
                if (name == "splashScreen" && AppActions.splashPending) {
                    // The flag is cleared before the handler runs, so later progress updates
                    // cannot run it again.
                    AppActions.splashPending = false
                    AppActions.onSplashContentReady(model)
                    model.screenModel?.let { source ->
                        val owner = model.activity
                        // Removing the progress observers stops further updates once the splash is
                        // done.
                        source.progress?.removeObservers(owner)
                    }
                }
            }
            Unit
        }
        5 -> {
            val context = (input as android.content.Context)
            if (model.bottomNavigationView == null) {
                model.bottomNavigationView = BottomNavigationView(context).run {
                    // Styled attributes are read with the view's own context.
                    val styled = ThemeEnforcement.obtainTintedStyledAttributes(this.context, null, R.styleable.BottomNavigationView, 2130903164, 2131886924)
                    val a = styled.wrappedTypeArray

                    // Index 2 defaults to true, and the minimum height is set only when index 0
                    // has a value.
                    setItemHorizontalTranslationEnabled(a.getBoolean(2, true))
                    if (a.hasValue(0)) {
                        setMinimumHeight(a.getDimensionPixelSize(0, 0))
                    }

                    a.getBoolean(1, true)
                    // The styled attributes are released after all reads and are not touched
                    // again.
                    styled.recycle()

                    id = 1026
                    setBackgroundColor(android.graphics.Color.parseColor("#ffffff"))
                    // The view starts hidden, and the listener added below reacts to its later
                    // layout changes.
                    visibility = android.view.View.GONE
                    elevation = 0f
                    layoutParams = android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
                    addOnLayoutChangeListener(NavigationBarLayoutListener(model, context))
                    this
                }
            }

            model.bottomNavigationView!!
        }
        6 -> {
            if (!(model.appConfig?.disableEdgeToEdge == true) && android.os.Build.VERSION.SDK_INT >= 30) {
                SystemBars.applyEdgeToEdge("#000000", "#212529", model.activity)
            }
            else {
                SystemBars.applyLegacy(model.context, "#212529", "#000000", true)
            }
            Unit
        }
        7 -> {
            (input as String?)?.let { url ->
                model.currentUrl = url
                model.webView?.loadUrl(url)
            }
            Unit
        }
        8 -> {
            (input as JSONObject?)?.let { obj ->
                model.messageHandler?.handle(obj)
            }
            Unit
        }
        9 -> {
            val action = input as String?

            if (model.startGate.isReady()) {
                val webView = model.webView
                action?.let { url ->
                    if (url != webView?.url) {
                        webView?.loadUrl(url)
                    }
                }
                if (InAppPurchases.isEnabled(model)) {
                    // Reading the lateinit property fails if it was never initialized.
                    model.inAppPurchaseUtil
                }
                else {
                    // Navigation to mainScreen happens only when in-app purchases are not enabled.
                    model.navController?.navigate("mainScreen")
                }
            }
            Unit
        }
        else -> {
            model.startGate.run {
                // start runs only when the gate is ready and not yet started.
                if (isReady() && !started) {
                    start()
                }
            }
            Unit
        }
    }
}
