package app.viewmodel3;

import app.routing.RoutingActionsDispatcher;
import app.partners.query.PartnerRepositoryHolder;
import mp.Function2;
import n3.CheckInSource;
import n3.ProfileSource;
import np.Intrinsics;
import np.Lambda;
import np.Reflection;
import app.network.NetworkStatePublisher;
import q3.SettingsQuery;
import qr.SavedStateViewModelFactoryBase;
import tr.StateHolder;
import app.subscription.flow.SubscriptionOverviewViewModelImpl;

/**
 * Builds SubscriptionOverviewViewModelImpl (not the Impl2 variant) from state-holder dependencies
 * only; the arguments are just null-checked.
 */
public final class ContactViewModelFactory extends Lambda implements Function2 {
    public static final ContactViewModelFactory INSTANCE = new ContactViewModelFactory();

    public ContactViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        StateHolder stateHolder = (StateHolder) receiver;
        SavedStateViewModelFactoryBase savedStateViewModelFactoryBase = (SavedStateViewModelFactoryBase) arguments;
        Intrinsics.checkNotNullParameter(stateHolder, "$this$viewModelFactory");
        Intrinsics.checkNotNullParameter(savedStateViewModelFactoryBase, "it");
        // Constructor order: profile source, settings query, partner holder, check-in source,
        // dispatcher, network publisher.
        return new SubscriptionOverviewViewModelImpl((ProfileSource) stateHolder.get(null, Reflection.getOrCreateKotlinClass(ProfileSource.class), null), (SettingsQuery) stateHolder.get(null, Reflection.getOrCreateKotlinClass(SettingsQuery.class), null), (PartnerRepositoryHolder) stateHolder.get(null, Reflection.getOrCreateKotlinClass(PartnerRepositoryHolder.class), null), (CheckInSource) stateHolder.get(null, Reflection.getOrCreateKotlinClass(CheckInSource.class), null), (RoutingActionsDispatcher) stateHolder.get(null, Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null), (NetworkStatePublisher) stateHolder.get(null, Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null));
    }
}
