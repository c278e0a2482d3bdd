package app.main;

public final class ActionRunner implements T.E_2 {
    public final int mode;

    public ActionRunner(int mode) {
        this.mode = mode;
    }

    @Override
    public final void a() {
        // Mode 0 sets the static splashDismissed flag. Mode 1 and every other mode do nothing.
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
