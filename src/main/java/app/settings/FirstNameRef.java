/*
 * Bound function reference used as a click target: invoking it calls showEditFirstName on the
 * SettingsViewModel held as its receiver.
 */
package app.settings;

import app.settings.flow.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FirstNameRef extends FunctionReferenceImpl implements Function0 {
    public FirstNameRef(SettingsViewModel settingsViewModel) {
        // The name and signature strings tell Kotlin reflection which member this is. They must
        // stay in step with the call made in invoke.
        super(0, settingsViewModel, SettingsViewModel.class,
                "showEditFirstName", "showEditFirstName()V", 0);
    }

    @Override
    public final Object invoke() {
        ((SettingsViewModel) this.receiver).showEditFirstName();
        return Unit.INSTANCE;
    }
}
