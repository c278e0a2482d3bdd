package app.config

import app.main.MainStateHandler
import com.web2native.MainActivity

/** The calls a page may make through the bridge; any other name does nothing. */
object ActivityCallbacks {
    @JvmStatic
    fun handle(name: String, activity: MainActivity, first: String?, second: String?, state: WebAppState) {
        when (name) {
            "loadUrl" -> MainStateHandler(state, 7)(first)
            "runScriptIf" -> if (first != null && second != null) {
                state.webView?.evaluateJavascript(first, JsResultCallback(activity, second))
            }
            "setBackAction" -> state.backAction.value = first?.let { HostAction(it) }
        }
    }
}
