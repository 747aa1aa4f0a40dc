/*
 * Bound reference that runs the about-screen action on the SettingsViewModel given at
 * construction, for use as a click action.
 */
package app.settings;

import app.settings.flow.SettingsViewModel;

public

final class ShowAboutRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public ShowAboutRef(SettingsViewModel settingsViewModel) {
        super(0, settingsViewModel, SettingsViewModel.class,
                "showAboutGetGreen", "showAboutGetGreen()V", 0);
    }

    @Override
    public final Object invoke() {
        ((SettingsViewModel) this.receiver).showAboutGetGreen();
        // Unit is returned to meet the Function0 result type.
        return kotlin.Unit.INSTANCE;
    }
}
