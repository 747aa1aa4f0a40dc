package suggestedaction;

import stdlib.Unit;

import functions.Function0;

import runtime.FunctionReference;

/**
 * Same collapse reference as CollapseAction, attached to the close view instead of the overlay.
 */
public final class CollapseSheetAction extends FunctionReference implements Function0 {

    public CollapseSheetAction(Object o) {
        super(0, o, SuggestedActionFragment.class, "collapse", "collapse()V", 0);
    }

    @Override
    public final Object invoke() {
        SuggestedActionFragment fragment = (SuggestedActionFragment)this.receiver;
        int initialState = SuggestedActionFragment.INITIAL_STATE;
        fragment.getBottomSheetBehavior().setState(4);
        return Unit.INSTANCE;
    }

}
