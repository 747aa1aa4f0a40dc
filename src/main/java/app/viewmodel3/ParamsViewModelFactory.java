package app.viewmodel3;

import d3.UserRepository;
import d3.UserSource;
import app.actions.ShowActionDetails;
import app.routing.RoutingActionsDispatcher;
import app.profile.ProfileViewModelImpl;
import mp.Function2;
import n3.ProfileCacheSource;
import n3.ProfileSource;
import np.Intrinsics;
import np.Lambda;
import np.Reflection;
import app.network.NetworkStatePublisher;
import o3.ProfileRepository;
import qr.SavedStateViewModelFactoryBase;
import tr.StateHolder;

/**
 * Builds ProfileViewModelImpl for an optional user id.
 */
public final class ParamsViewModelFactory extends Lambda implements Function2 {
    public static final ParamsViewModelFactory INSTANCE = new ParamsViewModelFactory();

    public ParamsViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        StateHolder stateHolder = (StateHolder) receiver;
        SavedStateViewModelFactoryBase savedStateViewModelFactoryBase = (SavedStateViewModelFactoryBase) arguments;
        Intrinsics.checkNotNullParameter(stateHolder, "$this$viewModelFactory");
        Intrinsics.checkNotNullParameter(savedStateViewModelFactoryBase, "params");
        // getOrNull makes the String argument optional: when absent the view model receives null
        // instead of this call failing.
        return new ProfileViewModelImpl((String) savedStateViewModelFactoryBase.getOrNull(Reflection.getOrCreateKotlinClass(String.class)), (UserRepository) stateHolder.get(null, Reflection.getOrCreateKotlinClass(UserRepository.class), null), (ShowActionDetails) stateHolder.get(null, Reflection.getOrCreateKotlinClass(ShowActionDetails.class), null), (ProfileRepository) stateHolder.get(null, Reflection.getOrCreateKotlinClass(ProfileRepository.class), null), (ProfileSource) stateHolder.get(null, Reflection.getOrCreateKotlinClass(ProfileSource.class), null), (ProfileCacheSource) stateHolder.get(null, Reflection.getOrCreateKotlinClass(ProfileCacheSource.class), null), (UserSource) stateHolder.get(null, Reflection.getOrCreateKotlinClass(UserSource.class), null), (RoutingActionsDispatcher) stateHolder.get(null, Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null), (NetworkStatePublisher) stateHolder.get(null, Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null));
    }
}
