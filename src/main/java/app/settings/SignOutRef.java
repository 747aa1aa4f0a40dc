/*
 * Bound reference that calls SettingsViewModel.signOut on the view model given at construction, as
 * a click action.
 */
package app.settings;

import app.settings.flow.SettingsViewModel;

public

final class SignOutRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public SignOutRef(SettingsViewModel settingsViewModel) {
        super(0, settingsViewModel, SettingsViewModel.class,
                "signOut", "signOut()V", 0);
    }

    @Override
    public final Object invoke() {
        ((SettingsViewModel) this.receiver).signOut();
        // Unit is returned because Function0 needs an object.
        return kotlin.Unit.INSTANCE;
    }
}
