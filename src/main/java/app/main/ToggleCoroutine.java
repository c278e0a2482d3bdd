/*
 * Coroutine body that writes the opposite of the Boolean in source into target; for example,
 * source true makes target false. If source and target are the same state, one run flips it.
 */
package app.main;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Coroutine that toggles a Boolean
public final class ToggleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState source;
    public final MutableState target;

    public ToggleCoroutine(MutableState source, MutableState target, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.target = target;
    }

    /**
     * Makes a copy through create, bound to continuation p2, and runs its body with Unit at once;
     * p1 is ignored.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ToggleCoroutine)create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object ignoredValue, Continuation completion) {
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

        // Unboxing throws NullPointerException if source holds null, and the cast fails on a
        // non-Boolean value; in both cases target is left unchanged.
        Boolean value = (Boolean) source.getValue();

        value = !value;
        target.setValue(value);

        return Unit.INSTANCE;
    }
}
