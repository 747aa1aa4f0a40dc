package app.viewmodel3;

import app.login.ForgotPasswordViewModel;
import app.routing.RoutingActionsDispatcher;
import mp.Function2;
import np.Intrinsics;
import np.Lambda;
import np.Reflection;
import app.network.NetworkStatePublisher;
import q3.AuthRepository;
import qr.SavedStateViewModelFactoryBase;
import tr.StateHolder;

/**
 * Builds the forgot-password view model prefilled with an email taken from the saved-state
 * arguments.
 */
public final class EmailViewModelFactory extends Lambda implements Function2 {
    public static final EmailViewModelFactory INSTANCE = new EmailViewModelFactory();

    public EmailViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        StateHolder stateHolder = (StateHolder) receiver;
        SavedStateViewModelFactoryBase savedStateViewModelFactoryBase = (SavedStateViewModelFactoryBase) arguments;
        Intrinsics.checkNotNullParameter(stateHolder, "$this$viewModelFactory");
        Intrinsics.checkNotNullParameter(savedStateViewModelFactoryBase, "$dstr$email");
        // The email is looked up with get, not getOrNull, so the arguments must contain a String;
        // compare the profile factory that tolerates its absence.
        String email = (String) savedStateViewModelFactoryBase.get(Reflection.getOrCreateKotlinClass(String.class));
        // The email is the second constructor argument, between the auth repository and the
        // dispatcher.
        return new ForgotPasswordViewModel((AuthRepository) stateHolder.get(null, Reflection.getOrCreateKotlinClass(AuthRepository.class), null), email, (RoutingActionsDispatcher) stateHolder.get(null, Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null), (NetworkStatePublisher) stateHolder.get(null, Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null));
    }
}
