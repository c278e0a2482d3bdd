package app.config

import android.webkit.HttpAuthHandler
import android.widget.EditText

/** Signs in to the HTTP authentication request with what was typed in the dialog. */
class PendingAction(private val handler: HttpAuthHandler, private val user: EditText, private val password: EditText) {
    fun invoke() {
        handler.proceed(user.text.toString(), password.text.toString())
    }
}
