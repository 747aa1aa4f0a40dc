/*
 * Looks up UserActionsSource on the Koin Scope passed in and wraps it in a new
 * RoutingActionsUseCase. The function object is a field-free singleton exposed as Instance, so all
 * inputs come through invoke.
 */
package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import app.actions.RoutingActionsUseCase;
import app.source.UserActionsSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SessionServiceFactory extends Lambda implements Function2 {
    public final static SessionServiceFactory Instance =
            new SessionServiceFactory();

    public SessionServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope factory = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter((Object) factory, "$this$single");
        Intrinsics.checkNotNullParameter((Object) params, "it");
        // The class token comes first, then a null qualifier and null parameters, which is the
        // argument order Scope.get expects.
        return (Object) (new RoutingActionsUseCase((UserActionsSource) factory.get(Reflection.getOrCreateKotlinClass(UserActionsSource.class),
                null,
                null)));
    }
}
