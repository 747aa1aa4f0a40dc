// Stand-in for the bug-reporting SDK's server, which is not rebuilt: the few paths the SDK's
// network (com.instabug.library.networkv2.NetworkManager, sending to the same base URL as the app)
// calls, under /api/sdk/v3 and /sdklogs. It answers from the "sdk" part of the seed file and keeps
// what the SDK sends in memory. SDK requests carry no api-key header (Backend lets these paths
// through without one).
package backend;

import static backend.Backend.badRequest;
import static backend.Backend.obj;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * <ul>
 * <li>GET /api/sdk/v3/features: the seed's "features" object, with its hash in an If-Match response
 * header; a request whose If-Match header carries the current hash gets 304 and no body.</li>
 * <li>GET /api/sdk/v3/first_seen?app-version=V: {"first_seen": epoch millis}, the seed's
 * "firstSeen" time of that version, else the time the server first saw it asked for.</li>
 * <li>GET /api/sdk/v3/users/attributes?uuid=U: {"ttl": seconds, "attributes": {...}}, the seed's
 * "userAttributes" ("byUuid" for that uuid, else "attributes"), hashed and conditional like the
 * features.</li>
 * <li>POST /api/sdk/v3/sessions/sync: a sessions batch {"common": {...}, "sessions": [...]}, kept.</li>
 * <li>POST /sdklogs/upload: a multipart log file upload (fields, then one file part), kept.</li>
 * </ul>
 */
public final class SdkHandler {
    /** One uploaded log file: the form fields, the file part's field and file name, its bytes. */
    public record LogUpload(Map<String, String> fields, String part, String fileName, byte[] content,
                            String authorization) {
    }

    private final Store store;
    private final Map<String, Long> firstSeen = new HashMap<>();
    private final List<JsonObject> sessionBatches = new ArrayList<>();
    private final List<LogUpload> logUploads = new ArrayList<>();
    private int featureFetches;

    SdkHandler(Store store) {
        this.store = store;
        JsonElement seeded = store.sdkSeed.get("firstSeen");
        if (seeded != null) {
            for (Map.Entry<String, JsonElement> entry : JsonElementKt.getJsonObject(seeded).entrySet()) {
                firstSeen.put(entry.getKey(), JsonElementKt.getLong(JsonElementKt.getJsonPrimitive(entry.getValue())));
            }
        }
    }

    /** Whether the path is one of the SDK's (these need no api-key header). */
    static boolean isSdkPath(List<String> segments) {
        return segments.size() >= 3 && segments.get(0).equals("api") && segments.get(1).equals("sdk")
                || !segments.isEmpty() && segments.get(0).equals("sdklogs");
    }

    void register(Backend backend) {
        backend.route("GET", "/api/sdk/v3/features", false, call -> {
            featureFetches++;
            JsonElement features = store.sdkSeed.get("features");
            conditional(call, features == null ? obj("ttl", 0) : features);
        });
        backend.route("GET", "/api/sdk/v3/first_seen", false, call -> {
            String version = call.query.get("app-version");
            if (version == null || version.isEmpty()) {
                throw badRequest(null, "needs the app-version parameter");
            }
            long time = firstSeen.computeIfAbsent(version, v -> System.currentTimeMillis());
            call.respond(obj("first_seen", time));
        });
        backend.route("GET", "/api/sdk/v3/users/attributes", false, call -> {
            String uuid = call.query.get("uuid");
            if (uuid == null || uuid.isEmpty()) {
                throw badRequest(null, "needs the uuid parameter");
            }
            JsonElement seeded = store.sdkSeed.get("userAttributes");
            JsonObject config = seeded == null ? new JsonObject(Map.of()) : JsonElementKt.getJsonObject(seeded);
            JsonElement byUuid = config.get("byUuid");
            JsonElement attributes = byUuid != null && JsonElementKt.getJsonObject(byUuid).containsKey(uuid)
                    ? JsonElementKt.getJsonObject(byUuid).get(uuid) : config.get("attributes");
            JsonElement ttl = config.get("ttl");
            conditional(call, obj("ttl", ttl == null ? 0 : JsonElementKt.getLong(JsonElementKt.getJsonPrimitive(ttl)),
                    "attributes", attributes == null ? new JsonObject(Map.of()) : attributes));
        });
        backend.route("POST", "/api/sdk/v3/sessions/sync", false, call -> {
            JsonObject batch;
            try {
                batch = JsonElementKt.getJsonObject(Backend.JSON.parseToJsonElement(call.bodyText()));
            } catch (RuntimeException e) {
                throw badRequest(null, "the body is not a JSON object");
            }
            if (!(batch.get("sessions") instanceof kotlinx.serialization.json.JsonArray)) {
                throw badRequest(null, "needs a sessions array");
            }
            sessionBatches.add(batch);
            call.respond(obj());
        });
        backend.route("POST", "/sdklogs/upload", false, call -> {
            logUploads.add(multipart(call));
            call.respond(obj());
        });
    }

    /** Answers the JSON with its hash as If-Match, or 304 when the request already has that hash. */
    private static void conditional(Backend.Call call, JsonElement body) throws IOException {
        String text = body.toString();
        String hash = hash(text);
        if (hash.equals(call.header("If-Match"))) {
            call.status = 304;
            call.exchange.sendResponseHeaders(304, -1);
            return;
        }
        call.exchange.getResponseHeaders().set("If-Match", hash);
        call.respond(body);
    }

    private static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(digest, 0, 16);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads a multipart/form-data body: its text fields and its one file part. */
    static LogUpload multipart(Backend.Call call) throws IOException {
        String type = call.header("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0 || !type.startsWith("multipart/form-data")) {
            throw badRequest(null, "needs a multipart/form-data body");
        }
        String boundary = "--" + type.substring(at + "boundary=".length()).replace("\"", "");
        // ISO-8859-1 keeps every byte as one char, so the file's bytes survive the split.
        String body;
        try (var in = call.exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
        Map<String, String> fields = new LinkedHashMap<>();
        String part = null;
        String fileName = null;
        byte[] content = null;
        for (String section : body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = section.indexOf("\r\n\r\n");
            if (split < 0) {
                continue; // the preamble or the closing "--"
            }
            String headers = section.substring(0, split);
            String value = section.substring(split + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            String name = attribute(headers, "name");
            String file = attribute(headers, "filename");
            if (file != null) {
                part = name;
                fileName = file;
                content = value.getBytes(StandardCharsets.ISO_8859_1);
            } else if (name != null) {
                fields.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        if (fileName == null) {
            throw badRequest(null, "needs a file part");
        }
        return new LogUpload(fields, part, fileName, content, call.header("Authorization"));
    }

    private static String attribute(String headers, String name) {
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
        return matcher.find() ? matcher.group(1) : null;
    }

    // ---- what the SDK sent, for tests ----

    public int featureFetches() {
        synchronized (store) {
            return featureFetches;
        }
    }

    public List<JsonObject> sessionBatches() {
        synchronized (store) {
            return new ArrayList<>(sessionBatches);
        }
    }

    public List<LogUpload> logUploads() {
        synchronized (store) {
            return new ArrayList<>(logUploads);
        }
    }

    public Map<String, Long> firstSeen() {
        synchronized (store) {
            return new HashMap<>(firstSeen);
        }
    }
}
