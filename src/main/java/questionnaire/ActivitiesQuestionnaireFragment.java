package questionnaire;

import android.app.ProgressDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.j0_2;
import androidx.recyclerview.widget.RecyclerView;

import activities.ActivitiesState;
import activities.ActivitiesViewModel;

import b6.ViewBinding;

import binding.FragmentQuestionnaireActivitiesBinding;
import app.binding.QuestionBinding;

import bp.f_2;
import bp.k_2;

import app.core5.BaseViewModel;
import app.core5.Outcome;

import eco.getgreen.R;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.r0_2;

import mp.Function0;
import mp.Function1;

import np.FunctionReferenceImpl;
import np.Intrinsics;
import np.Lambda;
import np.Reflection;

import scroll.ScrollListener;

import ui.QuestionnaireAdapter;

import app.viewjob.BaseFragment;
import viewjob.CollectJob;
import viewjob.ViewJobs;

/**
 * Questionnaire step listing activities: a selectable list, a send button and a progress dialog
 * while requests run.
 */
public final class ActivitiesQuestionnaireFragment extends BaseFragment implements QuestionnaireView {
    public final k_2 adapter;
    public final k_2 headerElevation;
    public final k_2 progressDialog;
    public final f_2 viewModel;

    public ActivitiesQuestionnaireFragment() {
        super(ActivitiesBindingInflater.instance);
        // The adapter, elevation, dialog and view model are lazy, so resources and context are
        // read only once the fragment is attached.
        adapter = ag.a_2.g(ActivitiesAdapterFactory.instance);

        final class HeaderElevationFactory extends Lambda implements Function0 {
            public HeaderElevationFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return ActivitiesQuestionnaireFragment.this.getResources()
                        .getDimension(R.dimen.questionnaire_question_header_elevation);
            }
        }
        headerElevation = ag.a_2.g(new HeaderElevationFactory());

        final class ActivitiesViewModelFactory extends Lambda implements Function0 {
            public final j0_2 owner;

            public ActivitiesViewModelFactory(j0_2 owner) {
                super(0);
                this.owner = owner;
            }

            @Override
            public final Object invoke() {
                np.d_2 clazz = Reflection.a(ActivitiesViewModel.class);
                return gr.c_2.a(owner, clazz, null);
            }
        }
        viewModel = ag.a_2.f(
                1,
                new ActivitiesViewModelFactory(this));

