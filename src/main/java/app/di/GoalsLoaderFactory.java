package app.di;

import app.goals.GoalsLoader;
import app.source.GoalsRepository;
import mp.Function2;
import np.Intrinsics;
import np.Lambda;
import np.Reflection;

/**
 * Builds GoalsLoader from the GoalsRepository found in the scope.
 */
public final class GoalsLoaderFactory extends Lambda implements Function2 {
    public static final GoalsLoaderFactory INSTANCE = new GoalsLoaderFactory();

    public GoalsLoaderFactory() {
        super(2);
    }

    @Override // mp.Function2
    public final Object invoke(Object obj, Object obj2) {
        tr.b_2 scope = (tr.b_2) obj;
        qr.a_2 parameters = (qr.a_2) obj2;
        Intrinsics.f(scope, "$this$single");
        // Parameters must be non-null even though none are read.
        Intrinsics.f(parameters, "it");
        // Lookup uses no qualifier, so only the default GoalsRepository binding applies.
        return new GoalsLoader((GoalsRepository) scope.a(null, Reflection.a(GoalsRepository.class), null));
    }
}
