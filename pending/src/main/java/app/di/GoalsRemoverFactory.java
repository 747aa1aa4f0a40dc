/*
 * Builds a GoalsRemover from the GoalsRepository that the first argument's a method returns for
 * the GoalsRepository class, after casting both arguments. An argument of the wrong type fails
 * with ClassCastException, and the field-free INSTANCE can be shared across calls.
 */
package app.di;

import app.goals.GoalsRemover;
import app.source.GoalsRepository;
import mp.Function2;
import np.Intrinsics;
import np.Lambda;
import np.Reflection;

public final class GoalsRemoverFactory extends Lambda implements Function2 {
    public static final GoalsRemoverFactory INSTANCE = new GoalsRemoverFactory();

    public GoalsRemoverFactory() {
        super(2);
    }

    @Override // mp.Function2
    public final Object invoke(Object obj, Object obj2) {
        tr.b_2 scope = (tr.b_2) obj;
        qr.a_2 parameters = (qr.a_2) obj2;
        Intrinsics.f(scope, "$this$single");
        Intrinsics.f(parameters, "it");
        return new GoalsRemover((GoalsRepository) scope.a(null, Reflection.a(GoalsRepository.class), null));
    }
}
