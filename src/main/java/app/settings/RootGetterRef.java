package app.settings;

import app.binding.FragmentSettingsEditSingleBinding;

public

final class RootGetterRef extends np.h_2 implements mp.a_2 {
    public RootGetterRef(FragmentSettingsEditSingleBinding settingsEditBinding) {
        super(0, settingsEditBinding, FragmentSettingsEditSingleBinding.class,
                "getRoot", "getRoot()Landroidx/constraintlayout/widget/ConstraintLayout;", 0);
    }

    @Override
    public final Object invoke() {
        // Reads the stored root view, so it reflects the binding given at construction.
        return ((FragmentSettingsEditSingleBinding) this.h).rootView;
    }
}
