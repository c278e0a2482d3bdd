package app.config;

import com.web2native.MainActivity;

/**
 * Runnable whose branches only read a static field; the value read is not used.
 */
public final class StaticReaderRunnable implements Runnable {
    public final int mode;

    public StaticReaderRunnable(int mode) {
        this.mode = mode;
    }

    @Override
    public void run() {
        // Reading a static field that is not a compile-time constant makes the runtime initialize
        // its class first, if it has not yet been initialized.
        switch (mode) {
            case 0: {
                int marker = MainActivity.classInitMarker;
                return;
            }
            default: {
                return;
            }
        }
    }
}
