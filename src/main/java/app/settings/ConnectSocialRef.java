/*
 * Bound function reference used as a click target: invoking it calls showConnectSocial on the
 * SettingsViewModel it was bound to.
 */
package app.settings;

import app.settings.flow.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ConnectSocialRef extends FunctionReferenceImpl implements Function0 {
    public ConnectSocialRef(SettingsViewModel settingsViewModel) {
        // Arity 0 matches Function0. The name and "()V" signature strings describe the member to
        // Kotlin reflection and must track the call below.
        super(0, settingsViewModel, SettingsViewModel.class,
                "showConnectSocial", "showConnectSocial()V", 0);
    }

    @Override
    public final Object invoke() {
        ((SettingsViewModel) this.receiver).showConnectSocial();
        return Unit.INSTANCE;
    }
}
