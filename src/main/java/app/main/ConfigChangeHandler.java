package app.main;

import app.config.WebAppState;
import app.ui.SystemBars;

import android.content.res.Configuration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * mode picks one of the SystemBars calls, each given url twice. Modes 0 and 1 take the legacy
 * call; any other mode the edge-to-edge call.
 */
public final class ConfigChangeHandler implements Function1 {
    public final int mode;
    public final WebAppState host;
    public final String url;

    public ConfigChangeHandler(WebAppState host, String url, int mode) {
        this.mode = mode;
        this.host = host;
        this.url = url;
    }

    @Override
    public final Object invoke(Object lambdaObject) {
        // Throws ClassCastException if the argument is not a Configuration.
        Configuration configuration = (Configuration) lambdaObject;
        switch (mode) {
            case 0:
                SystemBars.applyLegacy(host.activity, url, url, true);
                break;
            case 1:
                SystemBars.applyLegacy(host.activity, url, url, true);
                break;
            default:
                SystemBars.applyEdgeToEdge(url, url, host.activity);
                break;
        }

        return Unit.INSTANCE;
    }
}
