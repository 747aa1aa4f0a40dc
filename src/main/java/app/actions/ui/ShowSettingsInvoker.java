/*
 * A Function0 bound to one ProfileViewModel. Each invoke calls showSettings on that model once and
 * returns Unit.
 */
package app.actions.ui;

import app.profile.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShowSettingsInvoker extends FunctionReferenceImpl implements Function0 {
    public ShowSettingsInvoker(ProfileViewModel owner) {
        super(0, owner, ProfileViewModel.class, "showSettings", "showSettings()V", 0);
    }

    @Override
    public final Object invoke() {
        ((ProfileViewModel) this.receiver).showSettings();
        return Unit.INSTANCE;
    }
}
