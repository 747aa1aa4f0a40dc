// Stand-in for the bug-reporting SDK's server, for the paths its announcements
// (announcements.AnnouncementsPlugin, tk.AnnouncementEvent) and feature requests call: it answers
// the seed's sdk.announcements.list and sdk.featureRequests.list and keeps what it is sent in
// memory (votes, new requests, announcement responses), for the tests to read
// (SdkAnnouncementsHandler.of(backend)).
package backend;

import static backend.Backend.badRequest;
import static backend.Backend.notFound;
import static backend.Backend.obj;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * <ul>
 * <li>GET /api/sdk/v3/announcements/v2?locale=L: {"published": the seed's announcements}.</li>
 * <li>POST /api/sdk/v3/announcements/{id}/v2/responses: what the user did with one announcement
 * {"shown_at", "dismissed_at" (seconds), "answered", "locale"}, kept; 404 for one not in the
 * seed.</li>
 * <li>GET /api/sdk/v3/feature_reqs[?my_posts=true]: {"feature_requests": the seed's requests and
 * those added (my_posts: only those added), each with its "likes_count"}.</li>
 * <li>POST /api/sdk/v3/feature_reqs/{id}/like: one vote for a request, counted and kept; 404 for an
 * unknown request. DELETE takes back a vote counted here.</li>
 * <li>POST /api/sdk/v3/feature_reqs: a new request {"title", "description", "email", "name"}; 400
 * without a title; it joins the list with the next id, which is answered {"id": n}.</li>
 * </ul>
 */
public final class SdkAnnouncementsHandler {
    /** What was sent for one announcement. */
    public record Response(String announcementId, JsonObject body) {
    }

    private static final Map<Backend, SdkAnnouncementsHandler> HANDLERS = new WeakHashMap<>();

    private final Store store;
    private final List<Response> responses = new ArrayList<>();
    private final List<String> votes = new ArrayList<>();
    private final List<JsonObject> added = new ArrayList<>();
    private final Map<String, Integer> likes = new LinkedHashMap<>();

    SdkAnnouncementsHandler(Store store) {
        this.store = store;
    }

    /** The handler registered on the backend. */
    private volatile boolean published;

    public static SdkAnnouncementsHandler of(Backend backend) {
        synchronized (HANDLERS) {
            return HANDLERS.get(backend);
        }
    }

    /** The announcement responses received so far, oldest first. */
    public List<Response> responses() {
        synchronized (store) {
            return new ArrayList<>(responses);
        }
    }

    /** The ids of the feature requests voted for so far, oldest first. */
    public List<String> votes() {
        synchronized (store) {
            return new ArrayList<>(votes);
        }
    }

    /**
     * Serves the seed's announcements from now on. Until then none is published, so that the SDK,
     * which keeps what it was shown for its whole process, shows them to the caller that asks for them.
     */
    public void publish() {
        published = true;
    }

    /** The feature requests added so far (as sent), oldest first. */
    public List<JsonObject> added() {
        synchronized (store) {
            return new ArrayList<>(added);
        }
    }

    private JsonArray seeded(String key) {
        JsonElement part = store.sdkSeed.get(key);
        JsonElement list = part == null ? null : JsonElementKt.getJsonObject(part).get("list");
        return list == null ? new JsonArray(List.of()) : JsonElementKt.getJsonArray(list);
    }

    private static String id(JsonElement item) {
        return JsonElementKt.getJsonPrimitive(JsonElementKt.getJsonObject(item).get("id")).getContent();
    }

    /** The seed's requests then the added ones, each with its current likes_count. */
    private List<JsonObject> featureRequests() {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement item : seeded("featureRequests")) {
            all.add(JsonElementKt.getJsonObject(item));
        }
        all.addAll(added);
        List<JsonObject> counted = new ArrayList<>();
        for (JsonObject request : all) {
            Map<String, JsonElement> fields = new LinkedHashMap<>(request);
            JsonElement seededLikes = request.get("likes_count");
            int base = seededLikes == null ? 0 : JsonElementKt.getInt(JsonElementKt.getJsonPrimitive(seededLikes));
            fields.put("likes_count", JsonElementKt.JsonPrimitive(base + likes.getOrDefault(id(request), 0)));
            counted.add(new JsonObject(fields));
        }
        return counted;
    }

    private static JsonObject body(Backend.Call call) throws java.io.IOException {
        try {
            return JsonElementKt.getJsonObject(Backend.JSON.parseToJsonElement(call.bodyText()));
        } catch (RuntimeException e) {
            throw badRequest(null, "the body is not a JSON object");
        }
    }

    void register(Backend backend) {
        synchronized (HANDLERS) {
            HANDLERS.put(backend, this);
        }
        backend.route("GET", "/api/sdk/v3/announcements/v2", false,
                call -> call.respond(obj("published", published ? seeded("announcements") : new JsonArray(List.of()))));
        backend.route("POST", "/api/sdk/v3/announcements/{id}/v2/responses", false, call -> {
            String id = call.params.get("id");
            boolean known = false;
            for (JsonElement announcement : seeded("announcements")) {
                known |= id.equals(id(announcement));
            }
            if (!known) {
                throw notFound("announcement " + id);
            }
            JsonObject body = body(call);
            synchronized (store) {
                responses.add(new Response(id, body));
            }
            call.respond(obj());
        });
        backend.route("GET", "/api/sdk/v3/feature_reqs", false, call -> {
            synchronized (store) {
                List<JsonObject> list = featureRequests();
                if ("true".equals(call.query.get("my_posts"))) {
                    list = list.subList(list.size() - added.size(), list.size());
                }
                call.respond(obj("feature_requests", new JsonArray(new ArrayList<>(list))));
            }
        });
        backend.route("DELETE", "/api/sdk/v3/feature_reqs/{id}/like", false, call -> {
            String id = call.params.get("id");
            synchronized (store) {
                if (likes.getOrDefault(id, 0) == 0) {
                    throw notFound("a vote for feature request " + id);
                }
                likes.merge(id, -1, Integer::sum);
                call.respond(obj("likes_count", likes.get(id)));
            }
        });
        backend.route("POST", "/api/sdk/v3/feature_reqs/{id}/like", false, call -> {
            String id = call.params.get("id");
            synchronized (store) {
                boolean known = false;
                for (JsonObject request : featureRequests()) {
                    known |= id.equals(id(request));
                }
                if (!known) {
                    throw notFound("feature request " + id);
                }
                votes.add(id);
                likes.merge(id, 1, Integer::sum);
                call.respond(obj("likes_count", likes.get(id)));
            }
        });
        backend.route("POST", "/api/sdk/v3/feature_reqs", false, call -> {
            JsonObject body = body(call);
            JsonElement title = body.get("title");
            if (!(title instanceof JsonPrimitive) || ((JsonPrimitive) title).getContent().trim().isEmpty()) {
                throw badRequest(null, "needs a title");
            }
            synchronized (store) {
                long next = 1;
                for (JsonObject request : featureRequests()) {
                    next = Math.max(next, Long.parseLong(id(request)) + 1);
                }
                Map<String, JsonElement> fields = new LinkedHashMap<>(body);
                fields.put("id", JsonElementKt.JsonPrimitive(next));
                added.add(new JsonObject(fields));
                call.respond(obj("id", next));
            }
        });
    }
}
