/*
 * Bound function reference used as a click target: invoking it calls showEditCategoriesOfInterest
 * on the SettingsViewModel it was built with.
 */
package app.settings;

import app.settings.flow.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CategoriesRef extends FunctionReferenceImpl implements Function0 {
    public CategoriesRef(SettingsViewModel settingsViewModel) {
        // The name and JVM signature strings describe the target to Kotlin reflection, so they
        // must be kept in step with the call in invoke.
        super(0, settingsViewModel, SettingsViewModel.class,
                "showEditCategoriesOfInterest", "showEditCategoriesOfInterest()V", 0);
    }

    @Override
    public final Object invoke() {
        ((SettingsViewModel) this.receiver).showEditCategoriesOfInterest();
        return Unit.INSTANCE;
    }
}
