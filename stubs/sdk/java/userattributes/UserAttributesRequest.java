// Stand-in for the bug-reporting SDK's user attributes request (its artifact is not served): the
// GET of a user's server-side attributes that UserAttributesSyncTask sends, conditional on the
// hash the last answer carried (UserAttributesResponseHandler stores it as key_user_attrs_hash).
package userattributes;

import androidx.annotation.Nullable;

import app.util2.KeyValue;
import app.util2.NetworkRequestBuilder;

public final class UserAttributesRequest {
    public static final String ENDPOINT = "/users/attributes";

    private UserAttributesRequest() {
    }

    public static NetworkRequestBuilder build(String uuid, @Nullable String hash) {
        NetworkRequestBuilder.RequestBuilder builder = new NetworkRequestBuilder.RequestBuilder();
        builder.endpoint = ENDPOINT;
        builder.method = "GET";
        builder.addParameter(new KeyValue<>("uuid", uuid));
        if (hash != null) {
            builder.addHeader(new KeyValue<>(UserAttributesSyncer.RESPONSE_HEADER_IF_MATCH, hash));
        }
        return new NetworkRequestBuilder(builder);
    }
}
