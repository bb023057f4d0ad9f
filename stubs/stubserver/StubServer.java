/*
 * Stands in for the company's servers, which can't be had: one small HTTP server on this machine
 * that answers the paths the app calls (intranetapi/api/..., RBT_Sales/..., Exotel/..., visaapi/api/...,
 * the visa tracker's api/..., BankApi/..., API/FileUpload/upload, Payroll/.../Employeephoto/) in the
 * JSON shapes the app parses. It keeps its data in memory, starting from the seed files beside it.
 * ApiClient.rebase() points the app's requests here when the system property intranet.api.base is set.
 * Start: java -cp <classes and gson> stubserver.StubServer [port] [seed folder]
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class StubServer {

    public static final String DEFAULT_SEED_FOLDER = "stubs/stubserver";

    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    private static final class Route {
        final List<String> methods;
        final String[] pattern;
        final Handler handler;

        Route(String methods, String pattern, Handler handler) {
            this.methods = Arrays.asList(methods.split(" "));
            this.pattern = pattern.toLowerCase().split("/");
            this.handler = handler;
        }

        /** "*" matches one segment, a final "**" the rest. */
        boolean matches(String[] segments) {
            for (int i = 0; i < pattern.length; i++) {
                if (pattern[i].equals("**")) {
                    return segments.length > i;
                }
                if (i >= segments.length || !(pattern[i].equals("*") || pattern[i].equalsIgnoreCase(segments[i]))) {
                    return false;
                }
            }
            return segments.length == pattern.length;
        }
    }

    public final Store store;
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer server;

    public StubServer(int port, String seedFolder) throws IOException {
        store = new Store(seedFolder);
        // One line per API area.
        AccountApi.register(this);
        FilesApi.register(this);
        StaffPunchApi.register(this);
        DashboardApi.register(this);
        RbtApi.register(this);
        SalesTrackerApi.register(this);
        CollectionApi.register(this);
        MeetAssistApi.register(this);
        ScanCardApi.register(this);
        UpdateApi.register(this);
        VisaApi.register(this);
        IvrApi.register(this);
        KycApi.register(this);
        RhApi.register(this);
        InquiryApi.register(this);
        ReimbursementApi.register(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::exchange);
    }

    /** Starts on the given port (0 = a free one) with the seed files of the given folder. */
    public static StubServer start(int port, String seedFolder) throws IOException {
        StubServer stub = new StubServer(port, seedFolder);
        stub.server.start();
        return stub;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        StubServer stub = start(port, args.length > 1 ? args[1] : DEFAULT_SEED_FOLDER);
        System.out.println("Stub server listening on " + stub.base());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for the app's intranet.api.base setting. */
    public String base() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
        store.close();
    }

    /** Methods separated by spaces, e.g. "POST PUT"; pattern like "intranetapi/api/Account/SendOTP". */
    public void route(String methods, String pattern, Handler handler) {
        routes.add(new Route(methods, pattern, handler));
    }

    private void exchange(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Request request = new Request(exchange);
            reply = dispatch(request);
        } catch (Exception e) {
            reply = Reply.error(500, e.toString());
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, reply.bytes.length == 0 ? -1 : reply.bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(reply.bytes);
        out.close();
    }

    private Reply dispatch(Request request) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            if (route.matches(request.segments)) {
                pathKnown = true;
                if (route.methods.contains(request.method)) {
                    synchronized (store) {
                        return route.handler.handle(request);
                    }
                }
            }
        }
        if (pathKnown) {
            return Reply.error(405, "The requested resource does not support http method '" + request.method + "'.");
        }
        // Stored uploads are served under their own path.
        Path file = store.file(request.path);
        if (request.method.equals("GET") && file != null) {
            return Reply.file(file);
        }
        return Reply.error(404, "No HTTP resource was found that matches the request URI '" + request.path + "'.");
    }

    public static final class Request {
        public final String method;
        /** The path without leading, trailing or doubled slashes, e.g. "intranetapi/api/UserProfile". */
        public final String path;
        public final String[] segments;
        /** Query parameters; names match case-insensitively, as on the company's servers. */
        public final Map<String, String> query;
        public final String contentType;
        public final String authorization;
        public final byte[] body;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod().toUpperCase();
            path = exchange.getRequestURI().getPath().replaceAll("/+", "/").replaceAll("^/|/$", "");
            segments = path.split("/");
            query = parse(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            contentType = type == null ? "" : type;
            authorization = exchange.getRequestHeaders().getFirst("Authorization");
            body = readAll(exchange.getRequestBody());
        }

        /** The query parameter, "" when absent. */
        public String param(String name) {
            String value = query.get(name);
            return value == null ? "" : value;
        }

        public String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The body as JSON; JsonNull when empty. */
        public JsonElement json() {
            String text = text().trim();
            return text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
        }

        /** The form-encoded body. */
        public Map<String, String> form() {
            return parse(text());
        }

        /** The uploaded files: multipart parts that carry a file name, or else the whole body as one file. */
        public List<Upload> uploads() {
            List<Upload> uploads = new ArrayList<>();
            int at = contentType.indexOf("boundary=");
            if (!contentType.startsWith("multipart/") || at < 0) {
                if (body.length > 0) {
                    uploads.add(new Upload(param("fileName").isEmpty() ? "upload.jpg" : param("fileName"), body));
                }
                return uploads;
            }
            String boundary = "--" + contentType.substring(at + 9).replace("\"", "").split(";")[0].trim();
            // ISO-8859-1 keeps every byte as one char, so the file bytes survive the string work.
            String raw = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : raw.split(java.util.regex.Pattern.quote(boundary))) {
                int headerEnd = part.indexOf("\r\n\r\n");
                if (headerEnd < 0) {
                    continue;
                }
                String headers = part.substring(0, headerEnd);
                int name = headers.indexOf("filename=\"");
                if (name < 0) {
                    continue;
                }
                String fileName = headers.substring(name + 10, headers.indexOf('"', name + 10));
                String content = part.substring(headerEnd + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                uploads.add(new Upload(fileName, content.getBytes(StandardCharsets.ISO_8859_1)));
            }
            return uploads;
        }

        private static Map<String, String> parse(String text) {
            Map<String, String> values = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            if (text == null || text.isEmpty()) {
                return values;
            }
            for (String pair : text.split("&")) {
                int equals = pair.indexOf('=');
                String name = equals < 0 ? pair : pair.substring(0, equals);
                String value = equals < 0 ? "" : pair.substring(equals + 1);
                try {
                    values.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
                } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
                    values.put(name, value);
                }
            }
            return values;
        }
    }

    public static final class Upload {
        public final String fileName;
        public final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }

        /** The file's extension with its dot, ".jpg" when it has none. */
        public String extension() {
            int dot = fileName.lastIndexOf('.');
            return dot < 0 ? ".jpg" : fileName.substring(dot).toLowerCase();
        }
    }

    public static final class Reply {
        private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
        public final int status;
        public final String type;
        public final byte[] bytes;

        Reply(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }

        /** 200 with the value as JSON (a JsonElement, a Map, a List, ...). */
        public static Reply json(Object value) {
            return json(200, value);
        }

        public static Reply json(int status, Object value) {
            String text = value instanceof JsonElement ? value.toString() : GSON.toJson(value);
            return new Reply(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        /** An error in the company servers' form: {"Message": "..."}. */
        public static Reply error(int status, String message) {
            return json(status, java.util.Collections.singletonMap("Message", message));
        }

        public static Reply file(Path file) throws IOException {
            String type = URLConnection.guessContentTypeFromName(file.getFileName().toString());
            return new Reply(200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
