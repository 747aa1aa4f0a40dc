/*
 * Runnable that expands the fragment's bottom sheet; render posts it 50 ms after filling the
 * views. The binding is read at run time, so the fragment's view must still exist then.
 */
package suggestedaction;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class PeekSheetRunnable implements Runnable {

    public PeekSheetRunnable(SuggestedActionFragment suggestedActionFragment){
        this.fragment = suggestedActionFragment;
    }

    public final SuggestedActionFragment fragment;

    @Override
    public final void run() {
        fragment.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }

}
