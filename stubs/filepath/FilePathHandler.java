package filepath;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import filemodel.FilePathResult;

import helper.FilePathResolver;

import java.io.File;
import java.util.ArrayList;

/**
 * Stands in for the HandlePathOz Uri-to-path library (not served): resolves a picked Uri to a readable
 * file path off the main thread (helper.FilePathResolver, which copies the content into the app's cache
 * when the Uri has no readable file) and hands the result to the callback on the main thread.
 */
public class FilePathHandler {

    private final Context context;
    private FilePathCallbacks.FilePathCallback callback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ArrayList<String> temporaryFiles = new ArrayList<>();
    private int generation;

    public FilePathHandler(Context context, FilePathCallbacks.FilePathCallback callback) {
        this.context = context.getApplicationContext();
        this.callback = callback;
    }

    public void resolvePath(final Uri uri) {
        final int started = generation;
        new Thread(new Runnable() {
            @Override
            public void run() {
                String path = null;
                Throwable error = null;
                try {
                    path = FilePathResolver.getPath(context, uri);
                } catch (Throwable e) {
                    error = e;
                }
                final String resolved = path == null ? "" : path;
                final Throwable failure = path == null && error == null
                        ? new java.io.FileNotFoundException("No readable file for " + uri) : error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        boolean isCopy = !resolved.isEmpty() && resolved.startsWith(context.getCacheDir().getPath());
                        if (started != generation || callback == null) {
                            if (isCopy) {
                                new File(resolved).delete();
                            }
                            return;
                        }
                        if (isCopy) {
                            temporaryFiles.add(resolved);
                        }
                        callback.onRequestHandlePathOz(new FilePathResult(resolved), failure);
                    }
                });
            }
        }).start();
    }

    /** Drops the answers of the resolutions still running. */
    public void cancelTask() {
        generation++;
    }

    /** Deletes the cache copies made for the resolved Uris. */
    public void deleteTemporaryFiles() {
        for (String path : temporaryFiles) {
            new File(path).delete();
        }
        temporaryFiles.clear();
    }

    public void destroy() {
        cancelTask();
        callback = null;
    }
}
