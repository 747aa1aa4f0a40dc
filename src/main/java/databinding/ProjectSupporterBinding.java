/*
 * Stores the views of one supporter row: username, location, action count and leaf count as texts,
 * a ProfileImageView, and the ConstraintLayout that getRoot returns. Nothing is validated; each
 * field keeps the view it was given.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import agency.five.getgreen.androidApp.view.ProfileImageView;

/**
 * Binding of R.layout.item_project_supporter, a supporter row of a project; GoalItemViewHolder
 * builds it.
 */
public final class ProjectSupporterBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView actionsCount;
    public final TextView leafCount;
    public final TextView location;
    public final ProfileImageView userImage;
    public final TextView username;

    /**
     * Four parameters are TextViews, so their order must follow this signature; the compiler
     * cannot tell them apart.
     */
    public ProjectSupporterBinding(ConstraintLayout root, TextView actionsCount, TextView leafCount, TextView location, ProfileImageView userImage, TextView username) {
        this.root = root;
        this.actionsCount = actionsCount;
        this.leafCount = leafCount;
        this.location = location;
        this.userImage = userImage;
        this.username = username;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
