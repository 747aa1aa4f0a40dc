/*
 * Holds the views of the questionnaire activities screen in final fields so its fragment can use
 * them directly. The constructor stores them unchanged, and getRoot returns the ConstraintLayout
 * that contains them.
 */
package binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.QuestionBinding;

/**
 * Binding of fragment_questionnaire_activities: the question header, the options list, the send button and the
 * shadow above it.
 */
public final class FragmentQuestionnaireActivitiesBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The header is its own QuestionBinding, so its inner views are reached through it.
     */
    public final QuestionBinding headerLayout;
    public final RecyclerView itemsRecycler;
    public final Button sendButton;
    public final View shadow;

    public FragmentQuestionnaireActivitiesBinding(ConstraintLayout rootView, QuestionBinding headerLayout, RecyclerView itemsRecycler, Button sendButton, View shadow) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.itemsRecycler = itemsRecycler;
        this.sendButton = sendButton;
        this.shadow = shadow;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
