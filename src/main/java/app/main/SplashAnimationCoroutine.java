package app.main;

import androidx.compose.runtime.MutableState;
import app.config.WebAppState;

import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Only when unsupported is true does it show the unsupported-splash toast and hide the splash at
 * once. Otherwise it completes with no effect.
 */
public final class SplashAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean unsupported;
    public final WebAppState host;
    public final MutableState hasCriticalError;

    public SplashAnimationCoroutine(boolean unsupported, WebAppState host, MutableState hasCriticalError, Continuation continuation) {
        super(2, continuation);
        this.unsupported = unsupported;
        this.host = host;
        this.hasCriticalError = hasCriticalError;
    }

    @Override
    public final Continuation create(Object ignoredValue, Continuation continuation) {
        return new SplashAnimationCoroutine(unsupported, host, hasCriticalError, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SplashAnimationCoroutine)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        if (unsupported) {
            // The order matches SplashErrorHandler: set the error flag, toast, then hide with zero
            // delay.
            hasCriticalError.setValue(Boolean.TRUE);
            // Toast needs a thread with a Looper, so this coroutine must be dispatched on one.
            Toast.makeText(host.context, "Splash Animation File not Supported", Toast.LENGTH_LONG).show();
            AppActions.hideSplash(host, 0L);
        }

        return Unit.INSTANCE;
    }
}
