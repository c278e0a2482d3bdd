package app.main;

import A.y1_2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

/**
 * mode sets the types that first and second must hold. Mode 0 needs two T.W_2 states; any other
 * mode needs an M6.c_2 and a Function1. A mismatch throws ClassCastException in invoke.
 */
public final class ConditionalPointerHandler implements PointerInputEventHandler {
    public final int mode;
    public final Object first;   // field 1 (T.W_2 or M6.c_2)
    public final Object second;  // field 2 (T.W_2 or Function1)

    public ConditionalPointerHandler(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(z0.q_2 scope, Continuation continuation){
        Object result;

        switch(mode) {
            case 0:
                T.W_2 state = (T.W_2) first;
                T.W_2 webViewState = (T.W_2) second;

                StatePairCallback handler = new StatePairCallback(state, webViewState, 1);

                // COROUTINE_SUSPENDED must be returned unchanged so the caller suspends and
                // resumes later. Replacing it with Unit would make the caller finish early.
                result = y1_2.d(scope, null, handler, continuation, 7);

                // Unit unless the call suspended
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;

            case 1:
                default:
                M6.c_2 pictureState = (M6.c_2) first;
                Function1 callback = (Function1) second;

                A7.e_2 gestureHandler = new A7.e_2(
                        4,
                        pictureState,
                        callback
                );

                result = y1_2.d(scope, null, gestureHandler, continuation, 7);

                // Unit unless the call suspended
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;

        }


    }
}
