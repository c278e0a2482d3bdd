package app.main

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import app.config.WebAppState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Hides the file-upload sheet; once a picker was launched ([acceptState] true) the sheet goes. */
class FileChooserCoroutine(
    private val settings: SheetState,
    private val host: WebAppState,
    private val acceptState: MutableState<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        settings.hide()
        if (acceptState.value == true) {
            host.fileChooser.sheetVisible.value = false
        }
    }
}
