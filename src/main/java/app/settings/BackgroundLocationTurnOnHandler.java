package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * "Turn on" on the background-location rationale: asks for the location permissions; the answer
 * goes to SettingsCallbackWrapper.
 */
public final class BackgroundLocationTurnOnHandler extends Lambda implements Function0 {
    public final SettingsFragment fragment;

    public BackgroundLocationTurnOnHandler(SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Fine and coarse are asked for together; the callback treats any refusal, or an empty
        // answer, as not granted.
        fragment.permissionsLauncher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
        return Unit.INSTANCE;
    }
}
