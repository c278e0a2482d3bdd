/*
 * Runs a stored script in the activity's web view when a JavaScript result equals true.
 */
package app.config

import android.webkit.ValueCallback
import com.web2native.MainActivity

class JsResultCallback(
    val activity: MainActivity,
    val script: String
) : ValueCallback<String> {
    override fun onReceiveValue(value: String) {
        if ("true" == value) {
            // Does nothing if webView is null.
            activity.dataObject.webView?.evaluateJavascript(script, null)
        }
    }
}
