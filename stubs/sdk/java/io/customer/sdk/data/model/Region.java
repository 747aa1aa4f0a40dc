// Stand-in for Customer.io's workspace region (io.customer.android:tracking, not served). Only the
// region the app names.
package io.customer.sdk.data.model;

public abstract class Region {
    private Region() {
    }

    public static final class US extends Region {
        public static final US INSTANCE = new US();

        private US() {
        }
    }
}
