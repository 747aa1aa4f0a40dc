/*
 * Runs one yes-or-no questionnaire step. Clicks on yes, no and send go to HomeownerViewModel, and
 * render reflects the states it emits. An OwnerDecision selects one of the two buttons, a
 * ChoiceEvent enables send, and a FlagEvent shows or dismisses a shared progress dialog. The
 * dialog is built with requireContext(), so it must not be read before the fragment is attached.
 */
package questionnaire;

import android.app.ProgressDialog;

import app.core5.BaseViewModel;
import app.core5.Outcome;
import app.viewjob.BaseFragment;

import binding.FragmentQuestionnaireHomeownerBinding;

import eco.getgreen.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import questionnaire.homeowner.ActionsAdapter;
import questionnaire.homeowner.HomeownerViewModel;

/**
 * Questionnaire step asking whether the user owns their home: yes or no, then send.
 */
public final class HomeownerQuestionnaireFragment extends BaseFragment<FragmentQuestionnaireHomeownerBinding> implements QuestionnaireView {
    public final Lazy viewModel;
    /**
     * Built on its first getValue and then reused, so show and dismiss act on one dialog.
     */
    public final Lazy progressDialog;

    public HomeownerQuestionnaireFragment() {
        super(FragmentQuestionnaireHomeownerBinding::inflate);
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                () -> ViewModelStoreOwnerExtKt.getViewModel(this, null, Reflection.getOrCreateKotlinClass(HomeownerViewModel.class), null));
        progressDialog = LazyKt.lazy(() -> {
            ProgressDialog dialog = new ProgressDialog(requireContext());
            dialog.setMessage("Please Wait....");
            return dialog;
        });
    }

    @Override
    public final void bindView(FragmentQuestionnaireHomeownerBinding binding) {
        // Progress 1: the homeowner question comes first in the questionnaire.
        binding.headerLayout.questionProgress.setProgress(1);
        binding.headerLayout.questionTitle.setText(getString(R.string.question_title_homeowner));
        HomeownerViewModel viewModel = getViewModel();
        setOnClick(binding.yes, () -> {
            viewModel.onAccept();
            return Unit.INSTANCE;
        });
        setOnClick(binding.no, () -> {
            viewModel.onDecline();
            return Unit.INSTANCE;
        });
        setOnClick(binding.sendButton, () -> {
            viewModel.submitAnswer();
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void render(Outcome outcome) {
        FragmentQuestionnaireHomeownerBinding binding = this.binding;
        if (outcome instanceof ActionsAdapter.OwnerDecision) {
            // Both buttons are set from one boolean, so this state leaves exactly one selected:
            // isYes true selects yes and clears no.
            boolean isYes = ((ActionsAdapter.OwnerDecision) outcome).isYes;
            binding.yes.setSelected(isYes);
            binding.no.setSelected(!isYes);
        } else if (outcome instanceof ActionsAdapter.ChoiceEvent) {
            // The answer can be sent once a choice has been made.
            binding.sendButton.setEnabled(true);
        } else if (outcome instanceof ActionsAdapter.FlagEvent) {
            // The flag chooses between showing and dismissing the same lazily built dialog.
            if (((ActionsAdapter.FlagEvent) outcome).flag) {
                ((ProgressDialog) progressDialog.getValue()).show();
            } else {
                ((ProgressDialog) progressDialog.getValue()).dismiss();
            }
        } else {
            // An Outcome outside these three types ends in an exception instead of being ignored.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Reading progressDialog here builds the dialog if render never did. The dialog is dismissed
     * before the base class tears down the view.
     */
    @Override
    public final void onDestroyView() {
        ((ProgressDialog) progressDialog.getValue()).dismiss();
        super.onDestroyView();
    }

    @Override
    public final HomeownerViewModel getViewModel() {
        return (HomeownerViewModel) viewModel.getValue();
    }
}
