/*
 * Holds one user-aware profile source, rejected at construction if null, and exposes it through a
 * public final field.
 */
package app.actions;

import app.source.ProfileSourceUserAware;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileSourceHolder {
    public final ProfileSourceUserAware profileSource;

    public ProfileSourceHolder(ProfileSourceUserAware profileSource) {
        Intrinsics.checkNotNullParameter(profileSource, "profileSource");
        this.profileSource = profileSource;
    }
}
