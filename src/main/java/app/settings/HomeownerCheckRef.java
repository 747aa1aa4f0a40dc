package app.settings;

import app.settings.flow.SettingsViewModel;

public

final class HomeownerCheckRef extends np.h_2 implements mp.l_2 {
    public HomeownerCheckRef(SettingsViewModel settingsViewModel) {
        super(1, settingsViewModel, SettingsViewModel.class,
                "checkIsHomeowner", "checkIsHomeowner(Z)V", 0);
    }

    @Override
    public final Object invoke(Object o) {
        // Unboxing throws if a null Boolean is passed.
        boolean z = (Boolean) o;
        ((SettingsViewModel) this.h).checkIsHomeowner(z);
        return bp.n_2.a;
    }
}
