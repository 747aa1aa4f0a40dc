/*
 * Stores the views that make up a profile picture: a ShapeableImageView for the photo, a TextView
 * for initials, a circular progress indicator, and two ImageViews for a stroke and a badge. The
 * constructor only assigns them, and getRoot returns the enclosing ConstraintLayout.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Binding of R.layout.view_profile_image, the inside of ProfileImageView, which builds it.
 */
public final class ProfileImageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView greenStroke;
    public final ImageView premiumBadge;
    public final ShapeableImageView profileImage;
    public final TextView profileInitials;
    public final CircularProgressIndicator progressCircle;

    /**
     * greenStroke and premiumBadge are both ImageViews, so swapping them compiles. profileImage, a
     * ShapeableImageView, would also fit either of those slots.
     */
    public ProfileImageBinding(ConstraintLayout root, ImageView greenStroke, ImageView premiumBadge, ShapeableImageView profileImage, TextView profileInitials, CircularProgressIndicator progressCircle) {
        this.root = root;
        this.greenStroke = greenStroke;
        this.premiumBadge = premiumBadge;
        this.profileImage = profileImage;
        this.profileInitials = profileInitials;
        this.progressCircle = progressCircle;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
