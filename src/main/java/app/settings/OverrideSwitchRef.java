package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Hands a touch on the switch to the view model's checkOverridePremium; the view model is read at the touch.
 */
public final class OverrideSwitchRef extends Lambda implements Function1 {
    public final SettingsFragment fragment;

    public OverrideSwitchRef(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The cast assumes the switch passes a Boolean; any other value throws ClassCastException
        // before reaching the view model.
        fragment.getViewModel().checkOverridePremium((Boolean) o);
        return Unit.INSTANCE;
    }
}
