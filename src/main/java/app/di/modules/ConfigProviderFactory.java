/*
 * Koin definition body producing a SubscriptionMetadataSourceImpl from the ReviewsFaqApi available
 * in the calling scope.
 */
package app.di.modules;

import org.koin.core.parameter.DefinitionParameters;

import network.api.ReviewsFaqApi;
import app.source.SubscriptionMetadataSourceImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class ConfigProviderFactory extends Lambda implements Function2 {
    public static final ConfigProviderFactory INSTANCE = new ConfigProviderFactory();

    public ConfigProviderFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Koin passes the receiver scope first and the definition parameters second; other types
        // throw ClassCastException here.
        Scope scope = (Scope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The lookup has no qualifier or parameters, so exactly the unqualified ReviewsFaqApi
        // definition is used, and get throws if none is found.
        return new SubscriptionMetadataSourceImpl((ReviewsFaqApi) scope.get(Reflection.getOrCreateKotlinClass(ReviewsFaqApi.class), null, null));
    }
}
