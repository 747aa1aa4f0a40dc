/*
 * Koin definition that builds a LogOutUseCaseImpl from the scope's unqualified
 * AuthenticationSource and RoutingActionsDispatcher bindings. invoke only forwards to create, and
 * the shared INSTANCE can be reused because the lambda keeps no state.
 */
package app.di2;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import app.source.AuthenticationSource;
import app.profile.logout.LogOutUseCaseImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.routing.RoutingActionsDispatcher;

public final class ApiServiceDefinition extends Lambda<LogOutUseCaseImpl> implements Function2<Scope, DefinitionParameters, LogOutUseCaseImpl> {
    public static final ApiServiceDefinition INSTANCE = new ApiServiceDefinition();

    public ApiServiceDefinition() {
        super(2);
    }

    /**
     * Null-checks both arguments, then resolves the two dependencies in constructor order.
     * Resolution fails if either type has no definition visible from the scope. The parameters are
     * checked but never read.
     */
    public final LogOutUseCaseImpl create(Scope scope, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        return new LogOutUseCaseImpl((AuthenticationSource) scope.get(Reflection.getOrCreateKotlinClass(AuthenticationSource.class), null, null), (RoutingActionsDispatcher) scope.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null, null));
    }

    @Override
    public final LogOutUseCaseImpl invoke(Scope scope, DefinitionParameters parameters) {
        return create(scope, parameters);
    }
}
