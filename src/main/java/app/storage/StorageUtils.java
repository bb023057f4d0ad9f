/*
 * Helpers for reading data behind content URIs. getDownloadSubPath extracts the folder chain below
 * a Download segment from a partly percent-encoded path. getPathFromColumn reads one column from
 * the first row of a ContentResolver query and tolerates a missing column. copyUriToFile streams a
 * URI's content into a file, checks an optional Job between chunks, and deletes the file when an
 * Exception occurs.
 */
package app.storage;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import kotlinx.coroutines.Job;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StorageUtils {

    @SuppressLint("SdCardPath")
    public static final String[] sdCardPaths = {"/storage/sdcard0", "/storage/sdcard1", "/storage/extsdcard", "/storage/sdcard0/external_sdcard", "/mnt/extsdcard", "/mnt/sdcard/external_sd", "/mnt/sdcard/ext_sd", "/mnt/external_sd", "/mnt/media_rw/sdcard1", "/removable/microsd", "/mnt/emmc", "/storage/external_SD", "/storage/ext_sd", "/storage/removable/sdcard1", "/data/sdext", "/data/sdext2", "/data/sdext3", "/data/sdext4", "/sdcard1", "/sdcard2", "/storage/microsd"};

    public static final StorageUtils queryHelper = new StorageUtils();
    public static final StorageUtils copyHelper = new StorageUtils();

    public static final StorageUtils extraHelper = new StorageUtils();

    // Decodes the path and joins the folders between "Download" and the last segment
    public static String getDownloadSubPath(String path) {
        // Only %2F, %20 and %3A are decoded, in that order, before splitting on "/"; any other
        // escape stays in the segment text.
        List segments = StringsKt.split(StringsKt.replace(StringsKt.replace(StringsKt.replace(path, "%2F", "/", false), "%20", " ", false), "%3A", ":", false), new String[]{"/"}, false, 0);
        int downloadIndex = segments.indexOf("Download");
        // isBlank("Download") is always false, so the test reduces to Download being found and not
        // being the last segment. When Download sits just before the last segment, the sublist is
        // empty and the result is "".
        if (!StringsKt.isBlank("Download") & (downloadIndex != -1) & (downloadIndex < segments.size() - 1)) {
            // For example, "/storage/emulated/0/Download/a/b/file.txt" splits into ["", storage,
            // emulated, 0, Download, a, b, file.txt]. Download is at index 4, so the sublist from
            // 5 up to 7 is [a, b], which drops the file name.
            List subList = segments.subList(downloadIndex + 1, segments.size() - 1);
            // No separator, prefix or postfix is added, so [a, b] becomes "a/b/". A limit of -1
            // means no truncation, so "..." never appears.
            return CollectionsKt.joinToString(subList, "", "", "", -1, "...", SlashAppender.instance);
        }
        return "";
    }

    /**
     * Copies in 1024-byte chunks. A null job skips all cancellation checks, and an inactive job
     * throws job.getCancellationException(). A null stream copies nothing but still logs success.
     */
    public final void copyUriToFile(ContentResolver contentResolver, File file, Uri uri, Job job) {
        try {
            try {
                InputStream inputStream = contentResolver.openInputStream(uri);
                if (inputStream != null) {
                    Throwable inputFailure = null;
                    try {
                        Log.d("StorageUtils", inputStream.available() + "");
                        // Creating the output stream creates or truncates file before the job is
                        // checked, so a job that is already cancelled still leaves a file for the
                        // catch below to delete.
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        Throwable outputFailure = null;
                        try {
                            if (job == null || job.isActive()) {
                                byte[] buffer = new byte[1024];
                                // An empty source returns -1 here, so the loop never runs and the
                                // file stays empty.
                                int read = inputStream.read(buffer);
                                Log.d("StorageUtils", "Copying " + file.getName());
                                while (read != -1) {
                                    // The check runs before every write, so cancelling takes
                                    // effect at a chunk boundary; a 3000-byte source is written as
                                    // 1024, 1024 and 952 bytes.
                                    if (job == null || job.isActive()) {
                                        fileOutputStream.write(buffer, 0, read);
                                        read = inputStream.read(buffer);
                                    } else {
                                        throw job.getCancellationException();
                                    }
                                }
                            } else {
                                throw job.getCancellationException();
                            }
                        } catch (Throwable th) {
                            // The failure is kept so the finally block can hand it to closeFinally
                            // along with the output stream.
                            outputFailure = th;
                            throw th;
                        } finally {
                            // With no pending failure, a close error is thrown on its own;
                            // otherwise it is added as suppressed to the pending failure.
                            CloseableKt.closeFinally(fileOutputStream, outputFailure);
                        }
                    } catch (Throwable th) {
                        // The failure is kept so the finally block can hand it to closeFinally along
                        // with the input stream.
                        inputFailure = th;
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(inputStream, inputFailure);
                    }
                }
            } catch (Exception e) {
                // Only Exceptions reach FilesKt.deleteRecursively(file) here, so Errors propagate without this step.
                FilesKt.deleteRecursively(file);
                Log.e("StorageUtils", "Task canceled with exception " + e.getMessage() + " and file " + file.getName() + " deleted");
                throw e;
            }
            Log.d("StorageUtils", "File and Path copied - " + file.getName());
        } catch (Throwable th) {
            // Every Throwable, checked or not, leaves through sneakyThrow, so the method needs no
            // throws clause.
            throw sneakyThrow(th);
        }
    }

    public final String getPathFromColumn(ContentResolver contentResolver, Uri uri, String column, String selection, String[] selectionArgs) {
        String result = "";
        String[] projection = {column};
        try {
            Cursor cursor = contentResolver.query(uri, projection, selection, selectionArgs, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        // getColumnIndexOrThrow throws IllegalArgumentException for an absent
                        // column, and the catch below recognises that case by its message.
                        String value = cursor.getString(cursor.getColumnIndexOrThrow(column));
                        Intrinsics.checkNotNullExpressionValue(value, "it.getString(index)");
                        result = value;
                    }
                } catch (Throwable th) {
                    CloseableKt.closeFinally(cursor, th);
                    throw th;
                }
                CloseableKt.closeFinally(cursor, null);
            }
        } catch (Exception e) {
            String message = e.getMessage();
            // The exception is swallowed when its message is null or names this column as missing;
            // for column "_data", a message containing "column '_data' does not exist" is only
            // logged. Any other message is rethrown.
            if (message != null && !StringsKt.contains(message, "column '" + column + "' does not exist", false)) {
                throw e;
            }
            Log.e("StorageUtils", "Error on gePathFromColumn: " + column + " - " + e.getMessage());
        }
        // A logged missing-column failure ends here, so the value read so far is returned
        return result;
    }

    public static String queryPathColumn(ContentResolver contentResolver, Uri uri, String column) {
        return queryHelper.getPathFromColumn(contentResolver, uri, column, null, null);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged and
        // nothing is ever returned.
        throw (T) thrown;
    }
}
