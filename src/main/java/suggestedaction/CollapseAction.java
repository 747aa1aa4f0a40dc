/*
 * Bound reference to the fragment's collapse. Invoking it casts the stored receiver to
 * SuggestedActionFragment, sets its bottom sheet to collapsed, and returns Unit.
 */
package suggestedaction;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CollapseAction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        SuggestedActionFragment fragment = (SuggestedActionFragment) this.receiver;
        fragment.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_COLLAPSED);
        return Unit.INSTANCE;
    }

    /**
     * The receiver must be a SuggestedActionFragment, or invoke fails with ClassCastException.
     */
    public CollapseAction(Object obj) {
        super(0, obj, SuggestedActionFragment.class, "collapse", "collapse()V", 0);
    }
}
