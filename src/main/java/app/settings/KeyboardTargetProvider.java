package app.settings;

import app.binding.SettingsEditBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class KeyboardTargetProvider extends FunctionReferenceImpl implements Function0 {
    public KeyboardTargetProvider(SettingsEditBinding binding) {
        super(0, binding, SettingsEditBinding.class,
                "getRoot", "getRoot()Landroidx/constraintlayout/widget/ConstraintLayout;", 0);
    }

    @Override
    public final Object invoke() {
        return ((SettingsEditBinding) this.receiver).rootView;
    }
}
