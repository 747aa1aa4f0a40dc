/*
 * Invoked when background location is declined on the rationale, it tells the settings view model
 * that location stays off.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * "No thanks" on the background-location rationale: location stays off.
 */
public final class BackgroundLocationNoThanksHandler extends Lambda implements Function0 {
    public final SettingsFragment fragment;

    public BackgroundLocationNoThanksHandler(SettingsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The view model is read from the fragment at invoke time, not when the handler was built.
        fragment.getViewModel().checkLocation(false);
        return Unit.INSTANCE;
    }
}
