package app.viewmodel3;

import app.routing.RoutingActionsDispatcher;
import mp.Function2;
import np.Intrinsics;
import np.Lambda;
import np.Reflection;
import app.network.NetworkStatePublisher;
import o3.ProfileRepository;
import qr.SavedStateViewModelFactoryBase;
import tr.StateHolder;
import app.subscription.flow.CtaViewModel;

/**
 * Builds CtaViewModel from the profile repository plus dispatcher and network publisher.
 */
public final class BillingViewModelFactory extends Lambda implements Function2 {
    public static final BillingViewModelFactory INSTANCE = new BillingViewModelFactory();

    public BillingViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        StateHolder stateHolder = (StateHolder) receiver;
        SavedStateViewModelFactoryBase savedStateViewModelFactoryBase = (SavedStateViewModelFactoryBase) arguments;
        Intrinsics.checkNotNullParameter(stateHolder, "$this$viewModelFactory");
        Intrinsics.checkNotNullParameter(savedStateViewModelFactoryBase, "it");
        // The saved-state arguments are unused; only the non-null check above touches them.
        return new CtaViewModel((ProfileRepository) stateHolder.get(null, Reflection.getOrCreateKotlinClass(ProfileRepository.class), null), (RoutingActionsDispatcher) stateHolder.get(null, Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null), (NetworkStatePublisher) stateHolder.get(null, Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null));
    }
}
