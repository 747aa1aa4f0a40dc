/*
 * Koin definition body that builds a UserAwareProjectsSource from three collaborators resolved in
 * the calling scope: the projects repository, the authentication source and the network state
 * publisher.
 */
package app.di.modules;

import org.koin.core.parameter.DefinitionParameters;

import app.network.NetworkStatePublisher;
import app.source.ProjectsRepository;
import app.source.AuthenticationSource;
import app.source.UserAwareProjectsSource;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class DispatcherFactory2 extends Lambda implements Function2 {
    public static final DispatcherFactory2 INSTANCE = new DispatcherFactory2();

    public DispatcherFactory2() {
        // Arity 2 fits invoke, which takes the scope and the definition parameters.
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Lookups run left to right in constructor order; if any of the three definitions is
        // missing, get throws before the object is created, so no partial instance exists.
        return new UserAwareProjectsSource((ProjectsRepository) scope.get(Reflection.getOrCreateKotlinClass(ProjectsRepository.class), null, null), (AuthenticationSource) scope.get(Reflection.getOrCreateKotlinClass(AuthenticationSource.class), null, null), (NetworkStatePublisher) scope.get(Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null, null));
    }
}
