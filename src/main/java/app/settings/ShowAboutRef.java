package app.settings;

import app.settings.flow.SettingsViewModel;

public

final class ShowAboutRef extends np.h_2 implements mp.a_2 {
    public ShowAboutRef(SettingsViewModel settingsViewModel) {
        super(0, settingsViewModel, SettingsViewModel.class,
                "showAboutGetGreen", "showAboutGetGreen()V", 0);
    }

    @Override
    public final Object invoke() {
        ((SettingsViewModel) this.h).showAboutGetGreen();
        return bp.n_2.a;
    }
}
