// Stand-in for the app's own REST backend, which cannot be had here. A small HTTP server on this
// machine (loopback only) that answers every path the Ktor clients in network/api call, with the
// app's server models as the wire contract, from state kept in memory and seeded from
// stubs/backend/seed.json. Not part of the app; started by tests and by the start example.
package backend;

import agency.five.getgreen.shared.network.model.ErrorBody;
import agency.five.getgreen.shared.network.model.ErrorBodyCode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;

/**
 * The server: binds 127.0.0.1, routes each request to the handler of its resource group and turns
 * failures into the status codes and {@link ErrorBody} the clients map.
 *
 * <p>Paths are the clients' base URL followed by the path pieces they build ("/auth/login",
 * "/account/...", "/green/...", "/push/events"). Every request must carry an {@code api-key}
 * header (any non-empty value, or the one set with {@code backend.apiKey}); routes under /account
 * (except register and reset-password) also need {@code Authorization: Bearer <access token>},
 * and answer 401 when it is missing, unknown or expired, which is what makes the app refresh it.
 * The bug-reporting SDK's paths (/api/sdk/..., /sdklogs/..., {@link SdkHandler}) need no api-key.
 */
public final class Backend {
    /** Reads request bodies leniently about extra keys, writes every field. */
    static final Json JSON = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        builder.setEncodeDefaults(true);
        return Unit.INSTANCE;
    });

    private final HttpServer server;
    private final ExecutorService executor;
    private final List<Route> routes = new ArrayList<>();
    private final String apiKey = System.getProperty("backend.apiKey");
    private final boolean log;
    final Store store;
    private final SdkHandler sdk;

    private Backend(int port, Path seed, Duration accessTokenLifetime, boolean log) throws IOException {
        this.log = log;
        // The JDK server writes a response's headers and body apart; with Nagle's algorithm on,
        // the body waits for the client's delayed ACK of the headers (about 40 ms a request).
        // Read once, when the JVM's first HttpServer is made.
        System.setProperty("sun.net.httpserver.nodelay", "true");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store(seed, baseUrl(), accessTokenLifetime);
        new AuthHandler(store).register(this);
        new ProfileHandler(store).register(this);
        new ActionsHandler(store).register(this);
        new ProjectsHandler(store).register(this);
        new ContentHandler(store).register(this);
        new NotificationsHandler(store).register(this);
        sdk = new SdkHandler(store);
        sdk.register(this);
        new SdkSurveysHandler(store).register(this);
        new SdkAnnouncementsHandler(store).register(this);
        new SdkApmHandler(store).register(this);
        new SdkBugsHandler(store).register(this);
        new SdkChatsHandler(store).register(this);
        executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts on the port (0: any free one) with the default seed and token lifetime. */
    public static Backend start(int port) throws IOException {
        return start(port, defaultSeed(), defaultAccessTokenLifetime());
    }

    /** Starts on the port (0: any free one) with the given seed file and access-token lifetime. */
    public static Backend start(int port, Path seed, Duration accessTokenLifetime) throws IOException {
        return new Backend(port, seed, accessTokenLifetime, Boolean.getBoolean("backend.log"));
    }

    /** The seed file: system property {@code backend.seed}, else stubs/backend/seed.json. */
    public static Path defaultSeed() {
        return Path.of(System.getProperty("backend.seed", "stubs/backend/seed.json"));
    }

    /** System property {@code backend.accessTokenTtl} in seconds, 3600 when unset. */
    public static Duration defaultAccessTokenLifetime() {
        return Duration.ofSeconds(Long.getLong("backend.accessTokenTtl", 3600));
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** What the app's base-URL setting points at, e.g. http://127.0.0.1:8080 . */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** What the bug-reporting SDK sent to its paths (SdkHandler). */
    public SdkHandler sdk() {
        return sdk;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Arguments: port [seed.json] [--access-ttl=SECONDS]. */
    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: backend.Backend PORT [SEED_JSON] [--access-ttl=SECONDS]");
            System.exit(2);
        }
        Path seed = defaultSeed();
        Duration ttl = defaultAccessTokenLifetime();
        for (int i = 1; i < args.length; i++) {
            if (args[i].startsWith("--access-ttl=")) {
                ttl = Duration.ofSeconds(Long.parseLong(args[i].substring("--access-ttl=".length())));
            } else {
                seed = Path.of(args[i]);
            }
        }
        Backend backend = new Backend(Integer.parseInt(args[0]), seed, ttl, true);
        SdkSurveysHandler.of(backend).publish();
        SdkAnnouncementsHandler.of(backend).publish();
        System.out.println("Backend stand-in listening on " + backend.baseUrl());
    }

    // ---- routing ----

    interface Handler {
        void handle(Call call) throws Exception;
    }

    private record Route(String method, String[] pattern, boolean authenticated, Handler handler) {
    }

    /** Adds a route; "{name}" in the path matches one segment. */
    void route(String method, String path, boolean authenticated, Handler handler) {
        routes.add(new Route(method, path.substring(1).split("/"), authenticated, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        Call call = new Call(exchange);
        int status;
        try {
            status = dispatch(call);
        } catch (Fail fail) {
            status = call.fail(fail);
        } catch (IllegalArgumentException e) {
            status = call.fail(new Fail(400, null, e.getMessage())); // bad JSON, missing field, not a number
        } catch (Exception e) {
            e.printStackTrace();
            status = call.fail(new Fail(500, null, String.valueOf(e)));
        } finally {
            exchange.close();
        }
        if (log) {
            System.out.println(call.method + " " + exchange.getRequestURI() + " -> " + status);
        }
    }

    private int dispatch(Call call) throws Exception {
        String key = call.header("api-key");
        if (!SdkHandler.isSdkPath(call.segments) && (key == null || key.isEmpty() || (apiKey != null && !apiKey.equals(key)))) {
            throw new Fail(403, null, "missing or wrong api-key header");
        }
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> params = match(route.pattern, call.segments);
            if (params == null) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(call.method)) {
                continue;
            }
            call.params.putAll(params);
            synchronized (store) {
                if (route.authenticated) {
                    call.user = store.authenticate(call.header("Authorization"));
                }
                route.handler.handle(call);
            }
            return call.status;
        }
        throw new Fail(pathKnown ? 405 : 404, null, "no route");
    }

    private static Map<String, String> match(String[] pattern, List<String> segments) {
        if (pattern.length != segments.size()) {
            return null;
        }
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].startsWith("{")) {
                params.put(pattern[i].substring(1, pattern[i].length() - 1), segments.get(i));
            } else if (!pattern[i].equals(segments.get(i))) {
                return null;
            }
        }
        return params;
    }

    // ---- one request ----

    /** A failed request: the status, and the ErrorBody code when the clients map one. */
    static final class Fail extends RuntimeException {
        final int status;
        final ErrorBodyCode code;

        Fail(int status, ErrorBodyCode code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    static Fail notFound(String what) {
        return new Fail(404, null, what + " not found");
    }

    static Fail badRequest(ErrorBodyCode code, String message) {
        return new Fail(400, code, message);
    }

    static final class Call {
        final HttpExchange exchange;
        final String method;
        final List<String> segments = new ArrayList<>();
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> query = new LinkedHashMap<>();
        Store.User user;
        int status;

        Call(HttpExchange exchange) {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            for (String segment : exchange.getRequestURI().getRawPath().split("/")) {
                if (!segment.isEmpty()) {
                    segments.add(decode(segment.replace("+", "%2B")));
                }
            }
            String raw = exchange.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
        }

        private static String decode(String text) {
            return URLDecoder.decode(text, StandardCharsets.UTF_8);
        }

        String param(String name) {
            return params.get(name);
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String bodyText() throws IOException {
            try (InputStream in = exchange.getRequestBody()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }

        <T> T body(KSerializer<T> serializer) throws IOException {
            return JSON.decodeFromString(serializer, bodyText());
        }

        <T> void respond(KSerializer<T> serializer, T value) throws IOException {
            send(200, JSON.encodeToString(serializer, value));
        }

        void respond(JsonElement value) throws IOException {
            send(200, value.toString());
        }

        void noContent() throws IOException {
            status = 204;
            exchange.sendResponseHeaders(204, -1);
        }

        int fail(Fail fail) {
            try {
                if (fail.status == 401) {
                    exchange.getResponseHeaders().set("WWW-Authenticate", "Bearer error=\"invalid_token\"");
                }
                if (fail.code != null) {
                    send(fail.status, JSON.encodeToString(ErrorBody.Companion.serializer(),
                            new ErrorBody(3, fail.code, fail.getMessage() == null ? "" : fail.getMessage())));
                } else {
                    status = fail.status;
                    exchange.sendResponseHeaders(fail.status, -1);
                }
            } catch (IOException ignored) {
                // the client went away
            }
            return fail.status;
        }

        private void send(int code, String text) throws IOException {
            byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
            status = code;
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    // ---- JSON for the responses that have no model class in the app ----

    /** A JSON object from alternating keys and values (String, Number, Boolean, JsonElement, null). */
    static JsonObject obj(Object... keysAndValues) {
        Map<String, JsonElement> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], element(keysAndValues[i + 1]));
        }
        return new JsonObject(map);
    }

    static JsonArray arr(List<? extends JsonElement> items) {
        return new JsonArray(new ArrayList<>(items));
    }

    /** Encodes a model object with its own serializer, to nest it in a hand-built object. */
    static <T> JsonElement tree(KSerializer<T> serializer, T value) {
        return JSON.encodeToJsonElement(serializer, value);
    }

    private static JsonElement element(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        } else if (value instanceof JsonElement json) {
            return json;
        } else if (value instanceof Number number) {
            return JsonElementKt.JsonPrimitive(number);
        } else if (value instanceof Boolean bool) {
            return JsonElementKt.JsonPrimitive(bool);
        }
        return JsonElementKt.JsonPrimitive(value.toString());
    }
}
