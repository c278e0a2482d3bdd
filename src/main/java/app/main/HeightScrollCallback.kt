/*
 * Receives a script result holding an input's bottom position, scales it by screen density, and
 * may scroll the visible content view up by the keyboard height.
 */
package app.main

import android.view.View
import android.webkit.ValueCallback
import androidx.compose.runtime.MutableState
import app.config.WebAppState

class HeightScrollCallback(private val state: WebAppState, private val keyboardHeight: MutableState<Int>, private val scrollEnd: MutableState<Int>) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        // A null value throws; a non-numeric string becomes -1, so it is not scaled and no scroll
        // occurs.
        var inputBottom: Float = value!!.toFloatOrNull() ?: -1.0f
        if (inputBottom > 0.0f) {
            inputBottom *= state.context.resources.displayMetrics.density
        }
        // Example: "300" at density 2 gives 600, which passes the 500 threshold.
        if (inputBottom > 500.0f && keyboardHeight.value != scrollEnd.value && state.contentView!!.visibility == View.VISIBLE) {
            state.contentView!!.scrollBy(0, keyboardHeight.value)
        }
    }
}
