// Stand-in for the bug-reporting SDK's network manager (its artifact is not served): sends a
// NetworkRequestBuilder over HTTP (HttpURLConnection) with a JSON body, a query string or a
// multipart file upload, and hands the RequestResponse (status below 400) or a Throwable to the
// callback. The SDK's server is the one at the base URL of a setting: the static field baseUrl
// when set, else the app's own base URL (system property getgreen.api.baseUrl, default
// http://127.0.0.1:8080, the backend stand-in on this machine). An endpoint goes to
// <base>/api/sdk/v3<endpoint>; a request given a full url keeps only its path and query.
package com.instabug.library.networkv2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.settings3.SettingsReader;
import app.util2.KeyValue;
import app.util2.NetworkRequestBuilder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NetworkManager {
    /** Request types: a JSON (or query) request, a multipart file upload. */
    public static final int NORMAL = 1;
    public static final int MULTI_PART = 2;

    /** The SDK server's address, e.g. http://127.0.0.1:8080; null means the app's base URL. */
    public static volatile String baseUrl;
    /** Sent as IBG-APP-TOKEN on requests that need the app token; null: the SDK state's token. */
    public static volatile String appToken;

    static final String API_ROOT = "/api/sdk/v3";
    static final String SDK_VERSION = "10.12.3";
    private static final int TIMEOUT_MILLIS = 15000;
    private static final Map<String, ExecutorService> WORKERS = new ConcurrentHashMap<>();

    public static String baseUrl() {
        String base = baseUrl != null ? baseUrl : System.getProperty("getgreen.api.baseUrl", "http://127.0.0.1:8080");
        return base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnectedOrConnecting();
    }

    /** Sends the request on the worker thread of the given name (one thread a worker). */
    public void doRequest(String worker, int requestType, NetworkRequestBuilder request,
                          NetworkRequestBuilder.NetworkCallback callback) {
        ExecutorService executor = WORKERS.computeIfAbsent(worker, name -> Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "IBG-network-" + name);
            thread.setDaemon(true);
            return thread;
        }));
        executor.execute(() -> doRequestOnSameThread(requestType, request, callback));
    }

    /** Sends the request on the calling thread; the callback runs there too. */
    @SuppressWarnings("unchecked")
    public void doRequestOnSameThread(int requestType, NetworkRequestBuilder request,
                                      NetworkRequestBuilder.NetworkCallback callback) {
        RequestResponse response;
        try {
            response = send(requestType, request);
        } catch (IOException | RuntimeException e) {
            if (callback != null) {
                callback.onFailure(e);
            }
            return;
        }
        if (callback == null) {
            return;
        }
        if (response.getResponseCode() >= 400) {
            callback.onFailure(new IOException("Request " + request + " got error code "
                    + response.getResponseCode() + ": " + response.getResponseBody()));
        } else {
            callback.onSuccess(response);
        }
    }

    static String address(NetworkRequestBuilder request) throws IOException {
        String path;
        if (request.url != null) {
            try {
                URI uri = new URI(request.url);
                path = (uri.getRawPath() == null ? "" : uri.getRawPath())
                        + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }
        } else {
            path = API_ROOT + (request.endpoint == null ? "" : request.endpoint);
        }
        if (request.hasQueryParameters() && !request.parameters.isEmpty()) {
            path += (path.contains("?") ? "&" : "?") + request.getQuery();
        }
        return baseUrl() + path;
    }

    private RequestResponse send(int requestType, NetworkRequestBuilder request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address(request)).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setRequestMethod(request.method.toUpperCase());
            connection.setRequestProperty("Accept", "application/json");
            if (request.requiresSDKHeaders) {
                connection.setRequestProperty("IBG-SDK-VERSION", SDK_VERSION);
                connection.setRequestProperty("IBG-OS", "android");
            }
            String token = appToken != null ? appToken : SettingsReader.getAppToken();
            if (request.requiredAppToken && token != null) {
                connection.setRequestProperty("IBG-APP-TOKEN", token);
            }
            for (KeyValue header : request.headers) {
                connection.setRequestProperty(header.key, String.valueOf(header.value));
            }
            if (requestType == MULTI_PART && request.result != null) {
                writeMultipart(connection, request);
            } else if (!request.hasQueryParameters()) {
                byte[] body = request.getJsonBody().getBytes(StandardCharsets.UTF_8);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                connection.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            RequestResponse response = new RequestResponse();
            int code = connection.getResponseCode();
            response.setResponseCode(code);
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (header.getKey() != null && !header.getValue().isEmpty()) {
                    headers.put(header.getKey(), header.getValue().get(0));
                }
            }
            response.setHeaders(headers);
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    String text = new String(readAll(stream), StandardCharsets.UTF_8);
                    response.setResponseBody(text.isEmpty() ? null : text);
                }
            }
            return response;
        } finally {
            connection.disconnect();
        }
    }

    /** The parameters as form fields, then the file part (Quad: part name, file name, path, type). */
    private static void writeMultipart(HttpURLConnection connection, NetworkRequestBuilder request) throws IOException {
        String boundary = "----ibg" + UUID.randomUUID();
        connection.setDoOutput(true);
        connection.setChunkedStreamingMode(0);
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        String type = (String) request.result.fourth;
        try (OutputStream out = connection.getOutputStream()) {
            for (KeyValue parameter : request.parameters) {
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + parameter.key
                        + "\"\r\n\r\n" + parameter.value + "\r\n").getBytes(StandardCharsets.UTF_8));
            }
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + request.result.first
                    + "\"; filename=\"" + request.result.second + "\"\r\nContent-Type: "
                    + (type != null && type.contains("/") ? type : "application/octet-stream")
                    + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            try (InputStream file = new FileInputStream(new File((String) request.result.third))) {
                out.write(readAll(file));
            }
            out.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = in.read(chunk)) != -1; ) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }
}
