// Stand-in for the bug-reporting SDK's server, for the paths its bug reports call
// (app.db.BugStoreImpl): it keeps each report and its files in memory, for the tests to read
// (SdkBugsHandler.of(backend)), and gives report ids counting up from the seed's sdk.bugs.firstId.
package backend;

import static backend.Backend.badRequest;
import static backend.Backend.obj;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * <ul>
 * <li>POST /api/sdk/v3/bugs: a report {"title": message, "email", "type", "reported_at", "state"};
 * needs a title; answers {"id": the report's id}.</li>
 * <li>POST /api/sdk/v3/bugs/{id}/attachments: one file of that report, multipart (its fields, then
 * the file part); 404 for an unknown report.</li>
 * </ul>
 */
public final class SdkBugsHandler {
    /** One report: what it was sent with, and its files. */
    public record Bug(String id, JsonObject report, List<SdkHandler.LogUpload> attachments) {
    }

    private static final Map<Backend, SdkBugsHandler> HANDLERS = new WeakHashMap<>();

    private final Store store;
    private final Map<String, Bug> bugs = new LinkedHashMap<>();
    private long nextId;

    SdkBugsHandler(Store store) {
        this.store = store;
        JsonElement seeded = store.sdkSeed.get("bugs");
        JsonElement firstId = seeded == null ? null : JsonElementKt.getJsonObject(seeded).get("firstId");
        nextId = firstId == null ? 1 : JsonElementKt.getLong(JsonElementKt.getJsonPrimitive(firstId));
    }

    /** The handler registered on the backend. */
    public static SdkBugsHandler of(Backend backend) {
        synchronized (HANDLERS) {
            return HANDLERS.get(backend);
        }
    }

    void register(Backend backend) {
        synchronized (HANDLERS) {
            HANDLERS.put(backend, this);
        }
        backend.route("POST", "/api/sdk/v3/bugs", false, call -> {
            JsonObject report;
            try {
                report = JsonElementKt.getJsonObject(Backend.JSON.parseToJsonElement(call.bodyText()));
            } catch (RuntimeException e) {
                throw badRequest(null, "the body is not a JSON object");
            }
            JsonElement title = report.get("title");
            if (!(title instanceof JsonPrimitive) || ((JsonPrimitive) title).getContent().isBlank()) {
                throw badRequest(null, "needs a title");
            }
            String id = String.valueOf(nextId++);
            bugs.put(id, new Bug(id, report, new ArrayList<>()));
            call.respond(obj("id", id));
        });
        backend.route("POST", "/api/sdk/v3/bugs/{id}/attachments", false, call -> {
            Bug bug = bugs.get(call.param("id"));
            if (bug == null) {
                throw Backend.notFound("bug " + call.param("id"));
            }
            bug.attachments().add(SdkHandler.multipart(call));
            call.respond(obj());
        });
    }

    /** The reports received, oldest first. */
    public List<Bug> bugs() {
        synchronized (store) {
            List<Bug> copies = new ArrayList<>();
            for (Bug bug : bugs.values()) {
                copies.add(new Bug(bug.id(), bug.report(), new ArrayList<>(bug.attachments())));
            }
            return copies;
        }
    }
}
