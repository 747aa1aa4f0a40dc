/*
 * Koin factory for the RefreshGoals singleton: it fetches GoalsRepository from the resolving Scope
 * by exact class and passes it to RefreshGoals. GoalListSource's factory makes the same lookup, so
 * both hold one repository only if GoalsRepository is itself bound as a single. A missing binding
 * makes this creation fail.
 */
package app.di;

import app.refresh.RefreshGoals;
import app.source.GoalsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds RefreshGoals from the GoalsRepository found in the scope.
 */
public final class GoalsUpdaterFactory extends Lambda implements Function2 {
    public static final GoalsUpdaterFactory INSTANCE = new GoalsUpdaterFactory();

    public GoalsUpdaterFactory() {
        super(2);
    }

    @Override // mp.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new RefreshGoals((GoalsRepository) scope.get(Reflection.getOrCreateKotlinClass(GoalsRepository.class), null, null));
    }
}
