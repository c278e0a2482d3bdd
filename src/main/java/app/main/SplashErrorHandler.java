package app.main;

import app.config.WebAppState;

import android.content.Context;
import android.widget.Toast;

/**
 * Any error value gets the same handling: the splash is marked visible, a long toast is shown, and
 * the splash is hidden with no delay.
 */
public final class SplashErrorHandler implements Z2.A_2 {
    public final Context context;
    public final WebAppState host;
    public final T.W_2 splashVisibleState;

    public SplashErrorHandler(WebAppState host, T.W_2 visibleState, Context context) {
        this.context = context;
        this.host = host;
        this.splashVisibleState = visibleState;
    }

    @Override
    public final void onResult(Object error) {
        // Throws ClassCastException if the value is not a Throwable.
        Throwable throwable = (Throwable) error;

        splashVisibleState.setValue(Boolean.TRUE);

        Toast.makeText(context, "Splash Animation File not Supported", Toast.LENGTH_LONG).show();

        AppActions.hideSplash(host, 0L);
    }
}
