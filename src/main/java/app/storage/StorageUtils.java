package app.storage;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import e8.h_2;

import f8.y0;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

import o7.r;

import q7.f_2;

import z7.g_2;

public final class StorageUtils {

    @SuppressLint("SdCardPath")
    public static final String[] sdCardPaths = {"/storage/sdcard0", "/storage/sdcard1", "/storage/extsdcard", "/storage/sdcard0/external_sdcard", "/mnt/extsdcard", "/mnt/sdcard/external_sd", "/mnt/sdcard/ext_sd", "/mnt/external_sd", "/mnt/media_rw/sdcard1", "/removable/microsd", "/mnt/emmc", "/storage/external_SD", "/storage/ext_sd", "/storage/removable/sdcard1", "/data/sdext", "/data/sdext2", "/data/sdext3", "/data/sdext4", "/sdcard1", "/sdcard2", "/storage/microsd"};

    public static final StorageUtils queryHelper = new StorageUtils();
    public static final StorageUtils copyHelper = new StorageUtils();

    public static final StorageUtils extraHelper = new StorageUtils();

    // Decodes the path and joins the folders between "Download" and the last segment
    public static String getDownloadSubPath(String str) {
        // Example: ".../Download/A/B/f.txt" gives "A/B/". Segments after Download, except the
        // last, each get a trailing slash.
        List segments = h_2.R(e8.e.F(e8.e.F(e8.e.F(str, "%2F", "/"), "%20", " "), "%3A", ":"), new String[]{"/"});
        int indexOf = segments.indexOf("Download");
        if (!e8.e.D("Download") & (indexOf != -1)) {
            List subList = segments.subList(indexOf + 1, segments.size() - 1);
            SlashAppender slashAppender = SlashAppender.instance;
            return r7.e.h0(subList, "", slashAppender, 30);
        }
        // If no segment equals "Download", the result is an empty string.
        return "";
    }

    /**
     * Copies in 1024-byte chunks. A null job skips all cancellation checks, and an inactive job
     * throws job.s(). A null stream copies nothing but still logs success.
     */
    public final void copyUriToFile(ContentResolver contentResolver, File file, Uri uri, y0 job) {
        StorageUtils storageUtils = copyHelper;
        try {
            try {
                InputStream openInputStream = contentResolver.openInputStream(uri);
                if (openInputStream != null) {
                    Throwable inputFailure = null;
                    try {
                        r.A(openInputStream.available() + "", storageUtils);
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        Throwable outputFailure = null;
                        try {
                            // The job is checked before the first read and again before every
                            // write.
                            if (job == null || job.a()) {
                                byte[] buffer = new byte[1024];
                                // The first read happens before the loop, so an empty source
                                // writes nothing but the target file is still created.
                                int read = openInputStream.read(buffer);
                                r.A("Copying " + file.getName(), storageUtils);
                                while (read != -1) {
                                    if (job == null || job.a()) {
                                        fileOutputStream.write(buffer, 0, read);
                                        read = openInputStream.read(buffer);
                                    } else {
                                        throw job.s();
                                    }
                                }
                                f_2 unit = f_2.a;
                            } else {
                                throw job.s();
                            }
                        } catch (Throwable th) {
                            // The failure is kept so the finally block can hand it to t2.a_2.l
                            // along with the output stream.
                            outputFailure = th;
                            throw th;
                        } finally {
                            t2.a_2.l(fileOutputStream, outputFailure);
                        }
                    } catch (Throwable th) {
                        // The failure is kept so the finally block can hand it to t2.a_2.l along
                        // with the input stream.
                        inputFailure = th;
                        throw th;
                    } finally {
                        t2.a_2.l(openInputStream, inputFailure);
                    }
                }
            } catch (Exception e) {
                // Only Exceptions reach d8.e.C(file) here, so Errors propagate without this step.
                d8.e.C(file);
                r.B("Task canceled with exception " + e.getMessage() + " and file " + file.getName() + " deleted", this);
                throw e;
            }
            r.A("File and Path copied - " + file.getName(), this);
        } catch (Throwable th) {
            // Rethrows checked exceptions unchanged, without wrapping them.
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns the column value from the first row, or "" when there is no row or the cursor is
     * null.
     */
    public final String getPathFromColumn(ContentResolver contentResolver, Uri uri, String column, String selection, String[] selectionArgs) {
        String result = "";
        String[] projection = {column};
        try {
            Cursor query = contentResolver.query(uri, projection, selection, selectionArgs, null);
            if (query != null) {
                try {
                    // Only the first row is read. An empty cursor leaves result as "".
                    if (query.moveToFirst()) {
                        String string = query.getString(query.getColumnIndexOrThrow(column));
                        g_2.b("it.getString(index)", string);
                        result = string;
                    }
                    f_2 unit = f_2.a;
                } catch (Throwable th) {
                    // The cursor is closed on the failure path with the cause, and after a normal
                    // read with null.
                    t2.a_2.l(query, th);
                    throw th;
                }
                t2.a_2.l(query, null);
            }
        } catch (Exception e) {
            String message = e.getMessage();
            // A missing-column message is logged rather than rethrown.
            if (message != null && !h_2.H(message, "column '" + column + "' does not exist")) {
                throw e;
            }
            r.B("Error on gePathFromColumn: " + column + " - " + e.getMessage(), this);
        } finally {
            // Every failure ends here, so the value read so far is returned
            return result;
        }
    }

    public static String queryPathColumn(ContentResolver contentResolver, Uri uri, String column) {
        // No selection or arguments, so the value comes from the first row the query returns.
        return queryHelper.getPathFromColumn(contentResolver, uri, column, null, null);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
