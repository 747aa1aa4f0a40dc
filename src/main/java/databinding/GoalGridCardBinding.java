/*
 * Stores the views of one goal card: the outer ConstraintLayout returned by getRoot, a
 * MaterialCardView, an image, a ProgressBarsView and a title. The constructor only assigns the
 * views it is given.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import agency.five.getgreen.androidApp.view.ProgressBarsView;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of R.layout.item_goal_grid_card, a goal in the active goals grid; GoalItemViewHolder
 * builds it.
 */
public final class GoalGridCardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialCardView cardView;
    public final ImageView image;
    public final ProgressBarsView progressBars;
    public final TextView title;

    /**
     * All five parameter types differ, so passing an argument in the wrong position fails to
     * compile.
     */
    public GoalGridCardBinding(ConstraintLayout root, MaterialCardView cardView, ImageView image, ProgressBarsView progressBars, TextView title) {
        this.root = root;
        this.cardView = cardView;
        this.image = image;
        this.progressBars = progressBars;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
