package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding of item_user_review: a review card with the review and its author's name.
 */
public final class UserReviewBinding implements ViewBinding {
    public final MaterialCardView root;
    public final TextView review;
    public final TextView username;

    /**
     * review and username are both TextViews. Swapping them compiles but binds the wrong views.
     */
    public UserReviewBinding(MaterialCardView root, TextView review, TextView username) {
        this.root = root;
        this.review = review;
        this.username = username;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
