/*
 * Builds a ForgotPasswordViewModel for a given email address. The address comes from the
 * definition parameters, and the password-reset use case, routing dispatcher and network publisher
 * come from the Koin scope.
 */
package app.viewmodel3;

import app.login.ForgotPasswordViewModel;
import app.routing.RoutingActionsDispatcher;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.network.NetworkStatePublisher;
import usecase.settings.ResetPassword;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class EmailViewModelFactory extends Lambda implements Function2 {
    public static final EmailViewModelFactory INSTANCE = new EmailViewModelFactory();

    public EmailViewModelFactory() {
        // Arity 2 matches invoke's receiver scope and parameters.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope stateHolder = (Scope) receiver;
        DefinitionParameters savedStateViewModelFactoryBase = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(stateHolder, "$this$viewModelFactory");
        // Only null is rejected here; an empty parameter list gets through and fails at the
        // elementAt read below.
        Intrinsics.checkNotNullParameter(savedStateViewModelFactoryBase, "$dstr$email");
        // The email is the first parameter, read without a null check, so the arguments must
        // contain a String; compare the profile factory that tolerates its absence.
        String email = (String) savedStateViewModelFactoryBase.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
        // The email goes second in the constructor, after the reset use case and before the
        // dispatcher.
        return new ForgotPasswordViewModel((ResetPassword) stateHolder.get(Reflection.getOrCreateKotlinClass(ResetPassword.class), null, null), email, (RoutingActionsDispatcher) stateHolder.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null, null), (NetworkStatePublisher) stateHolder.get(Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null, null));
    }
}
