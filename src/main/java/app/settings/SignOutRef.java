package app.settings;

import app.settings.flow.SettingsViewModel;

public

final class SignOutRef extends np.h_2 implements mp.a_2 {
    public SignOutRef(SettingsViewModel settingsViewModel) {
        super(0, settingsViewModel, SettingsViewModel.class,
                "signOut", "signOut()V", 0);
    }

    @Override
    public final Object invoke() {
        ((SettingsViewModel) this.h).signOut();
        return bp.n_2.a;
    }
}
