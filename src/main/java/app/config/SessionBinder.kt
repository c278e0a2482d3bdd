package app.config

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import app.main.MainStateHandler
import org.json.JSONObject

/**
 * The page bridge: the page calls window.AppBridge.postMessage(json) with a JSON object such as
 * {"name": "loadUrl", "first": "https://…"}; "second" is the second argument of a call.
 */
class SessionBinder(private val state: WebAppState) {
    init {
        state.messageHandler = this
        state.webView?.addJavascriptInterface(this, "AppBridge")
    }

    @JavascriptInterface
    fun postMessage(message: String) {
        val obj = JSONObject(message)
        Handler(Looper.getMainLooper()).post { MainStateHandler(state, 8)(obj) }
    }

    fun handle(message: JSONObject) {
        val name = message.optString("name").ifEmpty { return }
        val first = message.optString("first").ifEmpty { null }
        val second = message.optString("second").ifEmpty { null }
        Handler(Looper.getMainLooper()).post(DeferredTask(name, state.activity, first, second, state))
    }
}
