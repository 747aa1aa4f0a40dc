/*
 * Stores the location switch under one boolean key in PlatformSecureStorage. setLocationEnabled
 * writes whatever value it is given, so unlike the flow flags this one can be switched off as well
 * as on.
 */
package app.storage3;

import kotlin.jvm.internal.Intrinsics;

public final class LocationStorageImpl implements LocationStorage {
    public final PlatformSecureStorage storage;

    public LocationStorageImpl(PlatformSecureStorage platformSecureStorage) {
        Intrinsics.checkNotNullParameter(platformSecureStorage, "platformSecureStorage");
        this.storage = platformSecureStorage;
    }

    @Override
    public final boolean isLocationEnabled() {
        return this.storage.getBoolean("LOCATION_ENABLED_KEY");
    }

    @Override
    public final void setLocationEnabled(boolean enabled) {
        this.storage.putBoolean("LOCATION_ENABLED_KEY", enabled);
    }
}
