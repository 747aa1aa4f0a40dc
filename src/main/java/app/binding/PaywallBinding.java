package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Final view references for one inflated layout, set once in the constructor and never rebound.
 */
public final class PaywallBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final Button closeButton;
    public final ConstraintLayout content;
    public final ImageView heroImage;
    public final ImageView badgeImage;
    public final View divider;
    public final ImageView logo;
    public final TextView headline;
    public final Button actionButton;
    public final TextView footnote;

    public PaywallBinding(CoordinatorLayout root,
            Button closeButton,
            ConstraintLayout content,
            ImageView heroImage,
            ImageView badgeImage,
            View divider,
            ImageView logo,
            TextView headline,
            Button actionButton,
            TextView footnote) {
        this.root = root;
        this.closeButton = closeButton;
        this.content = content;
        this.heroImage = heroImage;
        this.badgeImage = badgeImage;
        this.divider = divider;
        this.logo = logo;
        this.headline = headline;
        this.actionButton = actionButton;
        this.footnote = footnote;
    }

    /**
     * The CoordinatorLayout is the root; content and the other views sit beneath it, not beside
     * it.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}
