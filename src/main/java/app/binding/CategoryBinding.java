/*
 * Holds one explore category tile: its name, its image and its card. Callers get the card through
 * getRoot, typed as MaterialCardView.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of R.layout.item_category_explore; ImageViewHolder inflates it. The root card is also
 * the clickable categoryCardView.
 */
public final class CategoryBinding implements ViewBinding {
    public final MaterialCardView root;
    public final TextView category;
    public final MaterialCardView categoryCardView;
    public final ImageView image;

    /**
     * root and categoryCardView are stored as separate fields even when both refer to one card, so
     * code may use either name for the clickable tile.
     */
    public CategoryBinding(MaterialCardView root,
            TextView category,
            MaterialCardView categoryCardView,
            ImageView image) {
        this.root = root;
        this.category = category;
        this.categoryCardView = categoryCardView;
        this.image = image;
    }

    @Override
    public final MaterialCardView getRoot() {
        return root;
    }
}
