// Stand-in for the bug-reporting SDK's server, for the paths its chats call (chatsync.ChatSync,
// chatservice.PushTokenSync): it answers the chats of the seed's sdk.chats and keeps what it is sent
// in memory, for the tests to read (SdkChatsHandler.of(backend)).
package backend;

import static backend.Backend.arr;
import static backend.Backend.badRequest;
import static backend.Backend.obj;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/**
 * <ul>
 * <li>POST /api/sdk/v3/chats/sync: {"last_message_messaged_at": time}; answers {"ttl": seconds,
 * "chats": the seed's chats with messages after that time, with those messages}.</li>
 * <li>POST /api/sdk/v3/push_token: {"push_token": token}; answers {}.</li>
 * </ul>
 */
public final class SdkChatsHandler {
    private static final Map<Backend, SdkChatsHandler> HANDLERS = new WeakHashMap<>();

    private final Store store;
    private final List<JsonObject> syncs = new ArrayList<>();
    private final List<String> pushTokens = new ArrayList<>();

    SdkChatsHandler(Store store) {
        this.store = store;
    }

    /** The handler registered on the backend. */
    public static SdkChatsHandler of(Backend backend) {
        synchronized (HANDLERS) {
            return HANDLERS.get(backend);
        }
    }

    void register(Backend backend) {
        synchronized (HANDLERS) {
            HANDLERS.put(backend, this);
        }
        backend.route("POST", "/api/sdk/v3/chats/sync", false, call -> {
            JsonObject request = body(call);
            syncs.add(request);
            JsonElement after = request.get("last_message_messaged_at");
            long since = after == null ? 0 : JsonElementKt.getLong(JsonElementKt.getJsonPrimitive(after));
            JsonElement seeded = store.sdkSeed.get("chats");
            JsonObject chats = seeded == null ? obj() : JsonElementKt.getJsonObject(seeded);
            JsonElement ttl = chats.get("ttl");
            JsonElement list = chats.get("list");
            // The chats with messages after the app's last one, with those messages only.
            List<JsonElement> newer = new ArrayList<>();
            for (JsonElement chat : list == null ? List.<JsonElement>of() : (JsonArray) list) {
                List<JsonElement> messages = new ArrayList<>();
                for (JsonElement message : JsonElementKt.getJsonArray(JsonElementKt.getJsonObject(chat).get("messages"))) {
                    JsonElement at = JsonElementKt.getJsonObject(message).get("messaged_at");
                    if (JsonElementKt.getLong(JsonElementKt.getJsonPrimitive(at)) > since) {
                        messages.add(message);
                    }
                }
                if (!messages.isEmpty()) {
                    Map<String, JsonElement> copy = new LinkedHashMap<>(JsonElementKt.getJsonObject(chat));
                    copy.put("messages", arr(messages));
                    newer.add(new JsonObject(copy));
                }
            }
            call.respond(obj("ttl", ttl == null ? 60 : JsonElementKt.getLong(JsonElementKt.getJsonPrimitive(ttl)),
                    "chats", arr(newer)));
        });
        backend.route("POST", "/api/sdk/v3/push_token", false, call -> {
            JsonElement token = body(call).get("push_token");
            if (token == null) {
                throw badRequest(null, "needs a push_token");
            }
            pushTokens.add(JsonElementKt.getJsonPrimitive(token).getContent());
            call.respond(obj());
        });
    }

    private static JsonObject body(Backend.Call call) throws IOException {
        try {
            return JsonElementKt.getJsonObject(Backend.JSON.parseToJsonElement(call.bodyText()));
        } catch (RuntimeException e) {
            throw badRequest(null, "the body is not a JSON object");
        }
    }

    /** The chats syncs received (their bodies), oldest first. */
    public List<JsonObject> syncs() {
        synchronized (store) {
            return new ArrayList<>(syncs);
        }
    }

    public List<String> pushTokens() {
        synchronized (store) {
            return new ArrayList<>(pushTokens);
        }
    }
}
