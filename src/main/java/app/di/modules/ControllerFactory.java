/*
 * Builds the UserAwareGoalsContract single declared in DataModuleDeclaration, combining three
 * bindings from the resolving scope into a UserAwareGoalsSource. The first get of that contract
 * therefore also creates the GoalsSource2 and AuthenticationSource singles if they are not stored
 * yet.
 */
package app.di.modules;

import org.koin.core.scope.Scope;

import app.network.NetworkStatePublisher;
import app.source.AuthenticationSource;
import app.source.GoalsSource2;
import app.source.UserAwareGoalsSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ControllerFactory extends Lambda implements Function2 {
    public static final ControllerFactory INSTANCE = new ControllerFactory();

    public ControllerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object $this$single, Object it) {
        Scope scope = (Scope) $this$single;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments resolve left to right: GoalsSource2 through ClientFactory, then
        // AuthenticationSource through PresenterFactory, then NetworkStatePublisher.
        return new UserAwareGoalsSource((GoalsSource2) scope.get(Reflection.getOrCreateKotlinClass(GoalsSource2.class), null, null), (AuthenticationSource) scope.get(Reflection.getOrCreateKotlinClass(AuthenticationSource.class), null, null), (NetworkStatePublisher) scope.get(Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null, null));
    }
}
