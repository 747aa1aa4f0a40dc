/*
 * Koin definition body that builds an ActionsSourceImpl around the ActionsApi resolved from the
 * calling scope.
 */
package app.di.modules;

import org.koin.core.parameter.DefinitionParameters;

import network.api.ActionsApi;
import app.source.ActionsSourceImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class PayloadBuilderFactory extends Lambda implements Function2 {
    /**
     * A single shared instance serves every registration, since invoke keeps no state.
     */
    public static final PayloadBuilderFactory INSTANCE = new PayloadBuilderFactory();

    public PayloadBuilderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Lookup is by class alone, with no qualifier or parameters; Koin throws if no ActionsApi
        // definition is reachable.
        return new ActionsSourceImpl((ActionsApi) scope.get(Reflection.getOrCreateKotlinClass(ActionsApi.class), null, null));
    }
}
