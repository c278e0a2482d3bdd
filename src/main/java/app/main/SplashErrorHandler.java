package app.main;

import com.airbnb.lottie.LottieListener;
import androidx.compose.runtime.MutableState;
import app.config.WebAppState;

import android.content.Context;
import android.widget.Toast;

/**
 * Any error value gets the same handling: the splash is marked visible, a long toast is shown, and
 * the splash is hidden with no delay.
 */
public final class SplashErrorHandler implements LottieListener<Throwable> {
    public final Context context;
    public final WebAppState host;
    public final MutableState splashVisibleState;

    public SplashErrorHandler(WebAppState host, MutableState visibleState, Context context) {
        this.context = context;
        this.host = host;
        this.splashVisibleState = visibleState;
    }

    @Override
    public final void onResult(Throwable error) {
        // Throws ClassCastException if the value is not a Throwable.
        Throwable throwable = (Throwable) error;

        splashVisibleState.setValue(Boolean.TRUE);

        Toast.makeText(context, "Splash Animation File not Supported", Toast.LENGTH_LONG).show();

        AppActions.hideSplash(host, 0L);
    }
}
