/*
 * Stores the upsell-shown flag under one boolean key in PlatformSecureStorage. Unlike the flow
 * flags, setUpsellShown can write false to reset it.
 */
package app.storage3;

import kotlin.jvm.internal.Intrinsics;

public final class UpsellStorageImpl implements UpsellStorage {
    public final PlatformSecureStorage storage;

    public UpsellStorageImpl(PlatformSecureStorage platformSecureStorage) {
        Intrinsics.checkNotNullParameter(platformSecureStorage, "platformSecureStorage");
        this.storage = platformSecureStorage;
    }

    @Override
    public final boolean isUpsellShown() {
        return this.storage.getBoolean("UPSELL_SHOWN_KEY");
    }

    @Override
    public final void setUpsellShown(boolean isShown) {
        this.storage.putBoolean("UPSELL_SHOWN_KEY", isShown);
    }
}
