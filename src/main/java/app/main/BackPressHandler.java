/*
 * Handles a back press, and mode picks the behaviour. Modes 0 and 3 step the WebView held in state
 * back through its history, or pop the navigation back stack once it has no history left. Modes 1
 * and 2 apply the HostAction held in state to host. Other modes use press-twice-to-exit, where
 * state holds a Boolean flag. A press sets the flag to true and shows a toast, and a
 * DelayedFlagRunnable sets it back to false 2000 ms later, so a second press within that window
 * finishes the activity.
 */
package app.main;

import androidx.navigation.NavController;
import androidx.compose.runtime.MutableState;
import app.config.HostAction;
import app.config.WebAppState;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackPressHandler implements Function0 {
    public final int mode;
    public final MutableState state;
    public final WebAppState host;

    public BackPressHandler(MutableState state, WebAppState host, int mode) {
        this.mode = mode;
        this.state = state;
        this.host = host;
    }
    /**
     * Sets the same fields as the first constructor, with host and state swapped in the argument
     * list.
     */
    public BackPressHandler(WebAppState host, MutableState state, int mode) {
        this.mode = mode;
        this.host = host;
        this.state = state;
    }

    @Override
    public final Object invoke()
    {
        switch (mode)
        {
            case 0:
            case 3:
                WebView webView = (WebView) this.state.getValue();
                if (webView != null) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        NavController dispatcher = this.host.backDispatcher;
                        if (dispatcher != null) {
                            dispatcher.popBackStack();
                        }
                    }
                }
                return Unit.INSTANCE;

            case 1:
            case 2:
                ((HostAction) this.state.getValue()).applyTo(this.host);
                return Unit.INSTANCE;
            case 4:
            case 5:
            default:

                // A second press before the flag is reset closes the app

                boolean value = (Boolean) state.getValue();
                if(value)
                {
                    Activity activity = this.host.activity;

                    activity.finishAndRemoveTask();
                    activity.finish();
                }


                state.setValue(Boolean.TRUE);

                Context context = host.context;
                Toast.makeText(context, "Press again to exit", Toast.LENGTH_SHORT).show();

                Handler handler = new Handler(Looper.getMainLooper());

                // Mode 4 passes 2 to DelayedFlagRunnable and other modes pass 3; both reach its
                // branch that sets the flag to false.
                if(mode == 4)
                    handler.postDelayed(new DelayedFlagRunnable(state, 2), 2000L);
                else
                    handler.postDelayed(new DelayedFlagRunnable(state, 3), 2000L);
                return Unit.INSTANCE;
        }
    }
}
