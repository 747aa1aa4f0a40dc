/*
 * Aspects step of the questionnaire, the same shape as the activities screen but bound to
 * RoutingViewModel. The adapter, header elevation, view model and progress dialog are each built
 * lazily on first use. bindView attaches the adapter and scroll listener, fills the header, sends
 * item clicks to toggle and the send button to send. render maps Items, CallToAction and Transient
 * states onto the list, the button and the dialog. Back presses go to onBack.
 */
package questionnaire;

import android.app.ProgressDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.questionnaire.aspects.RoutingState;
import app.questionnaire.aspects.RoutingViewModel;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import binding.FragmentQuestionnaireAspectsBinding;
import app.binding.QuestionBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.core5.BaseViewModel;
import app.core5.Outcome;

import eco.getgreen.R;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

import scroll.ScrollListener;

import ui.questionnaire.QuestionnaireAdapter;

import app.viewjob.BaseFragment;

public final class AspectsQuestionnaireFragment extends BaseFragment implements QuestionnaireView {
    /**
     * Built with the flag false; the recycler and the itemClicks observation share this one
     * instance.
     */
    public final Lazy adapter;
    /**
     * Pixel elevation as a Float, resolved from resources on first read, which requires the
     * fragment to be attached.
     */
    public final Lazy headerElevation;
    /**
     * Creating the dialog needs a context; onDestroyView touches it too, so it may be created
     * there.
     */
    public final Lazy progressDialog;
    /**
     * Koin resolves RoutingViewModel against this fragment's ViewModelStore; SYNCHRONIZED gives
     * concurrent first reads one instance.
     */
    public final Lazy viewModel;

    public AspectsQuestionnaireFragment() {
        super(AspectsBindingInflater.instance);
        adapter = LazyKt.lazy(AspectsAdapterFactory.instance);

        final class HeaderElevationFactory extends Lambda implements Function0 {
            public HeaderElevationFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AspectsQuestionnaireFragment.this.getResources()
                        .getDimension(R.dimen.questionnaire_question_header_elevation);
            }
        }
        headerElevation = LazyKt.lazy(new HeaderElevationFactory());

        final class AspectsViewModelFactory extends Lambda implements Function0 {
            public final ViewModelStoreOwner owner;

            public AspectsViewModelFactory(ViewModelStoreOwner owner) {
                super(0);
                this.owner = owner;
            }

