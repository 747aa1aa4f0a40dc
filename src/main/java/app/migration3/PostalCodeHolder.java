package app.migration3;

import network.api.PostalCodeApi;

import np.Intrinsics;

public final class PostalCodeHolder {
    public final PostalCodeApi postalCodeApi;

    public PostalCodeHolder(PostalCodeApi postalCodeApi) {
        Intrinsics.f(postalCodeApi, "postalCodeApi");
        this.postalCodeApi = postalCodeApi;
    }
}
