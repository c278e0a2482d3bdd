package app.main

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.MutableState

/**
 * Mode 0 stores a reported Boolean in both holders. Mode 1 is a tap: while [first] is true it
 * hides the keyboard from the view held in [second] and clears [first].
 */
class StatePairCallback(
    private val first: MutableState<Any?>,
    private val second: MutableState<Any?>,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        if (mode == 0) {
            first.value = input
            second.value = input
        } else if (first.value == true) {
            (second.value as View?)?.let { view ->
                view.context.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(view.windowToken, 0)
            }
            first.value = false
        }
    }
}
