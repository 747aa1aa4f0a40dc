/*
 * Koin definition body that assembles a UserAwareSubscriptionStateSource from the subscription
 * state source, the authentication source and the network state publisher, all resolved in the
 * calling scope.
 */
package app.di.modules;

import org.koin.core.parameter.DefinitionParameters;

import app.network.NetworkStatePublisher;
import app.source.SubscriptionStateSource;
import app.source.AuthenticationSource;
import app.source.UserAwareSubscriptionStateSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class SessionServiceFactory extends Lambda implements Function2 {
    public static final SessionServiceFactory INSTANCE = new SessionServiceFactory();

    public SessionServiceFactory() {
        // Arity 2 matches invoke's scope and definition parameters arguments.
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The three lookups run in constructor argument order, each unqualified and without
        // parameters; the first missing definition makes get throw, and the constructor is never
        // reached.
        return new UserAwareSubscriptionStateSource((SubscriptionStateSource) scope.get(Reflection.getOrCreateKotlinClass(SubscriptionStateSource.class), null, null), (AuthenticationSource) scope.get(Reflection.getOrCreateKotlinClass(AuthenticationSource.class), null, null), (NetworkStatePublisher) scope.get(Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null, null));
    }
}
