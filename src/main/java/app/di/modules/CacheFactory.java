/*
 * Koin definition body that wraps the NotificationsApi resolved from the current scope in a new
 * NotificationEventSourceImpl.
 */
package app.di.modules;

import org.koin.core.parameter.DefinitionParameters;

import network.api.NotificationsApi;
import app.source.NotificationEventSourceImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class CacheFactory extends Lambda implements Function2 {
    public static final CacheFactory INSTANCE = new CacheFactory();

    public CacheFactory() {
        // Arity 2 matches invoke's two arguments, the Scope receiver and the DefinitionParameters.
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The parameters are only null-checked; the constructor argument comes from a scope
        // lookup, and a missing NotificationsApi definition makes get throw.
        return new NotificationEventSourceImpl((NotificationsApi) scope.get(Reflection.getOrCreateKotlinClass(NotificationsApi.class), null, null));
    }
}
