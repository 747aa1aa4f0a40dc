package app.di;

import app.profile.ProfileRepository;
import app.source.ProfileSourceUserAware;
import mp.Function2;
import np.Intrinsics;
import np.Lambda;
import np.Reflection;

/**
 * Builds ProfileRepository on top of the user-aware profile source.
 */
public final class ProfileRepositoryFactory extends Lambda implements Function2 {
    public static final ProfileRepositoryFactory INSTANCE = new ProfileRepositoryFactory();

    public ProfileRepositoryFactory() {
        super(2);
    }

    @Override // mp.Function2
    public final Object invoke(Object obj, Object obj2) {
        tr.b_2 scope = (tr.b_2) obj;
        qr.a_2 parameters = (qr.a_2) obj2;
        Intrinsics.f(scope, "$this$single");
        // Parameters must be non-null even though none are read.
        Intrinsics.f(parameters, "it");
        // Requires a ProfileSourceUserAware binding, not the plain ProfileSourceHolder registered
        // in the same module.
        return new ProfileRepository((ProfileSourceUserAware) scope.a(null, Reflection.a(ProfileSourceUserAware.class), null));
    }
}
