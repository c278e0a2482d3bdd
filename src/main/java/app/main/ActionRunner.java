/*
 * Runs a cleanup when a Compose disposable effect ends: mode 0 sets AppActions.splashDismissed to
 * true, and mode 1 or any other mode does nothing.
 */
package app.main;

import androidx.compose.runtime.DisposableEffectResult;
public final class ActionRunner implements DisposableEffectResult {
    public final int mode;

    public ActionRunner(int mode) {
        this.mode = mode;
    }

    @Override
    public final void dispose() {
        switch (mode) {
            case 0:
                AppActions.splashDismissed = true;
                break;
            case 1:
                break;
        }
    }

    private final void reset() {
    }
}
