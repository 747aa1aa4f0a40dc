/*
 * Bound zero-argument reference that returns a SettingsEditBinding's root view; ZipCodeFragment
 * gives it to the keyboard-hiding observer.
 */
package app.settings;

import app.binding.SettingsEditBinding;

public

final class RootGetterRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public RootGetterRef(SettingsEditBinding settingsEditBinding) {
        super(0, settingsEditBinding, SettingsEditBinding.class,
                "getRoot", "getRoot()Landroidx/constraintlayout/widget/ConstraintLayout;", 0);
    }

    @Override
    public final Object invoke() {
        // Returns the rootView field directly instead of calling getRoot.
        return ((SettingsEditBinding) this.receiver).rootView;
    }
}
