/*
 * Coroutine that hides the splash once per page load, with loadedState as the guard so that later
 * runs do nothing. When host.splashDelay is -1, it waits for progress above 0.98 and a WebView,
 * then hides with no delay. With any other delay, it hides as soon as a WebView exists and passes
 * splashDelay on to AppActions.hideSplash.
 */
package app.main;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import app.config.WebAppState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * This makes the same hide decision as WebViewProgressCheck, but reads progress from a State.
 * Each branch also checks that loadedState is still false.
 */
public final class ProgressExitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebAppState host;
    public final State progressState;
    public final MutableState loadedState;

    public ProgressExitCoroutine(WebAppState host, State progressState, MutableState loadedState, Continuation continuation) {
        super(2, continuation);
        this.host = host;
        this.progressState = progressState;
        this.loadedState = loadedState;
    }

    @Override
    public final Continuation create(Object ignoredValue, Continuation continuation) {
        return new ProgressExitCoroutine(host, progressState, loadedState, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ProgressExitCoroutine)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        int splashDelay = host.splashDelay;

        // Example: with splashDelay -1, a progress of 0.99 and a WebView, the splash hides after 0
        // ms. A progress of 0.95 leaves loadedState false, so a later run can try again.
        if (splashDelay == -1 && ((Number) progressState.getValue()).floatValue() > 0.98 && !(Boolean) loadedState.getValue()) {
            if (host.webView != null) {
                // Set before the hide call, so any run after this one skips both branches.
                loadedState.setValue(Boolean.TRUE);
                AppActions.hideSplash(host, 0L);
            }
        } else if (host.splashDelay != -1 && host.webView != null && !(Boolean) loadedState.getValue()) {
            loadedState.setValue(Boolean.TRUE);
            // Example: a splashDelay of 1500 with a WebView present hides after 1500, whatever the
            // progress is.
            AppActions.hideSplash(host, (long) host.splashDelay);
        }

        return Unit.INSTANCE;
    }
}
