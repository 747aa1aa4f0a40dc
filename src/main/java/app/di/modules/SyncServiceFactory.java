/*
 * Resolves three collaborators in the order the UserAwareActionsSourceImpl constructor takes them
 * and passes them straight in. The definition parameters are null-checked and nothing more.
 */
package app.di.modules;

import org.koin.core.parameter.DefinitionParameters;

import app.network.NetworkStatePublisher;
import app.source.AuthenticationSource;
import app.source.ActionsSource;
import app.source.UserAwareActionsSourceImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Koin singleton definition building the user-aware actions source from the actions source, authentication and
 * network state, all taken from this scope.
 */
public final class SyncServiceFactory extends Lambda implements Function2 {
    /**
     * The instance keeps no state, so one shared copy can back every registration.
     */
    public static final SyncServiceFactory INSTANCE = new SyncServiceFactory();

    public SyncServiceFactory() {
        // Arity 2 matches invoke, which receives the scope first and the definition parameters
        // second.
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each get is unqualified and takes no parameters; if the ActionsSource,
        // AuthenticationSource or NetworkStatePublisher definition is missing, Koin throws before
        // construction.
        return new UserAwareActionsSourceImpl((ActionsSource) scope.get(Reflection.getOrCreateKotlinClass(ActionsSource.class), null, null), (AuthenticationSource) scope.get(Reflection.getOrCreateKotlinClass(AuthenticationSource.class), null, null), (NetworkStatePublisher) scope.get(Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null, null));
    }
}
