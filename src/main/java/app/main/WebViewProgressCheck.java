/*
 * Callback taking a View that hides the splash once, with loadedState as the guard; done set to
 * true makes every call a no-op. When host.splashDelay is -1, it needs a WebView and progress
 * above 0.98, then hides at once. Otherwise it needs only a WebView and hides after splashDelay.
 */
package app.main;

import androidx.compose.runtime.MutableState;
import app.config.WebAppState;

import android.view.View;
import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WebViewProgressCheck implements Function1 {
    public final boolean done;
    public final WebAppState host;
    public final MutableState loadedState;
    public final MutableState progressState;

    public WebViewProgressCheck(boolean done, WebAppState host,
                                MutableState loadedState, MutableState progressState) {
        this.done = done;
        this.host = host;
        this.loadedState = loadedState;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke(Object view) {
        View v = (View) view;

        boolean loaded = (Boolean) loadedState.getValue();

        if (!loaded && !done)
        {
            int splashDelay = host.splashDelay;
            WebView webView = host.webView;

            // Example: progress 0.5 with splashDelay -1 does nothing and leaves loadedState false,
            // so a later call can still hide the splash.
            if (splashDelay == -1 && ((Number) progressState.getValue()).floatValue() > 0.98f)
            {
                if (webView != null) {
                    // Set before hideSplash, so every later call skips the outer block.
                    loadedState.setValue(Boolean.TRUE);
                    AppActions.hideSplash(host, 0L);
                }
            } else if (host.splashDelay != -1 && webView != null) {
                loadedState.setValue(Boolean.TRUE);
                AppActions.hideSplash(host, host.splashDelay);
            }
        }

        return Unit.INSTANCE;
    }
}
