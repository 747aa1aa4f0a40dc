/*
 * Bound reference that calls SettingsViewModel.showManageSubscription on the view model given at
 * construction, for use as a click action.
 */
package app.settings;

import app.settings.flow.SettingsViewModel;

public

final class ManageSubscriptionRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public ManageSubscriptionRef(SettingsViewModel settingsViewModel) {
        super(0, settingsViewModel, SettingsViewModel.class,
                "showManageSubscription", "showManageSubscription()V", 0);
    }

    @Override
    public final Object invoke() {
        ((SettingsViewModel) this.receiver).showManageSubscription();
        // Unit is returned to meet the Function0 result type.
        return kotlin.Unit.INSTANCE;
    }
}
