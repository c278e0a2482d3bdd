/*
 * Composable lambda that draws text at the given size by calling AppActions.drawText with the
 * composer and changed flags derived from 0xC37.
 */
package app.main;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringFloatInvoker implements Function2 {
    public final String text;
    public final float size;

    /**
     * The third argument is not stored, so every instance behaves the same.
     */
    public StringFloatInvoker(String text, float size, int mode) {
        this.text = text;
        this.size = size;
    }

    // Composable invoke function
    @Override
    public Object invoke(Object composer, Object intValue) {
        Composer composer1 = (Composer) composer;

        // Unwrap Integer to int
        int dummyParam = (Integer) intValue;

        // Calculate composition token
        int compositionToken = RecomposeScopeImplKt.updateChangedFlags(0xC37);

        // Call drawText with bitmask parameters
        AppActions.drawText(text, size, composer1, compositionToken);

        return Unit.INSTANCE;
    }
}
