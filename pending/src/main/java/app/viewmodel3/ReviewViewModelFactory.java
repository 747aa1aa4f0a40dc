/*
 * Creates a ReviewViewModelImpl when invoked with a state holder and a saved-state factory base.
 * The review arguments are fetched from the factory base by type, and the review repository,
 * partner holder, routing dispatcher and network publisher come from the state holder.
 */
package app.viewmodel3;

import app.routing.RoutingActionsDispatcher;
import app.partners.query.PartnerRepositoryHolder;
import mp.Function2;
import np.Intrinsics;
import np.Lambda;
import np.Reflection;
import app.network.NetworkStatePublisher;
import qr.SavedStateViewModelFactoryBase;
import tr.StateHolder;
import w2.ReviewArgs;
import w2.ReviewRepository;
import w2.ReviewViewModelImpl;

public final class ReviewViewModelFactory extends Lambda implements Function2 {
    public static final ReviewViewModelFactory INSTANCE = new ReviewViewModelFactory();

    public ReviewViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        StateHolder stateHolder = (StateHolder) receiver;
        SavedStateViewModelFactoryBase savedStateViewModelFactoryBase = (SavedStateViewModelFactoryBase) arguments;
        // Both guards throw on a null receiver or null arguments before any lookup runs.
        Intrinsics.checkNotNullParameter(stateHolder, "$this$viewModelFactory");
        Intrinsics.checkNotNullParameter(savedStateViewModelFactoryBase, "$dstr$type");
        // Unlike the Scope-based factories in this package, each StateHolder.get call takes the
        // class as the middle of its three arguments, with null in the outer two.
        return new ReviewViewModelImpl((ReviewArgs) savedStateViewModelFactoryBase.get(Reflection.getOrCreateKotlinClass(ReviewArgs.class)), (ReviewRepository) stateHolder.get(null, Reflection.getOrCreateKotlinClass(ReviewRepository.class), null), (PartnerRepositoryHolder) stateHolder.get(null, Reflection.getOrCreateKotlinClass(PartnerRepositoryHolder.class), null), (RoutingActionsDispatcher) stateHolder.get(null, Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null), (NetworkStatePublisher) stateHolder.get(null, Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null));
    }
}
