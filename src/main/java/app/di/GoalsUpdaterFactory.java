package app.di;

import app.goals.GoalsUpdater;
import app.source.GoalsRepository;
import mp.Function2;
import np.Intrinsics;
import np.Lambda;
import np.Reflection;

/**
 * Builds GoalsUpdater from the GoalsRepository found in the scope.
 */
public final class GoalsUpdaterFactory extends Lambda implements Function2 {
    public static final GoalsUpdaterFactory INSTANCE = new GoalsUpdaterFactory();

    public GoalsUpdaterFactory() {
        super(2);
    }

    @Override // mp.Function2
    public final Object invoke(Object obj, Object obj2) {
        tr.b_2 scope = (tr.b_2) obj;
        qr.a_2 parameters = (qr.a_2) obj2;
        Intrinsics.f(scope, "$this$single");
        // Parameters must be non-null even though none are read.
        Intrinsics.f(parameters, "it");
        // Uses the same unqualified GoalsRepository lookup as the loader and remover factories.
        return new GoalsUpdater((GoalsRepository) scope.a(null, Reflection.a(GoalsRepository.class), null));
    }
}
