/*
 * Runs the questionnaire screen by rendering QuestionnaireViewState values: Loading toggles a
 * progress dialog, and Ready fills in and anchors a first-time dialog, both built lazily. A back
 * stack listener reruns FragmentSyncAction on each change; that action records the top
 * questionnaire fragment or closes the affinity when there is none. Back presses reach the lazily
 * resolved view model before the default handling, and the label view gets a click listener built
 * from this activity.
 */
package agency.five.getgreen.androidApp.screen.questionnaire;

import agency.five.getgreen.androidApp.view.dialog.FirstTimeDialogView;

import android.app.ProgressDialog;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import androidx.viewbinding.ViewBinding;

import app.viewjob.BaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import app.binding.FirstTimeBinding;
import app.binding.LabelBinding;

import eco.getgreen.R;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.core5.BaseViewModel;
import app.core5.Outcome;

import questionnaire.QuestionnaireView;

import app.core2.FragmentHelpersKt;

import app.questionnaire.viewmodel.QuestionnaireViewModel;
import app.questionnaire.viewmodel.QuestionnaireViewState;

public final class QuestionnaireActivity extends BaseActivity {
    public final Lazy firstTimeDialog;
    /**
     * Both dialogs are created on first read in render, so a screen that never loads or never
     * becomes ready builds neither.
     */
    public final Lazy progressDialog;
    /**
     * One instance, shared with the back stack listener registered in onBindingReady.
     */
    public final FragmentSyncAction fragmentSyncAction = new FragmentSyncAction();
    /**
     * The view model is resolved lazily; getViewModel and onBackPressed share the same
     * instance.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new QuestionnaireViewModelProvider(this));
    /**
     * Written only by FragmentSyncAction: holds the top fragment when it is a QuestionnaireView,
     * otherwise null.
     */
    public QuestionnaireView questionnaireFragment;

    public QuestionnaireActivity() {
        super(QuestionnaireInflater.INSTANCE);
        // These local classes capture this activity and run when each lazy is first read, not
        // during construction.
        final class ProgressDialogFactory extends Lambda<ProgressDialog> implements Function0<ProgressDialog> {
            ProgressDialogFactory() {
                super(0);
            }

            @Override
            public final ProgressDialog invoke() {
                ProgressDialog dialog = new ProgressDialog(QuestionnaireActivity.this);
                dialog.setMessage("Please Wait....");
                return dialog;
            }
        }
        this.progressDialog = LazyKt.lazy(new ProgressDialogFactory());

        final class FirstTimeDialogFactory extends Lambda<FirstTimeDialogView> implements Function0<FirstTimeDialogView> {

            FirstTimeDialogFactory() {
                super(0);
            }
            @Override
            public final FirstTimeDialogView invoke() {
                QuestionnaireActivity activity = QuestionnaireActivity.this;
                Lifecycle lifecycle = activity.getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
                return new FirstTimeDialogView(activity, lifecycle);
            }
        }
        this.firstTimeDialog = LazyKt.lazy(new FirstTimeDialogFactory());
    }

    /**
     * Listener wiring needs the inflated binding and the fragment manager, so it happens here
     * rather than in the constructor.
     */
    @Override
    public final void onBindingReady(ViewBinding binding) {
        Intrinsics.checkNotNullParameter((LabelBinding) binding, "<this>");
        // Only changes fire the listener, so a fragment shown before the first back stack change
        // is not checked until some later push or pop.
        getSupportFragmentManager().addOnBackStackChangedListener(new listeners.BackStackChangeListener(this.fragmentSyncAction));
        ((LabelBinding) getBinding()).label.setOnClickListener(new listeners.BackButtonClickListener(this));
    }

    @Override
    public final void render(Outcome outcome) {
        QuestionnaireViewState viewState = (QuestionnaireViewState) outcome;
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        if (viewState instanceof QuestionnaireViewState.Loading) {
            // The same dialog is reused: true shows it and false dismisses it. A false arriving
            // before any true still creates the dialog just to dismiss it.
            if (((QuestionnaireViewState.Loading) viewState).loading) {
                ((ProgressDialog) this.progressDialog.getValue()).show();
            } else {
                ((ProgressDialog) this.progressDialog.getValue()).dismiss();
            }
        } else if (viewState instanceof QuestionnaireViewState.Ready) {
            QuestionnaireViewState.Ready ready = (QuestionnaireViewState.Ready) viewState;
            FirstTimeDialogView dialogView = (FirstTimeDialogView) this.firstTimeDialog.getValue();
            // Each Ready replaces the callback and all three texts on the single dialog view, then
            // shows it again anchored to the root layout.
            dialogView.onGotIt = ready.onGotIt;
            FirstTimeBinding binding = (FirstTimeBinding) dialogView.binding;
            String string = getString(R.string.ready_to_getgreen);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.ready_to_getgreen)");
            binding.title.setText(string);
            String string2 = getString(R.string.tell_us_a_little_about_yourself);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.tell_…_a_little_about_yourself)");
            binding.subtitle.setText(string2);
            String string3 = getString(R.string.let_s_talk);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.let_s_talk)");
            binding.button.setText(string3);
            ConstraintLayout constraintLayout = ((LabelBinding) getBinding()).rootView;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
            dialogView.showAnchoredTo(constraintLayout);
        } else {
            // Any other QuestionnaireViewState subtype throws here, so a new state needs its own
            // branch.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (QuestionnaireViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onBackPressed() {
        ((QuestionnaireViewModel) this.viewModel$delegate.getValue()).onBackPressed();
        // The view model is told first. The default handling that follows may pop a fragment,
        // which fires FragmentSyncAction, or finish the activity.
        super.onBackPressed();
    }


    /**
     * компонент, позволяющий узнать, когда в стеке поменялся верхний фрагмент:
     * если это не фрагмент анкеты, экран закрывается
     */
    private final class FragmentSyncAction extends Lambda<Unit> implements Function0<Unit> {


        FragmentSyncAction() {
            super(0);
        }

        /**
         * The top entry's name is used as a fragment tag, so a questionnaire fragment is found
         * only if it was added with a tag equal to its back stack name.
         */
        @Override
        public final Unit invoke() {
            QuestionnaireActivity activity = QuestionnaireActivity.this;
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "");
            FragmentManager.BackStackEntry backStackTop = FragmentHelpersKt.getBackStackTop(fragmentManager);
            String name = backStackTop != null ? backStackTop.getName() : null;
            // For example, a top entry named "step" with a QuestionnaireView tagged "step" keeps
            // the screen open; an entry with no name, an empty stack, or no fragment tagged "step"
            // yields null.
            Fragment fragment = name != null ? fragmentManager.findFragmentByTag(name) : null;
            activity.questionnaireFragment = fragment instanceof QuestionnaireView ? (QuestionnaireView) fragment : null;
            // When the top entry is not a QuestionnaireView, including an empty stack, the
            // whole affinity is closed.
            if (activity.questionnaireFragment == null) {
                activity.finishAffinity();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
    }
}
