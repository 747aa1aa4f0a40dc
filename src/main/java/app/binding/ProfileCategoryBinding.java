package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a row of the profile's leaves by category (item_profile_category): the category and
 * its leaf count; ProfileCategoryViewHolder looks the views up.
 */
public final class ProfileCategoryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView category;
    public final TextView count;

    /**
     * category and count are both TextViews. Swapping them compiles but binds the wrong views.
     */
    public ProfileCategoryBinding(ConstraintLayout root, TextView category, TextView count) {
        this.root = root;
        this.category = category;
        this.count = count;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
