/*
 * Koin factory for the GoalListSource singleton: given the resolving Scope, it fetches
 * GoalsRepository by exact class, with no qualifier or parameters, and wraps it in a new
 * GoalListSource. Because it is registered as a single, it runs on the first lookup and later
 * lookups reuse that object. A null argument throws before the lookup.
 */
package app.di;

import i3.GoalListSource;
import app.source.GoalsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds GoalListSource from the GoalsRepository found in the scope.
 */
public final class GoalsLoaderFactory extends Lambda implements Function2 {
    public static final GoalsLoaderFactory INSTANCE = new GoalsLoaderFactory();

    public GoalsLoaderFactory() {
        super(2);
    }

    @Override // mp.Function2
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new GoalListSource((GoalsRepository) scope.get(Reflection.getOrCreateKotlinClass(GoalsRepository.class), null, null));
    }
}
