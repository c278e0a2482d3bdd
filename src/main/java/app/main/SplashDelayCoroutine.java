/*
 * Coroutine that asks AppActions.hideSplash to hide the splash, using host.splashDelay as the
 * delay. A splashDelay of -1, which elsewhere means waiting on load progress, is replaced here by
 * 3. Any other value, for example 1500, is passed through after widening to long.
 */
package app.main;

import app.config.WebAppState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SplashDelayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebAppState host;

    public SplashDelayCoroutine(WebAppState host, Continuation continuation) {
        super(2, continuation);
        this.host = host;
    }

    @Override
    public final Continuation create(Object ignoredValue, Continuation continuation) {
        return new SplashDelayCoroutine(host, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SplashDelayCoroutine)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        int splashDelay = host.splashDelay;

        // Without this branch, -1 itself would be passed to hideSplash as the delay.
        if (splashDelay == -1) {
            AppActions.hideSplash(host, 3L);
        } else {
            AppActions.hideSplash(host, (long) splashDelay);
        }

        return Unit.INSTANCE;
    }
}
