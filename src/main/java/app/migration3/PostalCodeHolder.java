/*
 * Wraps a PostalCodeApi and rejects null at construction, so the field is never null.
 */
package app.migration3;

import network.api.PostalCodeApi;

import kotlin.jvm.internal.Intrinsics;

public final class PostalCodeHolder {
    public final PostalCodeApi postalCodeApi;

    public PostalCodeHolder(PostalCodeApi postalCodeApi) {
        Intrinsics.checkNotNullParameter(postalCodeApi, "postalCodeApi");
        this.postalCodeApi = postalCodeApi;
    }
}
