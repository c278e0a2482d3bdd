package app.main;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.MutableState;
import app.config.WebAppState;

import androidx.compose.material3.SheetState;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class FileChooserLauncher implements Function0{
    public final WebAppState host;
    public final CoroutineScope scope;
    public final MutableState acceptState;
    public final State imageState;
    public final State videoState;
    public final SheetState settings;

    public FileChooserLauncher(WebAppState host, CoroutineScope scope, 
            MutableState acceptState, State imageState, 
            State videoState, SheetState settings) {
        this.host = host;
        this.scope = scope;
        this.acceptState = acceptState;
        this.imageState = imageState;
        this.videoState = videoState;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        AppActions.setFlag(acceptState, true);

        boolean isImage = (Boolean) imageState.getValue();
        if (isImage && !(Boolean) videoState.getValue()) {
            host.fileChooser.mediaLauncher.launch("image/*");
        } else if (!(Boolean) imageState.getValue() && (Boolean) videoState.getValue()) {
            host.fileChooser.mediaLauncher.launch("video/*");
        } else {
            host.fileChooser.fileLauncher.launch("*/*");
        }

        // The null continuation suits a coroutine body handed to launch, which supplies the
        // completion itself.
        FileChooserCoroutine task = new FileChooserCoroutine(settings, host, acceptState, null);

        // Launched in scope without waiting: invoke returns before the coroutine
        // completes.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);

        return Unit.INSTANCE;
    }
}
