/*
 * Zero-argument function bound to one MainBinding that returns its root ConstraintLayout, so the
 * keyboard listener can reach the main layout root on demand.
 */
package agency.five.getgreen.androidApp.screen.main;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.MainBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ActivityMainRootGetter
extends FunctionReferenceImpl
implements Function0 {
    public ActivityMainRootGetter(MainBinding binding) {
        super(0, binding, MainBinding.class, "getRoot", "getRoot()Landroidx/constraintlayout/widget/ConstraintLayout;", 0);
    }

    @Override
    public final ConstraintLayout invoke() {
        // Reads rootView straight from the bound receiver.
        return ((MainBinding) this.receiver).rootView;
    }
}
