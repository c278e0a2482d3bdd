/*
 * Animates the file-upload sheet into view; show suspends until the sheet is shown.
 */
package app.main

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Shows the file-upload sheet. */
class LaunchedStateCoroutine(private val state: SheetState, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.show()
    }
}
