/*
 * Bound function reference used as a click target: invoking it calls showEditNeighbourhood on the
 * SettingsViewModel it was bound to.
 */
package app.settings;

import app.settings.flow.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NeighborhoodRef extends FunctionReferenceImpl implements Function0 {
    public NeighborhoodRef(SettingsViewModel settingsViewModel) {
        // The name and JVM signature strings describe the referenced member to Kotlin reflection.
        // They must match what invoke actually calls.
        super(0, settingsViewModel, SettingsViewModel.class,
                "showEditNeighbourhood", "showEditNeighbourhood()V", 0);
    }

    @Override
    public final Object invoke() {
        ((SettingsViewModel) this.receiver).showEditNeighbourhood();
        return Unit.INSTANCE;
    }
}
