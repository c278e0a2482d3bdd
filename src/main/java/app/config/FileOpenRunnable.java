/*
 * Opens a finished download in an external viewer app, optionally after a delay. It turns the file
 * from FileDownloader into a content URI and launches an ACTION_VIEW intent with it. Mode 0 only
 * schedules; every other mode opens the file at once.
 */
package app.config;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.web2native.MainActivity;

import java.io.File;

/**
 * Mode 0 posts mode 1 after five seconds; mode 1 opens the downloaded file in a viewer.
 */
public final class FileOpenRunnable implements Runnable {
    public final int mode;
    public final FileDownloader downloader;
    public final String fileName;
    public final String mimeType;

    public FileOpenRunnable(FileDownloader downloader, String fileName, String mimeType, int mode) {
        this.mode = mode;
        this.downloader = downloader;
        this.fileName = fileName;
        this.mimeType = mimeType;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                Handler handler = new Handler(Looper.getMainLooper());
                // The copy carries the same downloader, file name and MIME type, so the later open
                // step sees identical inputs 5000 ms later.
                handler.postDelayed(new FileOpenRunnable(downloader, fileName, mimeType, 1), 5000L);
                return;
            }
            default: {
                File downloadedFile = downloader.getDownloadedFile(fileName);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // setFlags replaces all existing flags, so it must come before addFlags below; in
                // the reverse order the read grant would be wiped.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                MainActivity activity = downloader.activity;
                // The authority is the package name plus ".provider", so package p gives
                // p.provider; getUriForFile throws IllegalArgumentException if the file lies
                // outside the paths configured for that provider.
                Uri uri = FileProvider.getUriForFile(activity,
                        activity.getPackageName() + ".provider",
                        downloadedFile);
                intent.setDataAndType(uri, mimeType);
                // Grants the receiving app temporary read access to the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // If no installed app handles mimeType, startActivity throws
                // ActivityNotFoundException.
                activity.startActivity(intent);
                return;
            }
        }
    }
}
