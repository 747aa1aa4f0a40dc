/*
 * Creates a CategoriesViewModelImpl for each request Koin routes to this definition, resolving its
 * four dependencies by type from the scope it is given. ModuleDefinition binds INSTANCE under
 * ItemListViewModel as a view-model factory. The parameters argument is null-checked and otherwise
 * unused, so callers pass nothing extra.
 */
package app.viewmodel3;

import app.settings.flow.CategoriesViewModelImpl;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.routing.RoutingActionsDispatcher;
import app.network.NetworkStatePublisher;
import usecase.settings.SettingsQuery;
import usecase.settings.UpdateCategoriesOfInterest;

/**
 * Factory lambda for CategoriesViewModelImpl, registered under the ItemListViewModel class.
 */
public final class HistoryViewModelFactory extends Lambda implements Function2 {

    /**
     * One stateless instance is shared by the definition and reused for every invocation.
     */
    public static final HistoryViewModelFactory INSTANCE = new HistoryViewModelFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModelFactory = (Scope) obj;
        DefinitionParameters it = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(viewModelFactory, "$this$viewModelFactory");
        // Both checks throw before any lookup if Koin hands in null.
        Intrinsics.checkNotNullParameter(it, "it");
        // UpdateCategoriesOfInterest, SettingsQuery, the dispatcher and the network publisher, in the
        // constructor's order. Each is resolved by type alone.
        return new CategoriesViewModelImpl(
                (UpdateCategoriesOfInterest) viewModelFactory.get(Reflection.getOrCreateKotlinClass(UpdateCategoriesOfInterest.class), null, null),
                (SettingsQuery) viewModelFactory.get(Reflection.getOrCreateKotlinClass(SettingsQuery.class), null, null),
                (RoutingActionsDispatcher) viewModelFactory.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null, null),
                (NetworkStatePublisher) viewModelFactory.get(Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null, null));
    }

    /**
     * Arity 2 covers the scope receiver and the definition parameters.
     */
    public HistoryViewModelFactory() {
        super(2);
    }
}
