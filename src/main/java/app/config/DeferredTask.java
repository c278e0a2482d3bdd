package app.config;

import androidx.work.OperationKt;
import androidx.work.Tracer;

import com.web2native.MainActivity;

/**
 * Runnable that performs one of two deferred calls, chosen by {@code mode}.
 */
public final class DeferredTask implements Runnable {
    /**
     * The mode decides how run reads the five fields. In mode 0, owner and value hold the two
     * strings and tracer holds the activity, so the field names do not describe their contents.
     * Each constructor sets the mode that matches its layout.
     */
    public final int mode;
    public final Object owner;
    public final String name;
    public final Object value;
    public final Object tracer;
    public final Object callback;

    public DeferredTask(Tracer owner, String name, o7.a_2 value, androidx.lifecycle.J_2 tracer,
                        androidx.concurrent.futures.k callback) {
        this.mode = 1;
        this.owner = owner;
        this.name = name;
        this.value = value;
        this.tracer = tracer;
        this.callback = callback;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                MainActivity activity = (MainActivity) tracer;
                String first = (String) owner;
                String second = (String) value;
                DataObject data = (DataObject) callback;
                ActivityCallbacks.handle(name, activity, first, second, data);
                return;
            }
            default: {
                // These casts hold only for objects built by the five-argument constructor that
                // sets mode 1.
                Tracer operationTracer = (Tracer) owner;
                o7.a_2 block = (o7.a_2) value;
                androidx.lifecycle.J_2 state = (androidx.lifecycle.J_2) tracer;
                androidx.concurrent.futures.k completer = (androidx.concurrent.futures.k) callback;
                OperationKt.b(operationTracer, name, block, state, completer);
                return;
            }
        }
    }

    /**
     * Stores the activity in tracer and the two strings in owner and value, as case 0 of run
     * expects.
     */
    public DeferredTask(String name, MainActivity activity, String first, String second, DataObject data) {
        this.mode = 0;
        this.name = name;
        this.tracer = activity;
        this.owner = first;
        this.value = second;
        this.callback = data;
    }
}
