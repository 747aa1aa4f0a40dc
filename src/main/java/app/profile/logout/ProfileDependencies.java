package app.profile.logout;

import app.source.RecentSearchSource;

import np.Intrinsics;

/**
 * Holds the profile source and the logout use case; both are checked non-null on construction.
 */
public final class ProfileDependencies {

    public final RecentSearchSource profileSource;
    public final LogOutUseCase logOutUseCase;

    public ProfileDependencies(RecentSearchSource profileSource, LogOutUseCase logOutUseCase) {
        Intrinsics.f(profileSource, "profileSource");
        Intrinsics.f(logOutUseCase, "logOutUseCase");
        this.profileSource = profileSource;
        this.logOutUseCase = logOutUseCase;
    }
}
