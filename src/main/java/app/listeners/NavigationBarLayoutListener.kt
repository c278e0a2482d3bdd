/*
 * Listens to the bottom bar's layout changes and sets the page view's bottom margin to the bar's
 * height.
 */
package app.listeners

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.config.WebAppState

/** Keeps the page above the bottom bar: the page's bottom margin follows the bar's height. */
class NavigationBarLayoutListener(private val state: WebAppState, private val context: Context) : View.OnLayoutChangeListener {
    override fun onLayoutChange(bar: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        val page = state.contentView ?: return
        val params = page.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        // Example: a visible bar laid out from 1800 to 1960 gives a margin of 160 pixels; a hidden
        // bar gives 0.
        val margin = if (bar.visibility == View.VISIBLE) bottom - top else 0
        if (params.bottomMargin != margin) {
            params.bottomMargin = margin
            page.post { page.layoutParams = params }
        }
    }
}
