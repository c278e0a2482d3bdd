/*
 * Renders the shared content block with the current splash modifier; reading the state's value
 * makes it recompose when the modifier changes.
 */
package app.main

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.config.WebAppState

@Composable
fun ElevatedCardContent(columnScope: ColumnScope, webAppState: WebAppState, splashModifier: MutableState<Modifier>) {
    AppActions.contentBlock(webAppState, splashModifier.value)
}
