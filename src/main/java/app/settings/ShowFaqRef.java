/*
 * Bound reference that calls SettingsViewModel.showFAQ on the view model given at construction, as
 * a click action.
 */
package app.settings;

import app.settings.flow.SettingsViewModel;

public

final class ShowFaqRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public ShowFaqRef(SettingsViewModel settingsViewModel) {
        super(0, settingsViewModel, SettingsViewModel.class,
                "showFAQ", "showFAQ()V", 0);
    }

    @Override
    public final Object invoke() {
        ((SettingsViewModel) this.receiver).showFAQ();
        // Unit is returned because Function0 needs an object.
        return kotlin.Unit.INSTANCE;
    }
}
