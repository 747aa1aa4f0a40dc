/*
 * Koin definition body that builds a QuestionnaireSourceImpl from the OnboardingApi resolved in
 * the calling scope.
 */
package app.di.modules;

import org.koin.core.parameter.DefinitionParameters;

import network.api.OnboardingApi;
import app.source.QuestionnaireSourceImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class NetworkClientFactory extends Lambda implements Function2 {
    public static final NetworkClientFactory INSTANCE = new NetworkClientFactory();

    public NetworkClientFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts assume Koin supplies a Scope and then DefinitionParameters; anything else
        // throws ClassCastException.
        Scope scope = (Scope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The unqualified OnboardingApi definition is taken with no parameters, and get throws
        // when the scope has none, so nothing is constructed.
        return new QuestionnaireSourceImpl((OnboardingApi) scope.get(Reflection.getOrCreateKotlinClass(OnboardingApi.class), null, null));
    }
}
