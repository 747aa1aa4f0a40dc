/*
 * Holds the goal-completed dialog's views in final fields copied from the constructor, with no
 * inflation or lookup here.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of the goal-completed dialog (dialog_goal_completed).
 */
public final class GoalCompletedDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * A Material ShapeableImageView, so shape styling applies to it as well as the image.
     */
    public final ShapeableImageView badge;
    public final ImageView close;
    public final TextView goalName;
    public final Button share;
    public final TextView viewAchievements;

    /**
     * Arguments are stored unchecked; goalName and viewAchievements are both TextViews, so
     * swapping them compiles but binds them crosswise.
     */
    public GoalCompletedDialogBinding(ConstraintLayout rootView, ShapeableImageView badge, ImageView close, TextView goalName, Button share, TextView viewAchievements) {
        this.rootView = rootView;
        this.badge = badge;
        this.close = close;
        this.goalName = goalName;
        this.share = share;
        this.viewAchievements = viewAchievements;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
