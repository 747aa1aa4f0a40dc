/*
 * Immutable value holder for a link's iOS bundle id, optional App Store id and minimum version,
 * compared and hashed field by field.
 */
package app.dynamiclinks;

import kotlin.jvm.internal.Intrinsics;

public final class IosParams {
    public final String bundleId;
    public final String appStoreId;
    public final String minimumVersion;

    /**
     * Only bundleId is null-checked; appStoreId may be null, and this constructor always leaves
     * minimumVersion null.
     */
    public IosParams(String bundleId, String appStoreId) {
        Intrinsics.checkNotNullParameter(bundleId, "bundleId");
        this.bundleId = bundleId;
        this.appStoreId = appStoreId;
        this.minimumVersion = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IosParams)) {
            return false;
        }
        IosParams other = (IosParams) obj;
        if (!Intrinsics.areEqual(this.bundleId, other.bundleId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appStoreId, other.appStoreId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minimumVersion, other.minimumVersion)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.bundleId.hashCode() * 31;
        String appStoreId = this.appStoreId;
        // Null fields add 0: with bundleId hashing to 2 and both other fields null, the result is
        // (2 * 31 + 0) * 31 + 0 = 1922.
        int result = (hashCode + (appStoreId == null ? 0 : appStoreId.hashCode())) * 31;
        String minimumVersion = this.minimumVersion;
        return result + (minimumVersion != null ? minimumVersion.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "IosParams(bundleId=" + this.bundleId + ", appStoreID=" + this.appStoreId + ", minimumVersion=" + this.minimumVersion + ')';
    }
}
