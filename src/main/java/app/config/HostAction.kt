package app.config

/** The page's own back action: a script run instead of going back. */
class HostAction(val script: String) {
    fun applyTo(host: WebAppState) {
        host.webView?.evaluateJavascript(script, null)
    }
}
