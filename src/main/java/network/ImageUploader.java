package network;

import android.content.Context;
import android.webkit.MimeTypeMap;

import app.api.ApiClient;
import app.api.FlaggedList;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Uploads local files in one multipart/form-data POST; callers run it in doInBackground.
 * The answer is read like ApiClient's: success = the server answered 2xx, body = the
 * response body (the photo endpoints answer a JSON array of the stored paths; never null),
 * message = the error text otherwise.
 */
public class ImageUploader {

    private final ApiClient client;

    public ImageUploader(Context context) {
        client = new ApiClient(context);
    }

    public FlaggedList upload(List<String> paths, String url) {
        String boundary = "----IntranetUpload" + System.currentTimeMillis();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            for (String path : paths) {
                File file = new File(path);
                String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
                String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension == null ? "" : extension.toLowerCase());
                out.write(("--" + boundary + "\r\n"
                        + "Content-Disposition: form-data; name=\"file\"; filename=\"" + file.getName() + "\"\r\n"
                        + "Content-Type: " + (type == null ? "application/octet-stream" : type) + "\r\n\r\n")
                        .getBytes(StandardCharsets.UTF_8));
                InputStream in = new FileInputStream(file);
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                in.close();
                out.write("\r\n".getBytes(StandardCharsets.UTF_8));
            }
            out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            return ApiClient.failure("Unable to reach the server, please try again later (" + e.getMessage() + ")", "");
        }
        // Same server setting and answer as every ApiClient call.
        return client.send("POST", url, out.toByteArray(), "multipart/form-data; boundary=" + boundary);
    }
}
