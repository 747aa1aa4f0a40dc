/*
 * Keeps the views of the goal details screen. They run from the header image, title, description
 * and badge down to the list of the goal's actions with its count and completed label. The
 * constructor stores them as given, and getRoot returns the NestedScrollView that is the outermost
 * view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of fragment_goal_details, the goal details screen; the screen's own inflater looks up
 * the views and builds it.
 */
public final class FragmentGoalDetailsBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final RecyclerView actions;
    public final TextView actionsCount;
    /**
     * A ShapeableImageView, so the badge can be drawn clipped to a shape rather than as a plain
     * rectangle.
     */
    public final ShapeableImageView badge;
    public final ImageView close;
    public final TextView completedActionsLabel;
    public final TextView description;
    public final ImageView image;
    public final TextView leafCount;
    public final TextView message;
    public final ImageView share;
    public final TextView title;

    /**
     * Takes eleven views plus the root, in field order. Several share a type, so a swapped
     * argument still compiles and shows text in the wrong place.
     */
    public FragmentGoalDetailsBinding(NestedScrollView rootView, RecyclerView actions, TextView actionsCount, ShapeableImageView badge,
            ImageView close, TextView completedActionsLabel, TextView description, ImageView image, TextView leafCount, TextView message,
            ImageView share, TextView title) {
        this.rootView = rootView;
        this.actions = actions;
        this.actionsCount = actionsCount;
        this.badge = badge;
        this.close = close;
        this.completedActionsLabel = completedActionsLabel;
        this.description = description;
        this.image = image;
        this.leafCount = leafCount;
        this.message = message;
        this.share = share;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
