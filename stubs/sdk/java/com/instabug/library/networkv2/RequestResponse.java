// Stand-in for the bug-reporting SDK's network response (its artifact is not served): the status
// code, the body text and the headers of one HTTP response from the SDK's server.
package com.instabug.library.networkv2;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class RequestResponse {
    private int responseCode;
    private Object responseBody;
    private Map<String, String> headers = new HashMap<>();

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    /** The body as a String, or null when the response had none. */
    public Object getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(Object responseBody) {
        this.responseBody = responseBody;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    @NonNull
    @Override
    public String toString() {
        return "Response code: " + responseCode + ", Response body: " + responseBody;
    }
}
