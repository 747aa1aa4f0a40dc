/*
 * Pairs a RecentSearchSource, stored as profileSource, with a LogOutUseCase; both are checked for
 * null before either field is set.
 */
package app.profile.logout;

import app.source.RecentSearchSource;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileDependencies {

    public final RecentSearchSource profileSource;
    public final LogOutUseCase logOutUseCase;

    public ProfileDependencies(RecentSearchSource profileSource, LogOutUseCase logOutUseCase) {
        Intrinsics.checkNotNullParameter(profileSource, "profileSource");
        Intrinsics.checkNotNullParameter(logOutUseCase, "logOutUseCase");
        this.profileSource = profileSource;
        this.logOutUseCase = logOutUseCase;
    }
}
