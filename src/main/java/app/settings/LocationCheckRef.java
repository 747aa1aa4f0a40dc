/*
 * One-argument bound reference that forwards a checked state to SettingsViewModel.checkLocation on
 * the view model given at construction.
 */
package app.settings;

import app.settings.flow.SettingsViewModel;

public

final class LocationCheckRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public LocationCheckRef(SettingsViewModel settingsViewModel) {
        super(1, settingsViewModel, SettingsViewModel.class,
                "checkLocation", "checkLocation(Z)V", 0);
    }

    @Override
    public final Object invoke(Object o) {
        // Unboxing a null argument throws NullPointerException; a non-Boolean throws
        // ClassCastException.
        boolean z = (Boolean) o;
        ((SettingsViewModel) this.receiver).checkLocation(z);
        return kotlin.Unit.INSTANCE;
    }
}
