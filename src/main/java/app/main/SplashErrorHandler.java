package app.main;

import com.airbnb.lottie.LottieListener;
import androidx.compose.runtime.MutableState;
import app.config.WebAppState;

import android.content.Context;
import android.widget.Toast;

/**
 * Any error value gets the same handling: the critical-error flag is set, a long toast is shown,
 * and the splash is hidden with no delay.
 */
public final class SplashErrorHandler implements LottieListener<Throwable> {
    public final Context context;
    public final WebAppState host;
    public final MutableState hasCriticalError;

    public SplashErrorHandler(WebAppState host, MutableState hasCriticalError, Context context) {
        this.context = context;
        this.host = host;
        this.hasCriticalError = hasCriticalError;
    }

    @Override
    public final void onResult(Throwable error) {
        hasCriticalError.setValue(Boolean.TRUE);

        Toast.makeText(context, "Splash Animation File not Supported", Toast.LENGTH_LONG).show();

        AppActions.hideSplash(host, 0L);
    }
}
