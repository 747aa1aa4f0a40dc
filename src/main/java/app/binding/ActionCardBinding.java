/*
 * Inflates the action card row layout for a RecyclerView and wraps its required child views in one
 * immutable holder. inflate looks up each id in a fixed order and throws on the first one that is
 * absent. It then casts the inflated root to ConstraintLayout and hands every found view to the
 * constructor. missingId only builds the exception, so each check can end with throw. Two views,
 * the anchor and the leaf image, are checked but not stored. getRoot returns the same
 * ConstraintLayout that inflate got from the inflater.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import eco.getgreen.R;

/**
 * Every field is final and public and is set once in the constructor; nothing in the class
 * reassigns or clears it.
 */
public final class ActionCardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button addButton;
    public final TextView badge;
    public final MaterialCardView cardView;
    public final Button completeButton;
    public final TextView difficulty;
    public final ImageView image;
    public final TextView leafCount;
    public final ImageView menuIcon;
    public final Button refreshButton;
    public final TextView title;
    /**
     * whiteOverlay is typed as a plain View, so inflate looks it up without a cast and accepts any
     * view class under white_overlay.
     */
    public final View whiteOverlay;

    public ActionCardBinding(
            ConstraintLayout root,
            Button addButton,
            TextView badge,
            MaterialCardView cardView,
            Button completeButton,
            TextView difficulty,
            ImageView image,
            TextView leafCount,
            ImageView menuIcon,
            Button refreshButton,
            TextView title,
            View whiteOverlay) {
        this.root = root;
        this.addButton = addButton;
        this.badge = badge;
        this.cardView = cardView;
        this.completeButton = completeButton;
        this.difficulty = difficulty;
        this.image = image;
        this.leafCount = leafCount;
        this.menuIcon = menuIcon;
        this.refreshButton = refreshButton;
        this.title = title;
        this.whiteOverlay = whiteOverlay;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static ActionCardBinding inflate(
            LayoutInflater inflater,
            RecyclerView parent) {
        // Passing false for attachToRoot keeps the row out of parent, which only supplies layout
        // params; RecyclerView attaches item views itself.
        View view = inflater.inflate(R.layout.item_action_card, parent, false);

        // Each lookup casts to the field's type, so a view with the right id but another class
        // throws ClassCastException instead of the NullPointerException used for absent ids.
        Button addButton = (Button) ViewBindings.findChildViewById(view, R.id.add);
        if (addButton == null) {
            throw missingId(view, R.id.add);
        }
        TextView badge = (TextView) ViewBindings.findChildViewById(view, R.id.badge);
        if (badge == null) {
            throw missingId(view, R.id.badge);
        }
        MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.card_view);
        if (cardView == null) {
            throw missingId(view, R.id.card_view);
        }
        // The anchor must be present, but is not kept in the binding.
        if ((Space) ViewBindings.findChildViewById(view, R.id.card_view_anchor) == null) {
            throw missingId(view, R.id.card_view_anchor);
        }
        Button completeButton = (Button) ViewBindings.findChildViewById(view, R.id.complete_button);
        if (completeButton == null) {
            throw missingId(view, R.id.complete_button);
        }
        TextView difficulty = (TextView) ViewBindings.findChildViewById(view, R.id.difficulty);
        if (difficulty == null) {
            throw missingId(view, R.id.difficulty);
        }
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
        if (image == null) {
            throw missingId(view, R.id.image);
        }
        // Like the anchor above, the leaf image only has to exist; a layout without it fails here
        // even though no field exposes it.
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.leaf) == null) {
            throw missingId(view, R.id.leaf);
        }
        TextView leafCount = (TextView) ViewBindings.findChildViewById(view, R.id.leaf_count);
        if (leafCount == null) {
            throw missingId(view, R.id.leaf_count);
        }
        ImageView menuIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.menu);
        if (menuIcon == null) {
            throw missingId(view, R.id.menu);
        }
        Button refreshButton = (Button) ViewBindings.findChildViewById(view, R.id.refresh);
        if (refreshButton == null) {
            throw missingId(view, R.id.refresh);
        }
        TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
        if (title == null) {
            throw missingId(view, R.id.title);
        }
        View whiteOverlay = ViewBindings.findChildViewById(view, R.id.white_overlay);
        if (whiteOverlay == null) {
            throw missingId(view, R.id.white_overlay);
        }

        // The cast assumes the layout's root element is a ConstraintLayout; otherwise this throws
        // ClassCastException after all child checks have passed.
        return new ActionCardBinding(
                (ConstraintLayout) view,
                addButton,
                badge,
                cardView,
                completeButton,
                difficulty,
                image,
                leafCount,
                menuIcon,
                refreshButton,
                title,
                whiteOverlay);
    }

    /**
     * Returning the exception rather than throwing it lets each call site write throw
     * missingId(...), so the branch visibly ends and the code after each check runs only with a
     * found view.
     */
    private static NullPointerException missingId(
            View view,
            int resId) {
        // getResourceName gives the full name in the form package:type/entry, so a missing add
        // button yields a message ending in ":id/add" rather than the bare integer id.
        String resourceName = view.getResources().getResourceName(resId);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
