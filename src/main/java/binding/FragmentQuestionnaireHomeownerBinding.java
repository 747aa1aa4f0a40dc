/*
 * Binding for the homeowner question screen. inflate builds the layout, finds the header, yes, no
 * and send views by id, turns the header view into a QuestionBinding, and wraps them all in a new
 * binding. getRoot returns the top ConstraintLayout.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.QuestionBinding;

import eco.getgreen.R;

/**
 * Binding of fragment_questionnaire_homeowner: the question header, the yes and no options and the
 * send button.
 */
public final class FragmentQuestionnaireHomeownerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final QuestionBinding headerLayout;
    public final Button yes;
    public final Button no;
    public final Button sendButton;

    public FragmentQuestionnaireHomeownerBinding(ConstraintLayout rootView, QuestionBinding headerLayout, Button yes, Button no, Button sendButton) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.yes = yes;
        this.no = no;
        this.sendButton = sendButton;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static FragmentQuestionnaireHomeownerBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and without attaching, so the caller must add the root to its
        // own container.
        View view = inflater.inflate(R.layout.fragment_questionnaire_homeowner, null, false);
        // id is updated before each lookup, so a failed lookup names the view that is missing. For
        // example, if the header and yes are found but no is not, the error names no.
        int id = R.id.header_layout;
        View headerLayout = ViewBindings.findChildViewById(view, id);
        if (headerLayout != null) {
            id = R.id.yes;
            Button yes = ViewBindings.findChildViewById(view, id);
            if (yes != null) {
                id = R.id.no;
                Button no = ViewBindings.findChildViewById(view, id);
                if (no != null) {
                    id = R.id.send_button;
                    Button sendButton = ViewBindings.findChildViewById(view, id);
                    if (sendButton != null) {
                        // The root view is cast to ConstraintLayout, so the layout's top element
                        // must be one.
                        return new FragmentQuestionnaireHomeownerBinding((ConstraintLayout) view, QuestionBinding.bind(headerLayout), yes, no, sendButton);
                    }
                }
            }
        }
        // Reached only when a lookup returns null. The message carries the full resource name of
        // the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
