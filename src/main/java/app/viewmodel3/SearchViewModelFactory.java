package app.viewmodel3;

import app.routing.RoutingActionsDispatcher;
import mp.Function2;
import np.Intrinsics;
import np.Lambda;
import np.Reflection;
import app.network.NetworkStatePublisher;
import q3.SettingsQuery;
import q3.SettingsSource;
import qr.SavedStateViewModelFactoryBase;
import app.settings.flow.SettingsFlowViewModelImpl;
import tr.StateHolder;

/**
 * Builds the settings flow view model from the settings source and query plus dispatcher and
 * network publisher.
 */
public final class SearchViewModelFactory extends Lambda implements Function2 {
    public static final SearchViewModelFactory INSTANCE = new SearchViewModelFactory();

    public SearchViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        StateHolder stateHolder = (StateHolder) receiver;
        SavedStateViewModelFactoryBase savedStateViewModelFactoryBase = (SavedStateViewModelFactoryBase) arguments;
        Intrinsics.checkNotNullParameter(stateHolder, "$this$viewModelFactory");
        Intrinsics.checkNotNullParameter(savedStateViewModelFactoryBase, "it");
        // SettingsSource and SettingsQuery are separate bindings and are passed in that order.
        return new SettingsFlowViewModelImpl((SettingsSource) stateHolder.get(null, Reflection.getOrCreateKotlinClass(SettingsSource.class), null), (SettingsQuery) stateHolder.get(null, Reflection.getOrCreateKotlinClass(SettingsQuery.class), null), (RoutingActionsDispatcher) stateHolder.get(null, Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null), (NetworkStatePublisher) stateHolder.get(null, Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null));
    }
}
