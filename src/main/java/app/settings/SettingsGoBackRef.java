package app.settings;

import app.settings.flow.SettingsViewModel;

public

final class SettingsGoBackRef extends np.h_2 implements mp.a_2 {
    public SettingsGoBackRef(SettingsViewModel settingsViewModel) {
        super(0, settingsViewModel, SettingsViewModel.class,
                "goBack", "goBack()V", 0);
    }

    @Override
    public final Object invoke() {
        ((SettingsViewModel) this.h).goBack();
        return bp.n_2.a;
    }
}
