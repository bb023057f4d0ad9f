package app.api;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Blocking HTTP client for the intranet APIs; callers run it in AsyncTask.doInBackground.
 * Every call answers a FlaggedList: success = the server answered 2xx, body = the response
 * body (never null), message = the error text otherwise. No exception leaves it.
 */
public class ApiClient {

    /**
     * System property that points every request's scheme and host at another base, e.g.
     * http://127.0.0.1:8089 (the stub server). Unset, URLs go out as written.
     */
    public static final String BASE_PROPERTY = "intranet.api.base";

    private final String token;

    public ApiClient(Context context) {
        this(context, null);
    }

    /**
     * The token goes out as a bearer Authorization header.
     */
    public ApiClient(Context context, String token) {
        this.token = token;
    }

    public FlaggedList get(String url) {
        return send("GET", url, (byte[]) null, null);
    }

    public FlaggedList post(String body, String url) {
        return send("POST", url, body, "application/json; charset=utf-8");
    }

    /**
     * Sends the map form-encoded.
     */
    public FlaggedList post(HashMap<String, String> params, String url) {
        StringBuilder form = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
            }
        } catch (Exception e) {
            return failure(e.toString(), "");
        }
        return send("POST", url, form.toString(), "application/x-www-form-urlencoded; charset=utf-8");
    }

    public FlaggedList put(String body, String url) {
        return send("PUT", url, body, "application/json; charset=utf-8");
    }

    /**
     * The one place the base setting is read: swaps the URL's scheme and host for the base.
     */
    public static String rebase(String url) {
        String base = System.getProperty(BASE_PROPERTY);
        if (url == null || base == null || base.isEmpty()) {
            return url;
        }
        int hostStart = url.indexOf("://");
        if (hostStart < 0) {
            return url;
        }
        int pathStart = hostStart + 3;
        while (pathStart < url.length() && "/?#".indexOf(url.charAt(pathStart)) < 0) {
            pathStart++;
        }
        String rest = url.substring(pathStart);
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base + (rest.startsWith("/") || rest.isEmpty() ? rest : "/" + rest);
    }

    private FlaggedList send(String method, String url, String body, String contentType) {
        return send(method, url, body == null ? null : body.getBytes(StandardCharsets.UTF_8), contentType);
    }

    /**
     * Sends the body as it is (ImageUploader's multipart form) and reads the answer as every call does.
     */
    public FlaggedList send(String method, String url, byte[] bytes, String contentType) {
        HttpURLConnection connection = null;
        try {
            // The callers build URLs from raw text; spaces and braces are the characters that break the request line.
            connection = (HttpURLConnection) new URL(rebase(url).replace(" ", "%20").replace("{", "%7B").replace("}", "%7D")).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestProperty("Accept", "application/json");
            if (token != null && !token.isEmpty()) {
                connection.setRequestProperty("Authorization", "Bearer " + token);
            }
            if (bytes != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", contentType);
                connection.setFixedLengthStreamingMode(bytes.length);
                OutputStream out = connection.getOutputStream();
                out.write(bytes);
                out.close();
            }
            int code = connection.getResponseCode();
            boolean success = code >= 200 && code < 300;
            String text = read(success ? connection.getInputStream() : connection.getErrorStream());
            if (success) {
                FlaggedList result = new FlaggedList();
                result.success = true;
                result.body = text;
                return result;
            }
            return failure("Server error " + code + (text.isEmpty() ? "" : ": " + text), text);
        } catch (Exception e) {
            return failure("Unable to reach the server, please try again later (" + e.getMessage() + ")", "");
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static FlaggedList failure(String message, String body) {
        FlaggedList result = new FlaggedList();
        result.success = false;
        result.message = message;
        result.body = body;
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