            @Override
            public final Object invoke() {
                // The lookup key is the KClass of RoutingViewModel, scoped to the owner passed in.
                KClass clazz = Reflection.getOrCreateKotlinClass(RoutingViewModel.class);
                return ViewModelStoreOwnerExtKt.getViewModel(owner, null, clazz, null);
            }
        }
        viewModel = LazyKt.lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                new AspectsViewModelFactory(this));

        final class ProgressDialogFactory extends Lambda implements Function0 {
            public ProgressDialogFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ProgressDialog progressDialog = new ProgressDialog(
                        AspectsQuestionnaireFragment.this
                        .requireContext());
                progressDialog.setMessage("Please Wait....");
                return progressDialog;
            }
        }
        progressDialog = LazyKt.lazy(new ProgressDialogFactory());
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        FragmentQuestionnaireAspectsBinding binding = (FragmentQuestionnaireAspectsBinding) viewBinding;
        RecyclerView recyclerView = binding.itemsRecycler;
        // The same lazy adapter is used below for its itemClicks flow.
        recyclerView.setAdapter(
                (QuestionnaireAdapter) adapter.getValue());

        Function1 listener = new AspectsHeaderElevationListener(binding, this);
        // The elevation callback inside ScrollListener also updates the shadow's visibility.
        recyclerView.addOnScrollListener(new ScrollListener(listener));

        QuestionBinding questionHeader = binding.headerLayout;
        // Progress 3 places this screen one step before the activities screen, which sets 4.
        questionHeader.questionProgress.setProgress(3);
        questionHeader.questionTitle.setText(
                getString(R.string.question_title_aspects));

        MutableSharedFlow<String> clicks = ((QuestionnaireAdapter) adapter.getValue()).itemClicks;
        Function1 toggle = new AspectsToggleFunction(
                (RoutingViewModel) viewModel.getValue());
        // Each String from itemClicks reaches the view model's toggle through observe.
        observe(clicks, toggle);

        Button sendButton = binding.sendButton;
        Intrinsics.checkNotNullExpressionValue(sendButton, "sendButton");
        Function0 onSend = new AspectsSendFunction(
                (RoutingViewModel) viewModel.getValue());
        // Send taps call RoutingViewModel.send via AspectsSendFunction.
        setOnClick(sendButton, onSend);
    }

    @Override
    public final void render(Outcome outcome) {
        RoutingState viewState = (RoutingState) outcome;
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        if (viewState instanceof RoutingState.Items) {
            RoutingState.Items itemsState = (RoutingState.Items) viewState;
            ((QuestionnaireAdapter) adapter.getValue()).submitList(itemsState.items);
        }
        else if (viewState instanceof RoutingState.CallToAction) {
            // A null binding fails at checkNotNull, so a CallToAction state is only valid while
            // the view exists.
            ViewBinding currentBinding = this.binding;
            Intrinsics.checkNotNull(currentBinding);
            Button sendButton = ((FragmentQuestionnaireAspectsBinding) currentBinding).sendButton;
            boolean isEnabled = ((RoutingState.CallToAction) viewState).isEnabled;
            sendButton.setEnabled(isEnabled);
        }

        else {
            // Only Items, CallToAction and Transient are handled; any other subtype throws.
            if (!(viewState instanceof RoutingState.Transient)) {
                throw new NoWhenBranchMatchedException();
            }
            // The single lazy dialog is shown for true and dismissed for false.
            if (((RoutingState.Transient) viewState).isTransient) {
                ((ProgressDialog) progressDialog.getValue()).show();
            } else {
                ((ProgressDialog) progressDialog.getValue()).dismiss();
            }
        }
    }

    @Override
    public final boolean onBackPressed() {
        ((RoutingViewModel) viewModel.getValue()).onBack();
        // This always returns true, so every back press is reported as handled after onBack.
        return true;
    }

    @Override
    public final void onDestroyView() {
        ((ProgressDialog) progressDialog.getValue()).dismiss();
        super.onDestroyView();
    }

    @Override
    public final BaseViewModel getViewModel() {
        // BaseFragment receives the same view model instance the handlers are bound to.
        return ((RoutingViewModel) this.viewModel.getValue());
    }

    public static final class AspectsAdapterFactory extends Lambda implements Function0 {
        public static final AspectsAdapterFactory instance = new AspectsAdapterFactory();

        public AspectsAdapterFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Passes false where the activities factory passes true.
            return new QuestionnaireAdapter(false);
        }
    }

    public static final class AspectsBindingInflater extends FunctionReferenceImpl implements Function1 {
        public static final AspectsBindingInflater instance = new AspectsBindingInflater();

        public AspectsBindingInflater() {
            // Arity 1 plus this signature describe a reference to the binding's static
            // inflate(LayoutInflater).
            super(1, FragmentQuestionnaireAspectsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)"
                    + "Lagency/five/getgreen/androidApp/databinding/FragmentQuestionnaireAspectsBinding;", 0);
        }

        @Override
        public final Object invoke(Object obj) {
            LayoutInflater inflater = (LayoutInflater) obj;
            Intrinsics.checkNotNullParameter(inflater, "p0");

            // With a null parent and attachToRoot false, the inflated root itself is returned.
            View view = inflater.inflate(
                    R.layout.fragment_questionnaire_aspects, null, false);
            // id tracks the last lookup, so the exception names the first required child view that
            // is missing.
            int id = R.id.header_layout;
            View headerLayout = ViewBindings.findChildViewById(view, R.id.header_layout);
            if (headerLayout != null) {
                QuestionBinding questionHeader = QuestionBinding.bind(headerLayout);

                id = R.id.items_recycler;
                RecyclerView itemsRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.items_recycler);
                if (itemsRecycler != null) {

                    id = R.id.send_button;
                    Button sendButton = (Button) ViewBindings.findChildViewById(view, R.id.send_button);
                    if (sendButton != null) {
                        id = R.id.shadow;
                        View shadow = ViewBindings.findChildViewById(view, R.id.shadow);
                        if (shadow != null) {
                            return new FragmentQuestionnaireAspectsBinding(
                                    (ConstraintLayout) view, questionHeader,
                                    itemsRecycler, sendButton, shadow);
                        }
                    }
                }
            }
            // The numeric id is turned into a resource name for the error text.
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(missingId));
        }
    }
}
