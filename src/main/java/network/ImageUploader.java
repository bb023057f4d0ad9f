package network;

import android.content.Context;
import android.webkit.MimeTypeMap;

import app.api.ApiClient;
import app.api.FlaggedList;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Uploads local files in one multipart/form-data POST; callers run it in doInBackground.
 * The answer is read like ApiClient's: selected = the server answered 2xx, subtitle = the
 * response body (the photo endpoints answer a JSON array of the stored paths; never null),
 * title = the error text otherwise.
 */
public class ImageUploader {

    public ImageUploader(Context context) {
    }

    public FlaggedList upload(List<String> paths, String url) {
        FlaggedList result = new FlaggedList();
        String boundary = "----IntranetUpload" + System.currentTimeMillis();
        HttpURLConnection connection = null;
        try {
            // Same server setting as ApiClient; spaces are the one character that breaks the request line.
            connection = (HttpURLConnection) new URL(ApiClient.rebase(url).replace(" ", "%20")).openConnection();
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(60000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Accept", "application/json");
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            OutputStream out = connection.getOutputStream();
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
            out.close();
            int code = connection.getResponseCode();
            result.selected = code >= 200 && code < 300;
            result.subtitle = read(result.selected ? connection.getInputStream() : connection.getErrorStream());
            if (!result.selected) {
                result.title = "Server error " + code + (result.subtitle.isEmpty() ? "" : ": " + result.subtitle);
            }
        } catch (Exception e) {
            result.selected = false;
            result.title = "Unable to reach the server, please try again later (" + e.getMessage() + ")";
            result.subtitle = "";
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return result;
    }

    private static String read(InputStream in) throws java.io.IOException {
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
