/*
 * Inflates the start layout and keeps its root FrameLayout and its background ImageView. It fails
 * at once if the layout lacks the background id, so callers get both views without looking them
 * up.
 */
package agency.five.getgreen.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eco.getgreen.R;

/**
 * Views of R.layout.activity_start, StartActivity's splash: the full-screen background image.
 */
public final class ActivityStartBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView background;

    public ActivityStartBinding(FrameLayout root, ImageView background) {
        this.root = root;
        this.background = background;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static ActivityStartBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the inflated view detached. The layout's
        // root must be a FrameLayout, or the cast in the return throws.
        View view = inflater.inflate(R.layout.activity_start, null, false);
        ImageView background = (ImageView) ViewBindings.findChildViewById(view, R.id.background);
        if (background == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.background)));
        }
        return new ActivityStartBinding((FrameLayout) view, background);
    }
}
