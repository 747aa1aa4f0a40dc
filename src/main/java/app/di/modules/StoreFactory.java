/*
 * Koin definition body creating a PartnersSourceImpl around the PartnersApi from the calling
 * scope.
 */
package app.di.modules;

import org.koin.core.parameter.DefinitionParameters;

import network.api.PartnersApi;
import app.source.PartnersSourceImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class StoreFactory extends Lambda implements Function2 {
    /**
     * Shared, stateless instance reused wherever this definition is registered.
     */
    public static final StoreFactory INSTANCE = new StoreFactory();

    public StoreFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Only the unqualified PartnersApi definition is used, with no parameters; Koin throws if
        // the scope cannot provide it.
        return new PartnersSourceImpl((PartnersApi) scope.get(Reflection.getOrCreateKotlinClass(PartnersApi.class), null, null));
    }
}
