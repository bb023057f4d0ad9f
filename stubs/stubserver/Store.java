/*
 * Stands in for the company servers' database: the stub server's data, held in memory, starting
 * from the seed files (seed*.json in the seed folder, merged by top-level key, so each API area can
 * bring its own), with the uploaded files kept in a temporary folder.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Stream;

public class Store {

    public final JsonObject data = new JsonObject();
    private final Path files;
    private long lastId = 1000;

    Store(String seedFolder) throws IOException {
        File[] seeds = new File(seedFolder).listFiles((dir, name) -> name.startsWith("seed") && name.endsWith(".json"));
        if (seeds == null || seeds.length == 0) {
            throw new IOException("No seed*.json in " + new File(seedFolder).getAbsolutePath());
        }
        Arrays.sort(seeds);
        for (File seed : seeds) {
            JsonObject part = JsonParser.parseString(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : part.entrySet()) {
                JsonElement have = data.get(entry.getKey());
                if (have != null && have.isJsonArray() && entry.getValue().isJsonArray()) {
                    have.getAsJsonArray().addAll(entry.getValue().getAsJsonArray());
                } else if (have != null && have.isJsonObject() && entry.getValue().isJsonObject()) {
                    for (Map.Entry<String, JsonElement> inner : entry.getValue().getAsJsonObject().entrySet()) {
                        have.getAsJsonObject().add(inner.getKey(), inner.getValue());
                    }
                } else {
                    data.add(entry.getKey(), entry.getValue());
                }
            }
        }
        files = Files.createTempDirectory("stubserver-files");
        // "files": {"relative/path.jpg": "<base64>"} are written out as stored files.
        JsonElement seedFiles = data.remove("files");
        if (seedFiles != null) {
            for (Map.Entry<String, JsonElement> entry : seedFiles.getAsJsonObject().entrySet()) {
                Path target = files.resolve(entry.getKey());
                Files.createDirectories(target.getParent());
                Files.write(target, Base64.getDecoder().decode(entry.getValue().getAsString()));
            }
        }
    }

    /** The named list, made empty when the seed has none. */
    public JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The named object, made empty when the seed has none. */
    public JsonObject object(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonObject());
        }
        return data.getAsJsonObject(name);
    }

    /** The first row of the list whose field equals the value (trimmed, case ignored), or null. */
    public JsonObject find(String list, String field, String value) {
        for (JsonElement row : list(list)) {
            JsonElement have = row.getAsJsonObject().get(field);
            if (have != null && !have.isJsonNull() && have.getAsString().trim().equalsIgnoreCase(value.trim())) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    public JsonObject employee(String empCode) {
        return find("employees", "EmpCode", empCode);
    }

    public long nextId() {
        return ++lastId;
    }

    /** Now on the server's clock, in the given pattern (English month names). */
    public static String now(String pattern) {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH));
    }

    /** Keeps an uploaded file under folder/name and answers its relative path, the one it is served under. */
    public String save(String folder, String name, byte[] bytes) throws IOException {
        Path target = files.resolve(folder).resolve(name).normalize();
        if (!target.startsWith(files)) {
            throw new IOException("Bad file name " + name);
        }
        Files.createDirectories(target.getParent());
        Files.write(target, bytes);
        return files.relativize(target).toString().replace(File.separatorChar, '/');
    }

    /** The stored file at the relative path (case ignored), or null. */
    public Path file(String relativePath) {
        Path target = files;
        for (String segment : relativePath.split("/")) {
            if (segment.isEmpty() || segment.equals(".") || segment.equals("..")) {
                return null;
            }
            Path next = target.resolve(segment);
            if (!Files.exists(next)) {
                File[] same = target.toFile().listFiles((dir, name) -> name.equalsIgnoreCase(segment));
                if (same == null || same.length == 0) {
                    return null;
                }
                next = same[0].toPath();
            }
            target = next;
        }
        return Files.isRegularFile(target) ? target : null;
    }

    void close() {
        try (Stream<Path> paths = Files.walk(files)) {
            paths.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
        } catch (IOException e) {
            // The temporary folder stays behind.
        }
    }
}
