/*
 * Draws the no-internet screen's link buttons in a centred column. Each button takes its colours
 * from the entry's own colour strings, falling back to defaults, and a press passes the entry back
 * as Any, so the caller casts it.
 */
package app.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.config.LinkButton
import app.main.StringFloatInvoker

object ButtonList {
    /** One button per entry, labelled through drawText; a press hands the button to [onClick]. */
    @Composable
    fun Buttons(buttons: List<LinkButton>, onClick: (Any) -> Unit) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            for (button in buttons) {
                Button(
                    onClick = { onClick(button) },
                    modifier = Modifier.padding(4.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorOf(button.color, Color(0xFF0D6EFD)),
                        contentColor = colorOf(button.textColor, Color.White),
                    ),
                ) {
                    // A missing label becomes empty text and a missing size becomes 16, so an
                    // entry that has only a link still shows a button; the label is composed in
                    // place through the current composer.
                    StringFloatInvoker(button.text ?: "", button.textSize ?: 16f, 0).invoke(currentComposer, 0)
                }
            }
        }
    }

    /**
     * A colour must be a string that parseColor accepts, such as "#FF8800". A null colour keeps
     * [default], so an entry without colours gets the default container colour and white text.
     */
    private fun colorOf(value: String?, default: Color) =
        value?.let { Color(android.graphics.Color.parseColor(it)) } ?: default
}
