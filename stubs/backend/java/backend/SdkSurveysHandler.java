// Stand-in for the bug-reporting SDK's server, for the paths its surveys call
// (app.survey.manager.SurveyManager): it answers the surveys of the seed's sdk.surveys.list and
// keeps the answers sent in memory, for the tests to read (SdkSurveysHandler.of(backend)).
package backend;

import static backend.Backend.badRequest;
import static backend.Backend.notFound;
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
 * <li>GET /api/sdk/v3/surveys: {"surveys": the seed's surveys}.</li>
 * <li>POST /api/sdk/v3/surveys/{id}/responses: one survey's answers {"responded_at": seconds,
 * "responses": [{"question_id", "value"}]}, kept; 404 for a survey not in the seed.</li>
 * </ul>
 */
public final class SdkSurveysHandler {
    /** The answers sent for one survey. */
    public record Response(String surveyId, JsonObject body) {
    }

    private static final Map<Backend, SdkSurveysHandler> HANDLERS = new WeakHashMap<>();

    private final Store store;
    private final List<Response> responses = new ArrayList<>();

    SdkSurveysHandler(Store store) {
        this.store = store;
    }

    /** The handler registered on the backend. */
    private volatile boolean published;

    public static SdkSurveysHandler of(Backend backend) {
        synchronized (HANDLERS) {
            return HANDLERS.get(backend);
        }
    }

    /**
     * Serves the seed's surveys from now on. Until then the list is empty, so that the SDK, which
     * keeps what it was shown for its whole process, shows them to the caller that asks for them.
     */
    public void publish() {
        published = true;
    }

    /** The answers received so far, oldest first. */
    public List<Response> responses() {
        synchronized (store) {
            return new ArrayList<>(responses);
        }
    }

    private JsonArray surveys() {
        JsonElement seeded = store.sdkSeed.get("surveys");
        JsonElement list = seeded == null ? null : JsonElementKt.getJsonObject(seeded).get("list");
        return list == null ? new JsonArray(List.of()) : JsonElementKt.getJsonArray(list);
    }

    void register(Backend backend) {
        synchronized (HANDLERS) {
            HANDLERS.put(backend, this);
        }
        backend.route("GET", "/api/sdk/v3/surveys", false,
                call -> call.respond(obj("surveys", published ? surveys() : new JsonArray(List.of()))));
        backend.route("POST", "/api/sdk/v3/surveys/{id}/responses", false, call -> {
            String id = call.params.get("id");
            boolean known = false;
            for (JsonElement survey : surveys()) {
                known |= id.equals(JsonElementKt.getJsonPrimitive(JsonElementKt.getJsonObject(survey).get("id")).getContent());
            }
            if (!known) {
                throw notFound("survey " + id);
            }
            JsonObject body;
            try {
                body = JsonElementKt.getJsonObject(Backend.JSON.parseToJsonElement(call.bodyText()));
            } catch (RuntimeException e) {
                throw badRequest(null, "the body is not a JSON object");
            }
            if (!(body.get("responses") instanceof JsonArray)) {
                throw badRequest(null, "needs a responses array");
            }
            responses.add(new Response(id, body));
            call.respond(obj());
        });
    }
}
