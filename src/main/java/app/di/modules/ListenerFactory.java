/*
 * Koin definition body that creates a SearchSourceImpl backed by the AccountUpdateApi resolved
 * from the calling scope.
 */
package app.di.modules;

import org.koin.core.parameter.DefinitionParameters;

import network.api.AccountUpdateApi;
import app.source.SearchSourceImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class ListenerFactory extends Lambda implements Function2 {
    /**
     * Shared instance; invoke holds no state, so reusing it across registrations is harmless.
     */
    public static final ListenerFactory INSTANCE = new ListenerFactory();

    public ListenerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The unqualified AccountUpdateApi definition is fetched with no parameters, and Koin
        // throws if the scope cannot supply one.
        return new SearchSourceImpl((AccountUpdateApi) scope.get(Reflection.getOrCreateKotlinClass(AccountUpdateApi.class), null, null));
    }
}
