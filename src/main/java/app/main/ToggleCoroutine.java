package app.main;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Coroutine that toggles a Boolean
public final class ToggleCoroutine extends SuspendLambda implements Function2 {
    public final T.W_2 source;
    public final T.W_2 target;

    public ToggleCoroutine(T.W_2 source, T.W_2 target, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ToggleCoroutine)create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object uselessObject, Continuation completion) {
        return new ToggleCoroutine(source, target, completion);
    }

    /**
     * Sets target to the negation of source
     * @param result the result to be consumed
     * @return Unit
     */
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        // source must hold a non-null Boolean, or the negation throws NullPointerException.
        Boolean value = (Boolean) source.getValue();

        value = !value;
        // If source and target are the same state, each run flips it. Otherwise target always ends
        // as the opposite of source.
        target.setValue(value);

        return Unit.INSTANCE;
    }
}
