/*
 * Bound function reference used as a click target: invoking it calls showEditEmail on the
 * SettingsViewModel it was bound to.
 */
package app.settings;

import app.settings.flow.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EmailRef extends FunctionReferenceImpl implements Function0 {
    public EmailRef(SettingsViewModel settingsViewModel) {
        // The member name and "()V" signature describe the target to Kotlin reflection. Keep them
        // matching invoke's call if the method changes.
        super(0, settingsViewModel, SettingsViewModel.class,
                "showEditEmail", "showEditEmail()V", 0);
    }

    @Override
    public final Object invoke() {
        ((SettingsViewModel) this.receiver).showEditEmail();
        return Unit.INSTANCE;
    }
}
