package app.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * mode is fixed by the constructor that ran, and it picks the branch in invoke. It is 0 for the
 * String form and 1 for the Object form.
 */
public final class ParamInvoker implements Function2 {
    public final int mode;
    public final int flags;
    public final Object payload;
    public final int extra;

    // Constructor 1: the mode argument is not stored, this form always uses mode 0
    public ParamInvoker(int flags, int mode, int extra, String payload) {
        this.mode = 0;
        this.flags = flags;
        this.payload = payload;
        this.extra = extra;
    }

    // Constructor 2: payload, bitmask, and an extra int
    public ParamInvoker(Object payload, int flags, int extra) {
        this.mode = 1;
        this.payload = payload;
        this.flags = flags;             // Store the bitmask
        this.extra = extra;            // Store the additional int parameter
    }

    @Override
    public Object invoke(Object composer, Object paramInt) {
        // Only modes 0 and 1 can be set, so there is no default branch.
        switch (mode) {
            case 0:
                // Behavior for constructor 1
                String payloadStr = (String) payload;
                Composer composer1 = (Composer) composer;

                // Handle second parameter based on usage
                int paramValue = (Integer) paramInt;

                // Calculate composition token
                int token = RecomposeScopeImplKt.updateChangedFlags(1);

                // Call showParams with bitmask parameters
                AppActions.showParams(flags, payloadStr, composer1, token, extra);
                break;

            case 1:
                // Behavior for constructor 2
                Composer comp = (Composer) composer;

                // Handle int parameter
                int param = (Integer) paramInt;

                // Calculate bitmask
                int bitmask = flags | 0x1;
                int compositionToken = RecomposeScopeImplKt.updateChangedFlags(bitmask);
                break;
        }

        return Unit.INSTANCE;
    }
}
