/*
 * Releases the WebView file-chooser callback on teardown. If flagState is false, the pending
 * callback is answered with null, which WebView treats as a cancelled choice. The reference is
 * cleared either way, so a later teardown finds no callback to answer.
 */
package app.main;

import androidx.compose.runtime.MutableState;
import app.config.WebAppState;

import android.webkit.ValueCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FileChooserCleanup implements Function0 {
    public final WebAppState host;
    public final MutableState flagState;

    public FileChooserCleanup(WebAppState host, MutableState flagState) {
        this.host = host;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        boolean flag = (Boolean) flagState.getValue();

        if (!flag) {
            ValueCallback c = host.fileChooser.filePathCallback;

            if (c != null) {
                c.onReceiveValue(null);
            }
        }

        host.fileChooser.filePathCallback = null;

        return Unit.INSTANCE;
    }
}
