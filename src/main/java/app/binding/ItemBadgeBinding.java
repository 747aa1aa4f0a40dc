package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of a badge in the profile's badge row (item_badge): the badge image, how often its goal
 * was completed and the goal's name; BadgeViewHolder looks the views up.
 */
public final class ItemBadgeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView badge;
    public final TextView completedCount;
    public final TextView index;

    /**
     * completedCount and index are both TextViews. Swapping them compiles but binds the wrong
     * views.
     */
    public ItemBadgeBinding(ConstraintLayout root, ShapeableImageView badge, TextView completedCount, TextView index) {
        this.root = root;
        this.badge = badge;
        this.completedCount = completedCount;
        this.index = index;
    }

    /**
     * Returns the ConstraintLayout root typed as View.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
