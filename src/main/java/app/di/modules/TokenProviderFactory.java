/*
 * Koin definition body that builds a ProductsSourceImpl from the ProductsApi resolved in the
 * calling scope.
 */
package app.di.modules;

import org.koin.core.parameter.DefinitionParameters;

import network.api.ProductsApi;
import app.source.ProductsSourceImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class TokenProviderFactory extends Lambda implements Function2 {
    public static final TokenProviderFactory INSTANCE = new TokenProviderFactory();

    public TokenProviderFactory() {
        // Arity 2 corresponds to the Scope and DefinitionParameters passed to invoke.
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The unqualified ProductsApi definition is looked up without parameters, and get throws
        // if the scope has none to give.
        return new ProductsSourceImpl((ProductsApi) scope.get(Reflection.getOrCreateKotlinClass(ProductsApi.class), null, null));
    }
}
