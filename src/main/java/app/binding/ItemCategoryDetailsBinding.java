/*
 * Wraps a category chip's root, image and name in final fields set from the constructor, with no
 * lookup of its own.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of R.layout.item_category_details, a category chip of the action details; CategoryViewHolder
 * inflates it.
 */
public final class ItemCategoryDetailsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView image;
    public final TextView name;

    public ItemCategoryDetailsBinding(ConstraintLayout root,
            ImageView image,
            TextView name) {
        this.root = root;
        this.image = image;
        this.name = name;
    }

    /**
     * Returns the root typed as ConstraintLayout rather than View, sparing callers a cast.
     */
    @Override
    public final ConstraintLayout getRoot() {
        return root;
    }
}
