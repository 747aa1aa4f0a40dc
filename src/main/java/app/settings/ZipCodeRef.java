/*
 * A zero-argument function bound to one SettingsViewModel: invoking it calls that view model's
 * showEditZipCode and returns Unit, so it can be passed wherever a Function0 is expected.
 */
package app.settings;

import app.settings.flow.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ZipCodeRef extends FunctionReferenceImpl implements Function0 {
    public ZipCodeRef(SettingsViewModel settingsViewModel) {
        // Records arity 0, the bound receiver, its class, and the method's name and JVM signature.
        super(0, settingsViewModel, SettingsViewModel.class,
                "showEditZipCode", "showEditZipCode()V", 0);
    }

    @Override
    public final Object invoke() {
        ((SettingsViewModel) this.receiver).showEditZipCode();
        return Unit.INSTANCE;
    }
}
