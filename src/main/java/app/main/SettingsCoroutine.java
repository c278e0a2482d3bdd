package app.main;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SettingsCoroutine extends SuspendLambda implements Function2 {
    public final T.W_2 stateA;
    public final T.W_2 stateB;
    public final T.W_2 callbackState;

    public SettingsCoroutine(T.W_2 stateA, T.W_2 stateB, T.W_2 callbackState, Continuation continuation) {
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
        ResultKt.throwOnFailure(result);

        // stateA must hold an S6.c_2. The getClass call throws before S6.b_2 is built if it is
        // null.
        S6.c_2 controller = (S6.c_2) stateA.getValue();
        // Uses StatePairCallback mode 0; ConditionalPointerHandler uses mode 1.
        StatePairCallback callback = new StatePairCallback(stateB, callbackState, 0);

        controller.getClass();

        // The new object is not kept, so any effect comes from its construction.
        new S6.b_2(controller, callback);

        return Unit.INSTANCE;
    }
}
