// Stand-in for the bug-reporting SDK's server, for the paths its APM and crash-reporting parts call
// (com.instabug.apm.APMPlugin, app.diagnostics2.NonFatalsSyncer): it keeps what they send in
// memory, for the tests to read (SdkApmHandler.of(backend)).
package backend;

import static backend.Backend.badRequest;
import static backend.Backend.obj;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/**
 * <ul>
 * <li>POST /api/sdk/v3/apm/sessions: {"sessions": [...]}, ended APM sessions, each with its
 * "launches" and "ui_traces"; each session kept.</li>
 * <li>POST /api/sdk/v3/diagnostics: {"non_fatals": [...]}, non-fatal errors with their
 * occurrences; each kept.</li>
 * </ul>
 */
public final class SdkApmHandler {
    private static final Map<Backend, SdkApmHandler> HANDLERS = new WeakHashMap<>();

    private final Store store;
    private final List<JsonObject> sessions = new ArrayList<>();
    private final List<JsonObject> nonFatals = new ArrayList<>();

    SdkApmHandler(Store store) {
        this.store = store;
    }

    /** The handler registered on the backend. */
    public static SdkApmHandler of(Backend backend) {
        synchronized (HANDLERS) {
            return HANDLERS.get(backend);
        }
    }

    void register(Backend backend) {
        synchronized (HANDLERS) {
            HANDLERS.put(backend, this);
        }
        backend.route("POST", "/api/sdk/v3/apm/sessions", false, call -> {
            sessions.addAll(items(call, "sessions"));
            call.respond(obj());
        });
        backend.route("POST", "/api/sdk/v3/diagnostics", false, call -> {
            nonFatals.addAll(items(call, "non_fatals"));
            call.respond(obj());
        });
    }

    private static List<JsonObject> items(Backend.Call call, String key) throws Exception {
        JsonElement items;
        try {
            items = JsonElementKt.getJsonObject(Backend.JSON.parseToJsonElement(call.bodyText())).get(key);
        } catch (RuntimeException e) {
            throw badRequest(null, "the body is not a JSON object");
        }
        if (!(items instanceof JsonArray)) {
            throw badRequest(null, "needs a " + key + " array");
        }
        List<JsonObject> objects = new ArrayList<>();
        for (JsonElement item : (JsonArray) items) {
            if (!(item instanceof JsonObject)) {
                throw badRequest(null, "needs objects in " + key);
            }
            objects.add((JsonObject) item);
        }
        return objects;
    }

    public List<JsonObject> sessions() {
        synchronized (store) {
            return new ArrayList<>(sessions);
        }
    }

    public List<JsonObject> nonFatals() {
        synchronized (store) {
            return new ArrayList<>(nonFatals);
        }
    }
}
