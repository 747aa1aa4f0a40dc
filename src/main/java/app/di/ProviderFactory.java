/*
 * Resolves an OnboardingSource from the receiving Koin Scope and constructs a QuestionnaireStore
 * from it, one new store per invoke call. Lambda is given arity 2, matching the two arguments
 * Function2 passes in.
 */
package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import app.source.OnboardingSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.migration3.QuestionnaireStore;

public final class ProviderFactory extends Lambda implements Function2 {
    public final static ProviderFactory Instance =
            new ProviderFactory();

    public ProviderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope factory = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter((Object) factory, "$this$single");
        Intrinsics.checkNotNullParameter((Object) params, "it");
        // If the scope has no OnboardingSource definition, Koin throws and no store is made.
        return (Object) (new QuestionnaireStore((OnboardingSource) factory.get(Reflection.getOrCreateKotlinClass(OnboardingSource.class),
                null,
                null)));
    }
}
