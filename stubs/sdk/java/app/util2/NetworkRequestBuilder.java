// Stand-in for the bug-reporting SDK's network request (its artifact is not served): one request
// to the SDK's server, built from a RequestBuilder (endpoint or full url, method, headers,
// parameters, a file to upload), which NetworkManager sends over HTTP to the base URL of a setting.
package app.util2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NetworkRequestBuilder {

    /** Receives a request's result: the response on success, a Throwable on failure. */
    public interface NetworkCallback<T, E> {
        void onSuccess(T response);

        /** What NetworkManager calls on failure; by default it goes on to onError. */
        default void onFailure(E error) {
            onError(error);
        }

        default void onError(E error) {
        }
    }

    /** The request's parts, filled in by the callers before the request is made. */
    public static final class RequestBuilder {
        /** Path under the SDK server's API root, e.g. "/features"; used when url is null. */
        @Nullable
        public String endpoint;
        /** A full address; only its path and query are kept, sent to the base URL's server. */
        @Nullable
        public String url;
        @NonNull
        public String method = "GET";
        /** The file of a multipart upload: part name, file name, file path, file type. */
        @Nullable
        public Quad fileToUpload;
        public boolean requiredAppToken = true;
        public boolean requiredUniqueToken = true;
        public boolean requiresSDKHeaders = true;
        final List<KeyValue> headers = new ArrayList<>();
        final List<KeyValue> parameters = new ArrayList<>();

        public RequestBuilder addHeader(KeyValue<String> header) {
            headers.add(header);
            return this;
        }

        public RequestBuilder addParameter(KeyValue parameter) {
            parameters.add(parameter);
            return this;
        }

        public RequestBuilder addParam(KeyValue parameter) {
            return addParameter(parameter);
        }
    }

    @Nullable
    public final String endpoint;
    @Nullable
    public final String url;
    @NonNull
    public final String method;
    /** The file to upload (as given to the builder), or null. */
    @Nullable
    public final Quad result;
    public final boolean requiredAppToken;
    public final boolean requiredUniqueToken;
    public final boolean requiresSDKHeaders;
    public final List<KeyValue> headers;
    public final List<KeyValue> parameters;

    public NetworkRequestBuilder(RequestBuilder builder) {
        this.endpoint = builder.endpoint;
        this.url = builder.url;
        this.method = builder.method;
        this.result = builder.fileToUpload;
        this.requiredAppToken = builder.requiredAppToken;
        this.requiredUniqueToken = builder.requiredUniqueToken;
        this.requiresSDKHeaders = builder.requiresSDKHeaders;
        this.headers = Collections.unmodifiableList(new ArrayList<>(builder.headers));
        this.parameters = Collections.unmodifiableList(new ArrayList<>(builder.parameters));
    }

    /** GET and DELETE carry their parameters in the query string, the others in the body. */
    public boolean hasQueryParameters() {
        return "GET".equalsIgnoreCase(method) || "DELETE".equalsIgnoreCase(method);
    }

    /** The parameters as "k=v&k2=v2", URL-encoded. */
    public String getQuery() {
        StringBuilder query = new StringBuilder();
        try {
            for (KeyValue parameter : parameters) {
                if (query.length() > 0) {
                    query.append('&');
                }
                query.append(URLEncoder.encode(parameter.key, "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(parameter.value), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return query.toString();
    }

    /** The parameters as one JSON object (values may be JSON objects or arrays themselves). */
    public String getJsonBody() {
        JSONObject body = new JSONObject();
        try {
            for (KeyValue parameter : parameters) {
                body.put(parameter.key, parameter.value == null ? JSONObject.NULL : parameter.value);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return body.toString();
    }

    @NonNull
    @Override
    public String toString() {
        return "Request{method=" + method + ", " + (url != null ? "url=" + url : "endpoint=" + endpoint)
                + ", parameters=" + parameters.size() + (result != null ? ", file=" + result.second : "") + "}";
    }
}
