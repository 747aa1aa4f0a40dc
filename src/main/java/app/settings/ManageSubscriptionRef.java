package app.settings;

import app.settings.flow.SettingsViewModel;

/**
 * Adapts SettingsViewModel.showManageSubscription to a no-argument callback bound to one view
 * model instance.
 */
public

final class ManageSubscriptionRef extends np.h_2 implements mp.a_2 {
    public ManageSubscriptionRef(SettingsViewModel settingsViewModel) {
        super(0, settingsViewModel, SettingsViewModel.class,
                "showManageSubscription", "showManageSubscription()V", 0);
    }

    @Override
    public final Object invoke() {
        ((SettingsViewModel) this.h).showManageSubscription();
        // Returns the shared result object because the callback contract is to return an Object,
        // not void.
        return bp.n_2.a;
    }
}
