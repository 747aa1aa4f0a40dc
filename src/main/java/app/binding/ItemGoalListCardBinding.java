/*
 * Keeps the goal list card's views in final fields assigned directly from the constructor; nothing
 * here inflates or checks them.
 */
package app.binding;

import agency.five.getgreen.androidApp.view.ProgressBarsView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of R.layout.item_goal_list_card, a goal in the goal list; GoalViewHolder looks them up.
 */
public final class ItemGoalListCardBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView actionsCount;
    public final ShapeableImageView badge;
    public final TextView badgesCount;
    /**
     * cardView and progressBarsCard are both MaterialCardView fields; keep their argument order in
     * step with the constructor or they bind crosswise.
     */
    public final MaterialCardView cardView;
    public final TextView description;
    public final ImageView image;
    public final TextView leafCount;
    public final ProgressBarsView progressBars;
    public final MaterialCardView progressBarsCard;
    public final TextView title;

    /**
     * Stores the arguments unchecked. The TextViews actionsCount, badgesCount, description,
     * leafCount and title are interchangeable to the compiler, so only the order decides which
     * text goes where.
     */
    public ItemGoalListCardBinding(FrameLayout root,
            TextView actionsCount,
            ShapeableImageView badge,
            TextView badgesCount,
            MaterialCardView cardView,
            TextView description,
            ImageView image,
            TextView leafCount,
            ProgressBarsView progressBars,
            MaterialCardView progressBarsCard,
            TextView title) {
        this.root = root;
        this.actionsCount = actionsCount;
        this.badge = badge;
        this.badgesCount = badgesCount;
        this.cardView = cardView;
        this.description = description;
        this.image = image;
        this.leafCount = leafCount;
        this.progressBars = progressBars;
        this.progressBarsCard = progressBarsCard;
        this.title = title;
    }

    /**
     * Typed as FrameLayout, so callers get the root without a cast.
     */
    @Override
    public final FrameLayout getRoot() {
        return root;
    }
}
