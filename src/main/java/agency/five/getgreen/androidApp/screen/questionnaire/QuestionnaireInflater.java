/*
 * Inflates the questionnaire layout into a LabelBinding of the root ConstraintLayout and the back
 * TextView, serving as the one-argument function QuestionnaireActivity passes to BaseActivity. Two
 * children are required: back is kept in the binding, while main_container is only checked for
 * presence. If either one is missing, it throws with that view's resource name.
 */
package agency.five.getgreen.androidApp.screen.questionnaire;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.binding.LabelBinding;

import eco.getgreen.R;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionnaireInflater extends FunctionReferenceImpl implements Function1 {
    public static final QuestionnaireInflater INSTANCE = new QuestionnaireInflater();

    public QuestionnaireInflater() {
        super(1, LabelBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lagency/five/getgreen/androidApp/databinding/ActivityQuestionnaireBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        View view = layoutInflater.inflate(R.layout.activity_questionnaire, null, false);
        // id of the first required view that is missing
        int missingId = R.id.back;
        // missingId moves to main_container only after back is found, so a layout lacking both
        // reports back.
        TextView back = (TextView) ViewBindings.findChildViewById(view, R.id.back);
        if (back != null) {
            ConstraintLayout root = (ConstraintLayout) view;
            if ((FragmentContainerView) ViewBindings.findChildViewById(view, R.id.main_container) != null) {
                return new LabelBinding(root, back);
            }
            missingId = R.id.main_container;
        }
        // getResourceName yields the full package:type/entry name used in the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
