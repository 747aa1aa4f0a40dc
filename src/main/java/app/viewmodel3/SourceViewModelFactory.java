package app.viewmodel3;

import app.source.AccountSource;
import app.source.StatefulSource;
import app.routing.RoutingActionsDispatcher;
import mp.Function2;
import n3.ProgressSource;
import np.Intrinsics;
import np.Lambda;
import np.Reflection;
import app.network.NetworkStatePublisher;
import o3.PriceRepository;
import o3.ProfileRepository;
import qr.SavedStateViewModelFactoryBase;
import tr.StateHolder;
import app.subscription.flow.SubscriptionOverviewViewModelImpl2;
import app.analytics.AnalyticsEvent.Properties.Subscription.SubscriptionOverviewSource;

/**
 * Builds SubscriptionOverviewViewModelImpl2 with the entry source taken from the saved-state
 * arguments.
 */
public final class SourceViewModelFactory extends Lambda implements Function2 {
    public static final SourceViewModelFactory INSTANCE = new SourceViewModelFactory();

    public SourceViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        StateHolder stateHolder = (StateHolder) receiver;
        SavedStateViewModelFactoryBase savedStateViewModelFactoryBase = (SavedStateViewModelFactoryBase) arguments;
        Intrinsics.checkNotNullParameter(stateHolder, "$this$viewModelFactory");
        Intrinsics.checkNotNullParameter(savedStateViewModelFactoryBase, "$dstr$source");
        // The source is read by its type with get, so it must be present in the arguments.
        SubscriptionOverviewSource source = (SubscriptionOverviewSource) savedStateViewModelFactoryBase.get(Reflection.getOrCreateKotlinClass(SubscriptionOverviewSource.class));
        // The source is passed fifth, between the price repository and the profile repository;
        // moving it changes which slot the constructor sees.
        return new SubscriptionOverviewViewModelImpl2((AccountSource) stateHolder.get(null, Reflection.getOrCreateKotlinClass(AccountSource.class), null), (ProgressSource) stateHolder.get(null, Reflection.getOrCreateKotlinClass(ProgressSource.class), null), (StatefulSource) stateHolder.get(null, Reflection.getOrCreateKotlinClass(StatefulSource.class), null), (PriceRepository) stateHolder.get(null, Reflection.getOrCreateKotlinClass(PriceRepository.class), null), source, (ProfileRepository) stateHolder.get(null, Reflection.getOrCreateKotlinClass(ProfileRepository.class), null), (RoutingActionsDispatcher) stateHolder.get(null, Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null), (NetworkStatePublisher) stateHolder.get(null, Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null));
    }
}
