/*
 * Shows one goal's details and the list of its actions, driven by view states from a presenter.
 * The goal id comes from the fragment arguments and is passed as a parameter when Koin creates the
 * presenter. The presenter, adapter and progress dialog are lazy, so each is created once, on
 * first use. bindView wires the list adapter and the close and share buttons, and sends the
 * adapter's click flows to the presenter. render then applies each incoming state: details fill
 * the header, actions fill the list and completion label, and transient states show or hide a
 * progress dialog.
 */
package action.details;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.binding.FragmentGoalDetailsBinding;
import app.core.ConversionUtils;
import app.core5.BaseViewModel;
import app.core5.Outcome;
import app.details.GoalDetailsViewState;
import app.details.RoutingPresenter;
import app.viewjob.BaseFragment;
import androidx.viewbinding.ViewBinding;
import eco.getgreen.R;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import org.koin.core.parameter.DefinitionParametersKt;

public final class GoalDetailsFragment extends BaseFragment {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Resolved on first access, not at construction. requireArguments throws if no arguments
     * bundle was set, and a missing "GOAL_ID_KEY" string fails the null check.
     */
    public final Lazy goalId = LazyKt.lazy(new GoalIdProvider());

    /**
     * A synchronized lazy: the presenter is looked up from this fragment's ViewModelStore at most
     * once per fragment instance, with the goal id as its creation parameter.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new GoalViewModelProvider(this, new GoalParametersFactory(this)));

    /**
     * One adapter per fragment. bindView subscribes to its flows and render submits lists to it,
     * and both go through this same instance.
     */
    public final Lazy adapter = LazyKt.lazy(ActionItemAdapterFactory.INSTANCE);

    /**
     * Built on the first transient state. It calls requireContext, so the fragment must be
     * attached when the dialog is first accessed.
     */
    public final Lazy progressDialog = LazyKt.lazy(new ProgressDialogProvider());

    public GoalDetailsFragment() {
        super(GoalDetailsBindingInflater.INSTANCE);
    }

    /**
     * Reads the goal id string from the arguments. The non-null check turns a missing key into an
     * immediate failure instead of a null id.
     */
    private final class GoalIdProvider extends Lambda implements Function0 {

