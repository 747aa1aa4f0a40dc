/*
 * Binds an action list row, either to a view the caller already holds (bind) or to one freshly
 * inflated from the item layout without attaching it (inflate, which delegates to bind). bind
 * checks nine child ids in order and stops at the first absent one with a NullPointerException
 * that names it. It keeps eight of those views; the leaf image is only checked for presence. The
 * root cast to ConstraintLayout comes last.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import eco.getgreen.R;

public final class ActionItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView activateIcon;
    public final ImageView checkmark;
    public final TextView completedCount;
    public final TextView completedDate;
    public final ImageView difficultyIcon;
    public final ShapeableImageView image;
    public final TextView leafCount;
    public final TextView title;

    public ActionItemBinding(
            ConstraintLayout root,
            ImageView activateIcon,
            ImageView checkmark,
            TextView completedCount,
            TextView completedDate,
            ImageView difficultyIcon,
            ShapeableImageView image,
            TextView leafCount,
            TextView title) {
        this.root = root;
        this.activateIcon = activateIcon;
        this.checkmark = checkmark;
        this.completedCount = completedCount;
        this.completedDate = completedDate;
        this.difficultyIcon = difficultyIcon;
        this.image = image;
        this.leafCount = leafCount;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * bind accepts any View, and the root is cast only at the end, so a root of the wrong type
     * passes every id check first and then fails with ClassCastException.
     */
    public static ActionItemBinding bind(View view) {
        // The id activate_action fills the field activateIcon. Here difficulty is an ImageView,
        // unlike the TextView under the same id in the action card.
        ImageView activateAction = (ImageView) ViewBindings.findChildViewById(view, R.id.activate_action);
        if (activateAction == null) {
            throw missingId(view, R.id.activate_action);
        }
        ImageView checkmark = (ImageView) ViewBindings.findChildViewById(view, R.id.checkmark);
        if (checkmark == null) {
            throw missingId(view, R.id.checkmark);
        }
        TextView completedCount = (TextView) ViewBindings.findChildViewById(view, R.id.completed_count);
        if (completedCount == null) {
            throw missingId(view, R.id.completed_count);
        }
        TextView completedDate = (TextView) ViewBindings.findChildViewById(view, R.id.completed_date);
        if (completedDate == null) {
            throw missingId(view, R.id.completed_date);
        }
        ImageView difficulty = (ImageView) ViewBindings.findChildViewById(view, R.id.difficulty);
        if (difficulty == null) {
            throw missingId(view, R.id.difficulty);
        }
        // image must be a ShapeableImageView, not just any ImageView; a plain ImageView under this
        // id throws ClassCastException.
        ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.image);
        if (image == null) {
            throw missingId(view, R.id.image);
        }
        // The leaf image has to exist for binding to succeed, but no field keeps it.
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.leaf) == null) {
            throw missingId(view, R.id.leaf);
        }
        TextView leafCount = (TextView) ViewBindings.findChildViewById(view, R.id.leaf_count);
        if (leafCount == null) {
            throw missingId(view, R.id.leaf_count);
        }
        TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
        if (title == null) {
            throw missingId(view, R.id.title);
        }

        return new ActionItemBinding(
                (ConstraintLayout) view,
                activateAction,
                checkmark,
                completedCount,
                completedDate,
                difficulty,
                image,
                leafCount,
                title);
    }

    public static ActionItemBinding inflate(
            LayoutInflater inflater,
            RecyclerView parent) {
        View view = inflater.inflate(R.layout.item_action, parent, false);
        // Inflation reuses bind, so the same checks and failures apply whether the view comes from
        // here or is passed to bind directly.
        return bind(view);
    }

    private static NullPointerException missingId(
            View view,
            int resId) {
        // For a missing checkmark, the message ends with the full resource name in the form
        // package:id/checkmark.
        String resourceName = view.getResources().getResourceName(resId);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
