/*
 * Packs five values into final fields so that a call to ActivityCallbacks.handle can run later, on
 * whatever executes this Runnable. The one constructor fixes mode at 0, so run always forwards
 * them.
 */
package app.config;

import com.web2native.MainActivity;

/**
 * Runnable that performs a deferred call, chosen by {@code mode}.
 */
public final class DeferredTask implements Runnable {
    public final int mode;
    public final Object owner;
    public final String name;
    public final Object value;
    public final Object tracer;
    public final Object callback;

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                MainActivity activity = (MainActivity) tracer;
                String first = (String) owner;
                String second = (String) value;
                WebAppState data = (WebAppState) callback;
                ActivityCallbacks.handle(name, activity, first, second, data);
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * Values are stored by role rather than by name: activity in tracer, first in owner, second in
     * value and data in callback. run reads them back with the same mapping, so both must change
     * together.
     */
    public DeferredTask(String name, MainActivity activity, String first, String second, WebAppState data) {
        this.mode = 0;
        this.name = name;
        this.tracer = activity;
        this.owner = first;
        this.value = second;
        this.callback = data;
    }
}