        final class ProgressDialogFactory extends Lambda implements Function0 {
            public ProgressDialogFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ProgressDialog progressDialog = new ProgressDialog(
                        ActivitiesQuestionnaireFragment.this
                        .requireContext());
                // The dialog is built from requireContext, so it must first be used after attach.
                progressDialog.setMessage("Please Wait....");
                return progressDialog;
            }
        }
        progressDialog = ag.a_2.g(new ProgressDialogFactory());
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        FragmentQuestionnaireActivitiesBinding binding = (FragmentQuestionnaireActivitiesBinding) viewBinding;
        RecyclerView recyclerView = binding.itemsRecycler;
        recyclerView.setAdapter(
                (QuestionnaireAdapter) adapter.getValue());

        // Raises the header and toggles the bottom shadow as the list scrolls.
        Function1 listener = new ActivitiesHeaderElevationListener(binding, this);
        recyclerView.h(new ScrollListener(listener));

        QuestionBinding questionHeader = binding.headerLayout;
        // Progress 4 marks this page's place in the questionnaire; the aspects page uses 3.
        questionHeader.questionProgress.setProgress(4);
        questionHeader.questionTitle.setText(
                getString(R.string.question_title_activities));

        r0_2 clicks = ((QuestionnaireAdapter) adapter.getValue()).itemClicks;
        Function1 toggle = new ActivitiesToggleFunction(
                (ActivitiesViewModel) viewModel.getValue());
        // Each item click toggles that item's id in the view model for as long as the collect job
        // runs.
        ViewJobs.Companion.collect(
                this, new CollectJob(null, toggle, clicks));

        Button sendButton = binding.sendButton;
        Intrinsics.e(sendButton, "sendButton");
        Function0 onSend = new ActivitiesSendFunction(
                (ActivitiesViewModel) viewModel.getValue());
        setOnClick(sendButton, onSend);
    }

    @Override
    public final void render(Outcome outcome) {
        ActivitiesState viewState = (ActivitiesState) outcome;
        Intrinsics.f(viewState, "viewState");
        if (viewState instanceof ActivitiesState.Items) {
            ActivitiesState.Items itemsState = (ActivitiesState.Items) viewState;
            ((QuestionnaireAdapter) adapter.getValue()).setItems(itemsState.items);
        }
        else if (viewState instanceof ActivitiesState.CallToAction) {
            ViewBinding currentBinding = this.binding;
            // CallToAction has to arrive while views are bound; otherwise this check throws.
            Intrinsics.c(currentBinding);
            Button sendButton = ((FragmentQuestionnaireActivitiesBinding) currentBinding).sendButton;
            boolean isEnabled = ((ActivitiesState.CallToAction) viewState).isEnabled;
            sendButton.setEnabled(isEnabled);
        }

        else {
            // Items, CallToAction and Transient are the only states handled; anything else throws.
            if (!(viewState instanceof ActivitiesState.Transient)) {
                throw new NoWhenBranchMatchedException();
            }
            if (((ActivitiesState.Transient) viewState).isTransient) {
                ((ProgressDialog) progressDialog.getValue()).show();
            } else {
                ((ProgressDialog) progressDialog.getValue()).dismiss();
            }
        }
    }

    @Override
    public final boolean onBackPressed() {
        ((ActivitiesViewModel) viewModel.getValue()).onBack();
        // Back navigation is given to the view model, and the event is always reported as
        // consumed.
        return true;
    }

    @Override
    public final void onDestroyView() {
        ((ProgressDialog) progressDialog.getValue()).dismiss();
        super.onDestroyView();
    }

    @Override
    public final BaseViewModel getViewModel() {
        return ((ActivitiesViewModel) this.viewModel.getValue());
    }

    public static final class ActivitiesAdapterFactory extends Lambda implements Function0 {
        public static final ActivitiesAdapterFactory instance = new ActivitiesAdapterFactory();

        public ActivitiesAdapterFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // true configures the adapter for this page; the aspects page passes false.
            return new QuestionnaireAdapter(true);
        }
    }

    public static final class ActivitiesBindingInflater extends FunctionReferenceImpl implements Function1 {
        public static final ActivitiesBindingInflater instance = new ActivitiesBindingInflater();

        public ActivitiesBindingInflater() {
            super(1, FragmentQuestionnaireActivitiesBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)"
                    + "Lagency/five/getgreen/androidApp/databinding/FragmentQuestionnaireActivitiesBinding;", 0);
        }

        @Override
        public final Object invoke(Object obj) {
            LayoutInflater inflater = (LayoutInflater) obj;
            Intrinsics.f(inflater, "p0");

            // Inflated without a parent, so the root has no layout params from a container.
            View view = inflater.inflate(
                    R.layout.fragment_questionnaire_activities, null, false);
            // id always holds the view being looked up, so the exception names the first one that
            // is missing.
            int id = R.id.header_layout;
            View headerLayout = dq.j_2.R(
                    view, R.id.header_layout);
            if (headerLayout != null) {
                QuestionBinding questionHeader = QuestionBinding.bind(headerLayout);

                id = R.id.items_recycler;
                RecyclerView itemsRecycler = (RecyclerView) dq.j_2.R(
                        view, R.id.items_recycler);
                if (itemsRecycler != null) {

                    id = R.id.send_button;
                    Button sendButton = (Button) dq.j_2.R(view, R.id.send_button);
                    if (sendButton != null) {
                        id = R.id.shadow;
                        View shadow = dq.j_2.R(view, R.id.shadow);
                        if (shadow != null) {
                            return new FragmentQuestionnaireActivitiesBinding(
                                    (ConstraintLayout) view, questionHeader,
                                    itemsRecycler, sendButton, shadow);
                        }
                    }
                }
            }
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(missingId));
        }
    }
}
