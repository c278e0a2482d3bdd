package app.main;

import app.config.WebAppState;

import android.webkit.ValueCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FileChooserCleanup implements Function0 {
    public final V6.b_2 resource;
    public final WebAppState host;
    public final T.W_2 flagState;

    public FileChooserCleanup(V6.b_2 resource, WebAppState host, T.W_2 flagState) {
        this.resource = resource;
        this.host = host;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        resource.d();

        boolean flag = (Boolean) flagState.getValue();

        // When flagState is false, the pending WebView callback gets null, which means no file was
        // chosen.
        if (!flag) {
            ValueCallback c = host.fileChooser.filePathCallback;

            if (c != null) {
                c.onReceiveValue(null);
            }
        }

        // Cleared in both cases, so a later call does not answer the same callback again.
        host.fileChooser.filePathCallback = null;

        return Unit.INSTANCE;
    }
}
