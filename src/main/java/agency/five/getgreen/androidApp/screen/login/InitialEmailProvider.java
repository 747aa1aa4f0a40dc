/*
 * Supplies the view model's creation parameters: the string stored under INITIAL_EMAIL_KEY in the
 * fragment's arguments, wrapped as Koin definition parameters.
 */
package agency.five.getgreen.androidApp.screen.login;

import kotlin.jvm.internal.Lambda;

public final class InitialEmailProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ForgotPasswordFragment fragment;

    public InitialEmailProvider(ForgotPasswordFragment forgotPasswordFragment) {
        super(0);
        this.fragment = forgotPasswordFragment;
    }

    @Override
    public final Object invoke() {
        // requireArguments throws when the fragment has no arguments bundle, and a missing key
        // yields a null email.
        return org.koin.core.parameter.DefinitionParametersKt.parametersOf(this.fragment.requireArguments().getString("INITIAL_EMAIL_KEY"));
    }
}
