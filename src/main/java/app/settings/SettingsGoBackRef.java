/*
 * Bound reference that calls SettingsViewModel.goBack on the view model given at construction, for
 * use as a back action.
 */
package app.settings;

import app.settings.flow.SettingsViewModel;

public

final class SettingsGoBackRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public SettingsGoBackRef(SettingsViewModel settingsViewModel) {
        super(0, settingsViewModel, SettingsViewModel.class,
                "goBack", "goBack()V", 0);
    }

    @Override
    public final Object invoke() {
        ((SettingsViewModel) this.receiver).goBack();
        // Unit is returned to meet the Function0 result type.
        return kotlin.Unit.INSTANCE;
    }
}
