package helper;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked Uri into a readable file path: a file Uri gives its own path, a content Uri the
 * file its provider names when that file can be read, and otherwise a copy of its content made
 * in the app's cache under the document's display name.
 */
public class FilePathResolver {

    /** The file path, or null when the content can't be read. */
    public static String getPath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        ContentResolver resolver = context.getContentResolver();
        String displayName = null;
        try {
            Cursor cursor = resolver.query(uri, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int dataColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    String data = dataColumn >= 0 ? cursor.getString(dataColumn) : null;
                    if (data != null && new File(data).canRead()) {
                        cursor.close();
                        return data;
                    }
                    int nameColumn = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    displayName = nameColumn >= 0 ? cursor.getString(nameColumn) : null;
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (displayName == null || displayName.isEmpty()) {
            displayName = uri.getLastPathSegment() != null ? new File(uri.getLastPathSegment()).getName() : "file";
        }
        File copy = null;
        try (InputStream in = resolver.openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            copy = new File(context.getCacheDir(), new File(displayName).getName());
            try (OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
            return copy.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            if (copy != null && copy.isFile()) {
                copy.delete();
            }
            return null;
        }
    }
}
