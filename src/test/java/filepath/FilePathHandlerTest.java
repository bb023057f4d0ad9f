package filepath;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;

import filemodel.FilePathResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class FilePathHandlerTest {

    /** A document provider that names its document but gives no file path for it. */
    public static class PickedDocumentProvider extends ContentProvider {
        static byte[] document;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            cursor.addRow(new Object[]{"Pancard.pdf", document.length});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "application/pdf";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private FilePathResult result;

    @Test
    public void pickedContentUriResolvesToAReadableCopy() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        byte[] content = "%PDF-1.4 pancard".getBytes("UTF-8");
        PickedDocumentProvider.document = content;
        Uri picked = Uri.parse("content://com.example.documents/document/42");
        Robolectric.setupContentProvider(PickedDocumentProvider.class, "com.example.documents");
        shadowOf(context.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(content));

        FilePathHandler handler = new FilePathHandler(context, new FilePathCallbacks.FilePathCallback() {
            @Override
            public void onRequestHandlePathOz(FilePathResult pathResult, Throwable error) {
                result = pathResult;
            }
        });
        handler.resolvePath(picked);
        for (int i = 0; i < 500 && result == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNotNull(result);
        File resolved = new File(result.path);
        assertTrue(result.path, resolved.getName().equals("Pancard.pdf") && resolved.canRead());
        assertArrayEquals(content, Files.readAllBytes(resolved.toPath()));

        handler.deleteTemporaryFiles();
        assertFalse(resolved.exists());
    }
}
