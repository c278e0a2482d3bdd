package app.main

import android.view.View
import android.webkit.ValueCallback
import androidx.compose.runtime.MutableState
import app.config.WebAppState

class HeightScrollCallback(private val state: WebAppState, private val scrollStart: MutableState<Int>, private val scrollEnd: MutableState<Int>) : ValueCallback<String> {
    override fun onReceiveValue(receiveValue: String?) {
        // Null input throws. Non-numeric text becomes -1, which skips both the density step and
        // the scroll.
        var fontSize: Float = receiveValue!!.toFloatOrNull() ?: -1.0f
        if (fontSize > 0.0f) {
            fontSize *= state.context.resources.displayMetrics.density
        }
        // Scrolls only above 500, with unequal bounds and visible content.
        if (fontSize > 500.0f && scrollStart.value != scrollEnd.value && state.contentView!!.visibility == View.VISIBLE) {
            state.contentView!!.scrollBy(0, scrollStart.value)
        }
    }
}
