package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Hands a touch on the switch to the view model's checkIsPremium; the view model is read at the touch.
 */
public final class PremiumSwitchRef extends Lambda implements Function1 {
    public final SettingsFragment fragment;

    public PremiumSwitchRef(SettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // Same cast as the override switch: a value that is not a Boolean throws here before
        // checkIsPremium runs.
        fragment.getViewModel().checkIsPremium((Boolean) o);
        return Unit.INSTANCE;
    }
}
