/*
 * Binds a question screen whose root is a ConstraintLayout holding a progress header and a title.
 * bind casts the root first, then finds the two children by id and throws a NullPointerException
 * naming the first absent id. The root is passed twice, as root and as layout, so after bind both
 * fields point to the same object.
 */
package app.binding;

import agency.five.getgreen.androidApp.screen.questionnaire.HeaderProgressView;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eco.getgreen.R;

public final class QuestionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout layout;
    public final HeaderProgressView questionProgress;
    public final TextView questionTitle;

    public QuestionBinding(
            ConstraintLayout root,
            ConstraintLayout layout,
            HeaderProgressView questionProgress,
            TextView questionTitle) {
        this.root = root;
        this.layout = layout;
        this.questionProgress = questionProgress;
        this.questionTitle = questionTitle;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static QuestionBinding bind(View view) {
        // The cast runs before any lookup, so a root of another class fails with
        // ClassCastException even when both ids are present.
        ConstraintLayout layout = (ConstraintLayout) view;

        // The progress view is found under the id question_index and stored in the field
        // questionProgress.
        HeaderProgressView questionProgress =
                (HeaderProgressView) ViewBindings.findChildViewById(view, R.id.question_index);
        if (questionProgress == null) {
            throw missingId(view, R.id.question_index);
        }
        TextView questionTitle = (TextView) ViewBindings.findChildViewById(view, R.id.question_title);
        if (questionTitle == null) {
            throw missingId(view, R.id.question_title);
        }

        return new QuestionBinding(
                layout,
                layout,
                questionProgress,
                questionTitle);
    }

    private static NullPointerException missingId(
            View view,
            int resId) {
        // For an absent title, the message ends with the full resource name in the form
        // package:id/question_title.
        String resourceName = view.getResources().getResourceName(resId);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
