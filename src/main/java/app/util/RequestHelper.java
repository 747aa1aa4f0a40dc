/*
 * Static helpers for Ktor requests and for turning 1-based integer codes into names: endpoint
 * paths, platform names, sync and registration states and constraint types. Some lookups throw
 * NullPointerException for an unknown code and others return the literal string "null".
 * syncStateValueOf is the inverse of syncStateName.
 */
package app.util;

import io.ktor.client.HttpClient;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.statement.HttpStatement;
import io.ktor.client.utils.EmptyContent;
import io.ktor.http.HttpMethod;
import io.ktor.http.URLParserKt;

public final class RequestHelper {
    /**
     * Method, body and URL are set on the first builder, but the statement wraps the second, so
     * the settings reach the statement only when both arguments are the same builder.
     */
    public static final HttpStatement createStatement(HttpRequestBuilder httpRequestBuilder, HttpMethod httpMethod, EmptyContent body, String path, HttpRequestBuilder httpRequestBuilder2, HttpClient httpClient) {
        httpRequestBuilder.setMethod(httpMethod);
        httpRequestBuilder.setBody(body);
        // The path string is parsed into the builder's URL by Ktor's takeFrom.
        URLParserKt.takeFrom(httpRequestBuilder.getUrl(), path);
        return new HttpStatement(httpRequestBuilder2, httpClient);
    }

    /**
     * Codes 1 to 9 map to endpoint paths with mixed v1 and v2 prefixes, e.g. 6 gives
     * "v2/event/standard"; any other code throws NullPointerException.
     */
    public static final String endpointPath(int i) {
        if (i == 1) {
            return "v1/url";
        }
        if (i == 2) {
            return "v1/app-link-settings";
        }
        if (i == 3) {
            return "v1/install";
        }
        if (i == 4) {
            return "v1/open";
        }
        if (i == 5) {
            return "v1/content-events";
        }
        if (i == 6) {
            return "v2/event/standard";
        }
        if (i == 7) {
            return "v2/event/custom";
        }
        if (i == 8) {
            return "v1/cpid/latd";
        }
        if (i == 9) {
            return "v1/qr-code";
        }
        throw null;
    }

    /**
     * 1 gives "iOS" and 2 gives "Android"; any other code throws NullPointerException.
     */
    public static final String platformName(int i) {
        if (i == 1) {
            return "iOS";
        }
        if (i == 2) {
            return "Android";
        }
        throw null;
    }

    public static void throwNull(Object value) {
        // Throws NullPointerException on every call.
        throw null;
    }

    // Sync state name for a 1-based ordinal
    public static String syncStateName(int i) {
        if (i == 1) {
            return "STAY_OFFLINE";
        }
        if (i == 2) {
            return "READY_TO_BE_SENT";
        }
        if (i == 3) {
            return "SENT";
        }
        if (i == 4) {
            return "READY_TO_BE_SYNCED";
        }
        if (i == 5) {
            return "SYNCED";
        }
        // Code 6 is the last valid one; 0, 7 or any other value throws NullPointerException.
        if (i != 6) {
            throw null;
        }
        return "NOT_AVAILABLE";
    }

    /**
     * Codes 1 to 5 give the registration state names; any other code returns the literal "null".
     */
    public static String registrationStateName(int i) {
        if (i == 1) {
            return "ATTEMPT_MIGRATION";
        }
        if (i == 2) {
            return "NOT_GENERATED";
        }
        if (i == 3) {
            return "UNREGISTERED";
        }
        if (i == 4) {
            return "REGISTERED";
        }
        if (i == 5) {
            return "REGISTER_ERROR";
        }
        return "null";
    }

    /**
     * Same names as syncStateName, but an unknown code returns the string "null" instead of
     * throwing.
     */
    public static String syncStateToString(int i) {
        if (i == 1) {
            return "STAY_OFFLINE";
        }
        if (i == 2) {
            return "READY_TO_BE_SENT";
        }
        if (i == 3) {
            return "SENT";
        }
        if (i == 4) {
            return "READY_TO_BE_SYNCED";
        }
        if (i == 5) {
            return "SYNCED";
        }
        if (i == 6) {
            return "NOT_AVAILABLE";
        }
        return "null";
    }

    /**
     * Codes 1 to 8 map to the constraint names, from UNKNOWN through BASELINE; others give "null".
     */
    public static String constraintTypeToString(int i) {
        if (i == 1) {
            return "UNKNOWN";
        }
        if (i == 2) {
            return "HORIZONTAL_DIMENSION";
        }
        if (i == 3) {
            return "VERTICAL_DIMENSION";
        }
        if (i == 4) {
            return "LEFT";
        }
        if (i == 5) {
            return "RIGHT";
        }
        if (i == 6) {
            return "TOP";
        }
        if (i == 7) {
            return "BOTTOM";
        }
        if (i == 8) {
            return "BASELINE";
        }
        return "null";
    }

    /**
     * Upper-case variant of platformName that returns "null" for unknown codes instead of
     * throwing.
     */
    public static String platformToString(int i) {
        if (i == 1) {
            return "IOS";
        }
        if (i == 2) {
            return "ANDROID";
        }
        return "null";
    }

    // 1-based ordinal of a sync state name
    public static int syncStateValueOf(String s) {
        // Null input throws NullPointerException with its own message, before any comparison.
        if (s == null) {
            throw new NullPointerException("Name is null");
        }
        if (s.equals("STAY_OFFLINE")) {
            return 1;
        }
        if (s.equals("READY_TO_BE_SENT")) {
            return 2;
        }
        if (s.equals("SENT")) {
            return 3;
        }
        if (s.equals("READY_TO_BE_SYNCED")) {
            return 4;
        }
        if (s.equals("SYNCED")) {
            return 5;
        }
        if (!s.equals("NOT_AVAILABLE")) {
            // An unknown name throws IllegalArgumentException with the name appended; a round trip
            // such as "SENT" gives 3, and syncStateName(3) gives "SENT".
            throw new IllegalArgumentException("No enum constant com.instabug.chat.model.d.c.".concat(s));
        }
        return 6;
    }
}
