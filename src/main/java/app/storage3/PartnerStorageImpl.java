/*
 * Keeps the partner id as a string in PlatformSecureStorage under a single key.
 */
package app.storage3;

import kotlin.jvm.internal.Intrinsics;

public final class PartnerStorageImpl implements PartnerStorage {
    public final PlatformSecureStorage storage;

    public PartnerStorageImpl(PlatformSecureStorage platformSecureStorage) {
        Intrinsics.checkNotNullParameter(platformSecureStorage, "platformSecureStorage");
        this.storage = platformSecureStorage;
    }

    @Override
    public final void setPartnerId(String partnerId) {
        // A null id removes the key instead of storing null, so getPartnerId then returns its null
        // default.
        if (partnerId != null) {
            this.storage.putString("PARTNER_ID_KEY", partnerId);
        } else {
            this.storage.remove("PARTNER_ID_KEY");
        }
    }

    @Override
    public final String getPartnerId() {
        return this.storage.getString("PARTNER_ID_KEY", null);
    }
}
