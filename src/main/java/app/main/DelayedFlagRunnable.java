/*
 * Sets a Boolean MutableState from a Runnable posted to the main looper. Mode 0 sets it true and
 * posts a mode 1 copy that sets it false 10,000 ms later, so the flag stays true for ten seconds.
 * Every other mode sets it false at once.
 */
package app.main;

import androidx.compose.runtime.MutableState;
import android.os.Handler;
import android.os.Looper;

public final class DelayedFlagRunnable implements Runnable {
    public final int mode;
    public final MutableState flag;

    public DelayedFlagRunnable(MutableState flag, int mode) {
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                Boolean trueValue = Boolean.TRUE;
                flag.setValue(trueValue);

                Handler handler = new Handler(Looper.getMainLooper());
                long delayMillis = 10_000L;
                handler.postDelayed(new DelayedFlagRunnable(flag, 1), delayMillis);
                break;
            }
            case 1:
            case 2:
            default:
                Boolean falseValue = Boolean.FALSE;
                flag.setValue(falseValue);
                break;
        }
    }
}
