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
 * Only when isSplash is true does it show the unsupported-splash toast and hide the splash at
 * once. Otherwise it completes with no effect.
 */
public final class SplashAnimationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean isSplash;
    public final WebAppState host;
    public final MutableState splashVisibleState;

    public SplashAnimationCoroutine(boolean isSplash, WebAppState host, MutableState splashVisibleState, Continuation continuation) {
        super(2, continuation);
        this.isSplash = isSplash;
        this.host = host;
        this.splashVisibleState = splashVisibleState;
    }

    @Override
    public final Continuation create(Object ignoredValue, Continuation continuation) {
        return new SplashAnimationCoroutine(isSplash, host, splashVisibleState, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SplashAnimationCoroutine)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        if (isSplash) {
            // The order matches SplashErrorHandler: mark visible, toast, then hide with zero
            // delay.
            splashVisibleState.setValue(Boolean.TRUE);
            // Toast needs a thread with a Looper, so this coroutine must be dispatched on one.
            Toast.makeText(host.context, "Splash Animation File not Supported", Toast.LENGTH_LONG).show();
            AppActions.hideSplash(host, 0L);
        }

        return Unit.INSTANCE;
    }
}
