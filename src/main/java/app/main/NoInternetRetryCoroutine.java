package app.main;

import androidx.compose.runtime.MutableState;
import app.config.WebAppState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Coroutine that calls AppActions.reload when the visible state is true
public final class NoInternetRetryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebAppState host;
    public final MutableState visibleState;

    public NoInternetRetryCoroutine(WebAppState host, MutableState visibleState, Continuation continuation) {
        super(2, continuation);
        this.host = host;
        this.visibleState = visibleState;
    }

    /**
     * Creates a new NoInternetRetryCoroutine instance for the continuation
     * @param ignoredValue ignored
     * @param completion the continuation passed
     * @return new NoInternetRetryCoroutine object
     */
    @Override
    public final Continuation create(Object ignoredValue, Continuation completion) {
        return new NoInternetRetryCoroutine(host, visibleState, completion);
    }

    /**
     * Creates a new instance and runs it
     * @param p1 the coroutine scope
     * @param p2 the continuation passed
     * @return Unit
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NoInternetRetryCoroutine)create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Calls AppActions.reload if visible state is true
     * @param result the result to be consumed
     * @return Unit
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // A failed Result is rethrown before visibleState is read.
        ResultKt.throwOnFailure(result);

        // Unboxing throws NullPointerException if visibleState holds null; null is not treated as
        // false.
        boolean visible = (Boolean) visibleState.getValue();

        if (visible) {
            // reload runs with no delay. Nothing here clears visibleState, so every run while it
            // stays true reloads again.
            AppActions.reload(host);
        }

        return Unit.INSTANCE;
    }
}
