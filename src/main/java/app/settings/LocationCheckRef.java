package app.settings;

import app.settings.flow.SettingsViewModel;

public

final class LocationCheckRef extends np.h_2 implements mp.l_2 {
    public LocationCheckRef(SettingsViewModel settingsViewModel) {
        super(1, settingsViewModel, SettingsViewModel.class,
                "checkLocation", "checkLocation(Z)V", 0);
    }

    @Override
    public final Object invoke(Object o) {
        // Unboxing throws if a null Boolean is passed.
        boolean z = (Boolean) o;
        ((SettingsViewModel) this.h).checkLocation(z);
        return bp.n_2.a;
    }
}
