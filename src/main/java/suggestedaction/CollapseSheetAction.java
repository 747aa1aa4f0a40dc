/*
 * Works like CollapseAction. It holds a fragment as its bound receiver, and each invoke collapses
 * that fragment's bottom sheet and returns Unit. The receiver must be a SuggestedActionFragment,
 * or invoke throws ClassCastException.
 */
package suggestedaction;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CollapseSheetAction extends FunctionReferenceImpl implements Function0 {

    public CollapseSheetAction(Object o) {
        super(0, o, SuggestedActionFragment.class, "collapse", "collapse()V", 0);
    }

    @Override
    public final Object invoke() {
        SuggestedActionFragment fragment = (SuggestedActionFragment)this.receiver;
        fragment.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
        return Unit.INSTANCE;
    }

}
