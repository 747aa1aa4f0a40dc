/*
 * Immutable value holder for a link's Android package name and optional minimum version, with
 * field-based equality, hashing and toString.
 */
package app.dynamiclinks;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidParams {
    public final String packageName;
    public final Integer minimumVersion;

    public AndroidParams(String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        this.packageName = packageName;
        // The only constructor leaves minimumVersion null, so two instances can differ only by
        // package name.
        this.minimumVersion = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidParams)) {
            return false;
        }
        AndroidParams other = (AndroidParams) obj;
        if (!Intrinsics.areEqual(this.packageName, other.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minimumVersion, other.minimumVersion)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null version adds 0, so for instances built here the hash is just
        // packageName.hashCode() * 31.
        int result = this.packageName.hashCode() * 31;
        Integer num = this.minimumVersion;
        return result + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return "AndroidParams(packageName=" + this.packageName + ", minimumVersion=" + this.minimumVersion + ')';
    }
}
