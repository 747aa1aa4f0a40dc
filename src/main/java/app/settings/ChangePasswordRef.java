/*
 * Bound function reference used as a click target: invoking it runs showChangePassword on the
 * SettingsViewModel captured as the receiver.
 */
package app.settings;

import app.settings.flow.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ChangePasswordRef extends FunctionReferenceImpl implements Function0 {
    public ChangePasswordRef(SettingsViewModel settingsViewModel) {
        // The name and signature strings identify the member to Kotlin reflection. If the
        // view-model method is renamed, update them together with invoke.
        super(0, settingsViewModel, SettingsViewModel.class,
                "showChangePassword", "showChangePassword()V", 0);
    }

    @Override
    public final Object invoke() {
        ((SettingsViewModel) this.receiver).showChangePassword();
        return Unit.INSTANCE;
    }
}
