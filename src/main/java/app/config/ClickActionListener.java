package app.config;

import android.content.DialogInterface;
import android.webkit.HttpAuthHandler;

/**
 * Dialog click listener whose action is chosen by {@code kind}.
 */
public final class ClickActionListener implements DialogInterface.OnClickListener {
    /**
     * Picks the branch in onClick. The target must have the type that branch casts to, otherwise
     * the click throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ClickActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                // Cancel the pending HTTP auth request, if there is one
                HttpAuthHandler handler = (HttpAuthHandler) target;
                // With no handler, the click has no effect.
                if (handler != null) {
                    handler.cancel();
                    return;
                }
                return;
            }
            case 1: {
                ((PendingAction) target).invoke();
                return;
            }
            // Every kind other than 0 and 1 lands here and does nothing.
            default: {
                return;
            }
        }
    }
}
