/*
 * Shows a download-complete toast using the activity held by a FileDownloader, either at once or
 * through a delayed second instance posted to the main thread.
 */
package app.config;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Mode 0 posts mode 1 after half a second; mode 1 shows the download finished toast.
 */
public final class DownloadToastRunnable implements Runnable {
    public final int mode;
    public final FileDownloader downloader;

    public DownloadToastRunnable(FileDownloader downloader, int mode) {
        this.mode = mode;
        this.downloader = downloader;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                // Posting to the main looper puts the toast on the UI thread even when mode 0 runs
                // on another thread; each mode 0 call creates its own Handler.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new DownloadToastRunnable(downloader, 1), 500L);
                return;
            }
            default: {
                // Reached by every mode except 0, not only by mode 1.
                Toast.makeText(
                        downloader.activity.getApplicationContext(),
                        "File downloaded successfully in Downloads folder",
                        Toast.LENGTH_SHORT
                ).show();
                return;
            }
        }
    }
}
