package app.main

import android.view.View
import android.webkit.WebView
import androidx.compose.runtime.MutableState

/** Callbacks that read or write a single state holder; [kind] selects which one runs. */
class ViewAccessor(
    val handle: MutableState<Any?>,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (kind) {
        // Throws if the holder is empty. Kinds 0, 2 and the default all read the holder this way.
        0 -> (handle.value as View?)!!
        1 -> {
            // A null input throws before the holder is written.
            handle.value = (input as Boolean?)!!
            Unit
        }
        2 -> (handle.value as View?)!!
        // Unlike the other reads, an empty holder yields null here.
        3 -> handle.value as WebView?
        4 -> {
            handle.value = false
            Unit
        }
        else -> (handle.value as View?)!!
    }
}
