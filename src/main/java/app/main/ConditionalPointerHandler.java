package app.main;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

/**
 * mode sets the types that first and second must hold. Mode 0 needs two MutableState states; any
 * other mode needs a Function1 in second, the tap callback. A mismatch throws ClassCastException in
 * invoke.
 */
public final class ConditionalPointerHandler implements PointerInputEventHandler {
    public final int mode;
    public final Object first;
    public final Object second;

    public ConditionalPointerHandler(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation){
        Object result;

        switch(mode) {
            case 0:
                MutableState state = (MutableState) first;
                MutableState webViewState = (MutableState) second;

                StatePairCallback handler = new StatePairCallback(state, webViewState, 1);

                // COROUTINE_SUSPENDED must be returned unchanged so the caller suspends and
                // resumes later. Replacing it with Unit would make the caller finish early.
                result = TapGestureDetectorKt.detectTapGestures(scope, null, null, (press, offset, pressed) -> Unit.INSTANCE, handler, continuation);

                // Unit unless the call suspended
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;

            case 1:
                default:
                Function1 callback = (Function1) second;

                result = TapGestureDetectorKt.detectTapGestures(scope, null, null, (press, offset, pressed) -> Unit.INSTANCE, callback, continuation);

                // Unit unless the call suspended
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;

        }


    }
}
