package app.settings;

import app.settings.flow.SettingsViewModel;

public

final class ShowFaqRef extends np.h_2 implements mp.a_2 {
    public ShowFaqRef(SettingsViewModel settingsViewModel) {
        super(0, settingsViewModel, SettingsViewModel.class,
                "showFAQ", "showFAQ()V", 0);
    }

    @Override
    public final Object invoke() {
        ((SettingsViewModel) this.h).showFAQ();
        return bp.n_2.a;
    }
}
