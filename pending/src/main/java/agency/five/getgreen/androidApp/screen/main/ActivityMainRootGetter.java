package agency.five.getgreen.androidApp.screen.main;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ActivityMainBinding;

import mp.Function0;

import np.FunctionReferenceImpl;

/**
 * Supplies the activity's root layout on demand for keyboard detection.
 */
public final class ActivityMainRootGetter
extends FunctionReferenceImpl
implements Function0<ConstraintLayout> {
    public ActivityMainRootGetter(ActivityMainBinding binding) {
        super(0, binding, ActivityMainBinding.class, "getRoot", "getRoot()Landroidx/constraintlayout/widget/ConstraintLayout;", 0);
    }

    @Override
    public final ConstraintLayout invoke() {
        // Uses the binding captured at construction, not the activity's current one.
        return ((ActivityMainBinding) this.receiver).getRoot();
    }
}
