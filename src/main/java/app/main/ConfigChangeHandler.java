package app.main;

import app.config.WebAppState;

import android.content.res.Configuration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * mode picks one of three q7.a_2 calls, each given url twice. Any mode other than 0 or 1 takes the
 * O call. Mode 1 passes host.activity; the others pass host.hostActivity.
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
                q7.a_2.N(url, url, host.hostActivity, true);
                break;
            case 1:
                q7.a_2.P(host.activity, url, url, true);
                break;
            default:
                q7.a_2.O(url, url, host.hostActivity, 8);
                break;
        }

        return Unit.INSTANCE;
    }
}