        public GoalIdProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            String string = requireArguments().getString("GOAL_ID_KEY");
            Intrinsics.checkNotNull(string);
            return string;
        }
    }

    /**
     * Wraps the goal id in Koin definition parameters. Because it reads goalId, the id lazy is
     * resolved when the presenter is first created.
     */
    public static final class GoalParametersFactory extends Lambda implements Function0 {

        public final GoalDetailsFragment fragment;

        public GoalParametersFactory(GoalDetailsFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return DefinitionParametersKt.parametersOf((String) this.fragment.goalId.getValue());
        }
    }

    /**
     * Resolves a RoutingPresenter from the owner's ViewModelStore through Koin, with no qualifier,
     * and uses the parameters factory for creation arguments.
     */
    public static final class GoalViewModelProvider extends Lambda implements Function0 {

        public final ViewModelStoreOwner owner;

        public final Function0 factory;

        public GoalViewModelProvider(ViewModelStoreOwner owner, GoalParametersFactory goalParametersFactory) {
            super(0);
            this.owner = owner;
            this.factory = goalParametersFactory;
        }

        @Override
        public final Object invoke() {
            return ViewModelStoreOwnerExtKt.getViewModel(this.owner, null, Reflection.getOrCreateKotlinClass(RoutingPresenter.class), this.factory);
        }
    }

    /**
     * Holds no state, so one shared instance serves every fragment, while each invoke still
     * returns a new adapter.
     */
    public static final class ActionItemAdapterFactory extends Lambda implements Function0 {

        public static final ActionItemAdapterFactory INSTANCE = new ActionItemAdapterFactory();

        public ActionItemAdapterFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new ActionItemAdapter();
        }
    }

    /**
     * Creates the dialog with the fixed message "Please Wait...."; it is not shown here.
     */
    private final class ProgressDialogProvider extends Lambda implements Function0 {

        public ProgressDialogProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            ProgressDialog progressDialog = new ProgressDialog(requireContext());
            progressDialog.setMessage("Please Wait....");
            return progressDialog;
        }
    }

    /**
     * Connects the views to the presenter. The close and share icons call goBack and shareGoal.
     * The adapter's row-tap and activate-icon flows carry strings that are passed on as action ids
     * to showActionDetails and activateAction. All four handlers reference the same lazy presenter
     * instance.
     */
    @Override
    public final void bindView(ViewBinding viewBinding) {
        FragmentGoalDetailsBinding bind = (FragmentGoalDetailsBinding) viewBinding;
        bind.actions.setAdapter((ActionItemAdapter) adapter.getValue());
        ImageView imageView = bind.close;
        Intrinsics.checkNotNullExpressionValue(imageView, "close");
        setOnClick(imageView, new GoBackFunction((RoutingPresenter) viewModel.getValue()));
        ImageView imageView2 = bind.share;
        Intrinsics.checkNotNullExpressionValue(imageView2, "share");
        setOnClick(imageView2, new ShareGoalFunction((RoutingPresenter) viewModel.getValue()));
        observe(((ActionItemAdapter) adapter.getValue()).actionClicks, new ShowGoalActionDetailsFunction((RoutingPresenter) viewModel.getValue()));
        observe(((ActionItemAdapter) adapter.getValue()).activateClicks, new ActivateActionFunction((RoutingPresenter) viewModel.getValue()));
    }

    /**
     * Function reference to the binding's inflate, which builds the fragment binding by hand. The
     * layout is inflated with no parent, and each required child is looked up in a fixed order. i
     * keeps the id currently being checked, so the thrown exception names the first missing view.
     */
    public static final class GoalDetailsBindingInflater extends FunctionReferenceImpl implements Function1 {

        public static final GoalDetailsBindingInflater INSTANCE = new GoalDetailsBindingInflater();

        public GoalDetailsBindingInflater() {
            super(1, FragmentGoalDetailsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lagency/five/getgreen/androidApp/databinding/FragmentGoalDetailsBinding;", 0);
        }

        @Override
        public final Object invoke(Object obj) {
            LayoutInflater layoutInflater = (LayoutInflater) obj;
            Intrinsics.checkNotNullParameter(layoutInflater, "p0");
            View inflate = layoutInflater.inflate(R.layout.fragment_goal_details, null, false);
            int i = R.id.actions;
            RecyclerView actions = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.actions);
            if (actions != null) {
                i = R.id.actions_count;
                TextView actionsCount = (TextView) ViewBindings.findChildViewById(inflate, R.id.actions_count);
                if (actionsCount != null) {
                    i = R.id.actions_label;
                    TextView actionsLabel = (TextView) ViewBindings.findChildViewById(inflate, R.id.actions_label);
                    if (actionsLabel != null) {
                        i = R.id.badge;
                        ShapeableImageView badge = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.badge);
                        if (badge != null) {
                            i = R.id.close;
                            ImageView close = (ImageView) ViewBindings.findChildViewById(inflate, R.id.close);
                            if (close != null) {
                                i = R.id.completed_actions_label;
                                TextView completedActionsLabel = (TextView) ViewBindings.findChildViewById(inflate, R.id.completed_actions_label);
                                if (completedActionsLabel != null) {
                                    i = R.id.description;
                                    TextView description = (TextView) ViewBindings.findChildViewById(inflate, R.id.description);
                                    if (description != null) {
                                        i = R.id.image;
                                        ImageView image = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image);
                                        if (image != null) {
                                            i = R.id.leaf;
                                            ImageView leaf = (ImageView) ViewBindings.findChildViewById(inflate, R.id.leaf);
                                            if (leaf != null) {
                                                i = R.id.leaf_count;
                                                TextView leafCount = (TextView) ViewBindings.findChildViewById(inflate, R.id.leaf_count);
                                                if (leafCount != null) {
                                                    i = R.id.message;
                                                    TextView message = (TextView) ViewBindings.findChildViewById(inflate, R.id.message);
                                                    if (message != null) {
                                                        i = R.id.share;
                                                        ImageView share = (ImageView) ViewBindings.findChildViewById(inflate, R.id.share);
                                                        if (share != null) {
                                                            i = R.id.title;
                                                            TextView title = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                                                            if (title != null) {
                                                                return new FragmentGoalDetailsBinding((NestedScrollView) inflate, actions, actionsCount, badge, close, completedActionsLabel, description, image, leafCount, message, share, title);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null. getResourceName turns the stored id into
            // its resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
    }

    /**
     * Exposes the lazy presenter to the base fragment; the first call creates it.
     */
    @Override
    public final BaseViewModel getViewModel() {
        return (RoutingPresenter) viewModel.getValue();
    }

    /**
     * Dispatches on the state's concrete type. The binding must be non-null, so states are
     * expected only while the view exists; otherwise the null check throws.
     */
    @Override
    public final void render(Outcome outcome) {
        GoalDetailsViewState goalDetailsViewState = (GoalDetailsViewState) outcome;
        Intrinsics.checkNotNullParameter(goalDetailsViewState, "viewState");
        if (goalDetailsViewState instanceof GoalDetailsViewState.Details) {
            ViewBinding viewBinding = binding;
            Intrinsics.checkNotNull(viewBinding);
            FragmentGoalDetailsBinding bind = (FragmentGoalDetailsBinding) viewBinding;
            GoalDetailsViewState.Details details = (GoalDetailsViewState.Details) goalDetailsViewState;
            ImageView imageView = bind.image;
            // The header image, and the badge below, are loaded asynchronously into their views,
            // while the text fields after them are set at once.
            ImageLoader imageLoader = ConversionUtils.loadImage(imageView, "image", "fun ImageView.load(\n    …ri, imageLoader, builder)");
            Context context2 = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            ImageRequest.Builder ImageRequestBuilder = new ImageRequest.Builder(context2);
            ImageRequestBuilder.data(details.imageUrl);

            imageLoader.enqueue(ImageRequestBuilder.target(imageView).build());
            ShapeableImageView shapeableImageView = bind.badge;
            Intrinsics.checkNotNullExpressionValue(shapeableImageView, "badge");
            Context context3 = shapeableImageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "fun ImageView.load(\n    …ri, imageLoader, builder)");
            ImageLoader badgeLoader = Coil.imageLoader(context3);
            Context context4 = shapeableImageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context4, "context");
            ImageRequest.Builder ImageRequestBuilder2 = new ImageRequest.Builder(context4);
            ImageRequestBuilder2.data(details.badgeUrl);
            ImageRequestBuilder2.target(shapeableImageView);
            badgeLoader.enqueue(ImageRequestBuilder2.build());
            bind.title.setText(details.name);
            bind.description.setText(details.description);
            // Counts are passed as format arguments; the wording comes from string resources.
            bind.actionsCount.setText(getString(R.string.actions_count_format, Integer.valueOf(details.actionsCount)));
            bind.leafCount.setText(getString(R.string.bonus_leaves_format, details.leavesCount));
            // One template takes the goal name first and the leaf count second.
            bind.message.setText(getString(R.string.complete_following_actions_format, details.name, Integer.valueOf(details.leavesCount)));
        } else if (goalDetailsViewState instanceof GoalDetailsViewState.Actions) {
            ViewBinding viewBinding2 = binding;
            Intrinsics.checkNotNull(viewBinding2);
            FragmentGoalDetailsBinding bind2 = (FragmentGoalDetailsBinding) viewBinding2;
            GoalDetailsViewState.Actions actions = (GoalDetailsViewState.Actions) goalDetailsViewState;
            // Completed and total counts are passed in that order, e.g. 2 completed of 5 gives
            // arguments (2, 5). The new item list is then handed to the adapter's submitList.
            bind2.completedActionsLabel.setText(getString(R.string.complete_actions_count_format, Integer.valueOf(actions.completedCount), Integer.valueOf(actions.totalCount)));
            ((ActionItemAdapter) adapter.getValue()).submitList(actions.items);
        } else if (goalDetailsViewState instanceof GoalDetailsViewState.Transient) {
            // true shows the dialog and false dismisses it. Both branches use the same lazy
            // instance, which is created on first use.
            if (((GoalDetailsViewState.Transient) goalDetailsViewState).isTransient) {
                ((ProgressDialog) progressDialog.getValue()).show();
            } else {
                ((ProgressDialog) progressDialog.getValue()).dismiss();
            }
        } else {
            // Any other state type fails loudly instead of being ignored.
            throw new NoWhenBranchMatchedException();
        }
    }
}
