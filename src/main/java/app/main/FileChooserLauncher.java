package app.main;

import app.config.WebAppState;

import Q.H0;

import T.S0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class FileChooserLauncher implements Function0{
    public final WebAppState host;
    public final CoroutineScope scope;
    public final V6.b_2 resource;
    public final T.W_2 acceptState;
    public final S0_2 imageState;
    public final S0_2 videoState;
    public final H0 settings;

    public FileChooserLauncher(WebAppState host, CoroutineScope scope, V6.b_2 resource, 
            T.W_2 acceptState, S0_2 imageState, 
            S0_2 videoState, H0 settings) {
        this.host = host;
        this.scope = scope;
        this.resource = resource;
        this.acceptState = acceptState;
        this.imageState = imageState;
        this.videoState = videoState;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        Boolean TRUE = true;
        // acceptState is set before the picker launches and before FileChooserCoroutine reads it.
        AppActions.setFlag(acceptState, TRUE);

        boolean isImage = (Boolean) imageState.getValue();
        if (isImage && !(Boolean) videoState.getValue()) {
            host.fileChooser.mediaLauncher.B("video/*");
        } else if (!(Boolean) imageState.getValue() && (Boolean) videoState.getValue()) {
            host.fileChooser.mediaLauncher.B("image/*");
        } else {
            host.fileChooser.fileLauncher.B("*/*");
        }

        FileChooserCoroutine task = new FileChooserCoroutine(settings, host, acceptState, null);

        // Launched in scope without waiting, so the resource calls below run before the coroutine
        // completes.
        z7.x_2.u(scope, null, null, task, 3);

        resource.d();
        resource.g();
        resource.f();

        return Unit.INSTANCE;
    }
}
