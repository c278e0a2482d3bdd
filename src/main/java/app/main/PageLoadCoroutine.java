/*
 * Coroutine body for a page-load step. When run, it only checks that host is non-null, because
 * getClass throws NullPointerException on a null receiver, and then completes with Unit.
 */
package app.main;

import androidx.compose.runtime.MutableState;
import app.config.WebAppState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PageLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebAppState host;
    public final MutableState visibleState;
    public final MutableState progressState;

    public PageLoadCoroutine(WebAppState host, MutableState visibleState, MutableState progressState, Continuation continuation) {
        super(2, continuation);
        this.host = host;
        this.visibleState = visibleState;
        this.progressState = progressState;
    }

    /**
     * Copies the captured host and states into a new instance bound to the given continuation, so
     * each launch runs its own copy.
     */
    @Override
    public final Continuation create(Object ignoredCoroutineScope, Continuation continuation) {
        return new PageLoadCoroutine(host, visibleState, progressState, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The copy made by create runs at once, with Unit as the starting result.
        return((PageLoadCoroutine)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries an exception.
        ResultKt.throwOnFailure(result);

        host.getClass();

        return Unit.INSTANCE;
    }
}
