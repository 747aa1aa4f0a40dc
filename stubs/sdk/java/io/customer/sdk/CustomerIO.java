// Stand-in for Customer.io's Android SDK entry point (io.customer.android:tracking, not served):
// the messaging service can't be had here. Only the builder the app calls; the built instance
// keeps its settings and sends nothing.
package io.customer.sdk;

import android.app.Application;

import io.customer.sdk.data.model.Region;

public final class CustomerIO {
    public final String siteId;
    public final String apiKey;
    public final Region region;

    private CustomerIO(String siteId, String apiKey, Region region) {
        this.siteId = siteId;
        this.apiKey = apiKey;
        this.region = region;
    }

    public static final class Builder {
        private final String siteId;
        private final String apiKey;
        private final Region region;

        /**
         * appContext is ignored here, unlike Customer.io's builder, which sets the SDK up with it.
         */
        public Builder(String siteId, String apiKey, Region region, Application appContext) {
            this.siteId = siteId;
            this.apiKey = apiKey;
            this.region = region;
        }

        public CustomerIO build() {
            return new CustomerIO(siteId, apiKey, region);
        }
    }
}
