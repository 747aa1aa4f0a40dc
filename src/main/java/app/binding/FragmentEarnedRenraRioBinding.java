package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the earned-leaves ledger screen (fragment_earned_leaves_ledger): back button, impact
 * message, entry list and leaf count; LedgerBindingInflater looks the views up.
 */
public final class FragmentEarnedRenraRioBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final ImageView back;
    public final TextView impact;
    public final RecyclerView items;
    public final TextView leafCount;

    /**
     * impact and leafCount are both TextView. Only the caller's argument order decides which text
     * lands where, and no view is null-checked here.
     */
    public FragmentEarnedRenraRioBinding(CoordinatorLayout rootView, ImageView back, TextView impact, RecyclerView items, TextView leafCount) {
        this.rootView = rootView;
        this.back = back;
        this.impact = impact;
        this.items = items;
        this.leafCount = leafCount;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
