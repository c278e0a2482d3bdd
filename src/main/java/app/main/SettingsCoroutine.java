/*
 * Coroutine body that runs once per launch. It reads stateA, builds a mode-0 StatePairCallback
 * over stateB and callbackState, and finishes with Unit. create copies the three states into a
 * fresh instance on the given continuation, and invoke runs that instance straight away.
 */
package app.main;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SettingsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState callbackState;

    public SettingsCoroutine(MutableState stateA, MutableState stateB, MutableState callbackState, Continuation continuation) {
        super(2, continuation);
        this.stateA = stateA;
        this.stateB = stateB;
        this.callbackState = callbackState;
    }

    @Override
    public final Continuation create(Object ignoredValue, Continuation continuation) {
        return new SettingsCoroutine(stateA, stateB, callbackState, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SettingsCoroutine)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any exception carried in the resumed result before any state is read.
        ResultKt.throwOnFailure(result);

        // stateA must hold a value. The getClass call throws if it is
        // null.
        Object controller = stateA.getValue();
        // The callback is built before the check on the controller, so it is created even when
        // that check throws.
        StatePairCallback callback = new StatePairCallback(stateB, callbackState, 0);

        controller.getClass();

        return Unit.INSTANCE;
    }
}
