package network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.api.FlaggedList;

import com.quavovel.product.intranet.StubServerTest;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

public class ImageUploaderTest extends StubServerTest {

    private static final String UPLOAD_URL = "http://uploads.salesapp.example/API/FileUpload/upload?Api_key=YOUR_API_KEY&db_type=Live&SaleId=41&Details=Revisit&UserId=7";

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void uploadAnswersTheStoredPathsAsAJsonArray() throws Exception {
        byte[] photo = {(byte) 0xFF, (byte) 0xD8, 0, 13, 10, 45, 45, (byte) 0xFF, (byte) 0xD9};
        File file = new File(context.getCacheDir(), "image_1.jpg");
        Files.write(file.toPath(), photo);

        FlaggedList result = new ImageUploader(context).upload(new ArrayList<>(Collections.singletonList(file.getPath())), UPLOAD_URL);

        assertTrue(result.message, result.success);
        String stored = new JSONArray(result.body).getString(0);
        assertTrue(stored, stored.startsWith("Revisit"));
        assertArrayEquals(photo, Files.readAllBytes(server.store.file(stored)));
    }

    @Test
    public void refusedUploadAnswersTitleAndNoPaths() {
        FlaggedList result = new ImageUploader(context).upload(new ArrayList<String>(), UPLOAD_URL);

        assertFalse(result.success);
        assertTrue(result.message, result.message.contains("400"));
        assertFalse(result.body.startsWith("["));
    }
}
