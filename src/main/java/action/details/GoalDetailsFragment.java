package action.details;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.binding.FragmentGoalDetailsBinding;
import app.core.ImageLoader;
import app.core.ImageLoaderLookup;
import app.core5.BaseViewModel;
import app.core5.Outcome;
import app.details.ActionDetailsViewState;
import app.details.RoutingPresenter;
import app.viewjob.BaseFragment;
import b6.ViewBinding;
import eco.getgreen.R;
import kotlin.NoWhenBranchMatchedException;
import mp.Function0;
import mp.Function1;
import np.Intrinsics;
import np.Lambda;
import np.Reflection;

/**
 * Goal details screen: header with image, badge and texts, plus the list of the goal's actions,
 * driven by presenter view states.
 */
public final class GoalDetailsFragment extends BaseFragment {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Read lazily from the arguments, so it is only accessed after the fragment has arguments; a
     * missing GOAL_ID_KEY throws.
     */
    public final bp.k_2 goalId = ag.a_2.g(new GoalIdProvider());

    /**
     * The presenter is created lazily with the goal id as its parameter, so the id provider runs
     * first on first access.
     */
    public final bp.f_2 viewModel = ag.a_2.f(1, new GoalViewModelProvider(this, new GoalParametersFactory(this)));

    /**
     * One adapter per fragment instance; it must outlive rebinding, since bind and render both
     * reach the same one.
     */
    public final bp.k_2 adapter = ag.a_2.g(ActionItemAdapterFactory.INSTANCE);

    /**
     * Created on first use because it needs requireContext(), which fails before the fragment is
     * attached.
     */
    public final bp.k_2 progressDialog = ag.a_2.g(new ProgressDialogProvider());

    public GoalDetailsFragment() {
        super(GoalDetailsBindingInflater.INSTANCE);
    }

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

    public static final class GoalParametersFactory extends Lambda implements Function0 {

        public final GoalDetailsFragment fragment;

        public GoalParametersFactory(GoalDetailsFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return ji.a_2.m((String) this.fragment.goalId.getValue());
        }
    }

    public static final class GoalViewModelProvider extends Lambda implements Function0 {

        public final androidx.lifecycle.j0_2 owner;

        public final Function0 factory;

        public GoalViewModelProvider(androidx.lifecycle.j0_2 owner, GoalParametersFactory goalParametersFactory) {
            super(0);
            this.owner = owner;
            this.factory = goalParametersFactory;
        }

        @Override
        public final Object invoke() {
            return gr.c_2.a(this.owner, Reflection.a(RoutingPresenter.class), this.factory);
        }
    }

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

    @Override
    public final void bindView(ViewBinding viewBinding) {
        FragmentGoalDetailsBinding bind = (FragmentGoalDetailsBinding) viewBinding;
        // Clicks from the adapter's flows are collected here, after the adapter is attached,
        // through presenter method references.
        bind.actions.setAdapter((ActionItemAdapter) adapter.getValue());
        ImageView imageView = bind.close;
        Intrinsics.e(imageView, "close");
        setOnClick(imageView, new GoBackFunction((RoutingPresenter) viewModel.getValue()));
        ImageView imageView2 = bind.share;
        Intrinsics.e(imageView2, "share");
        setOnClick(imageView2, new ShareGoalFunction((RoutingPresenter) viewModel.getValue()));
        observe(((ActionItemAdapter) adapter.getValue()).actionClicks, new ShowGoalActionDetailsFunction((RoutingPresenter) viewModel.getValue()));
        observe(((ActionItemAdapter) adapter.getValue()).activateClicks, new ActivateActionFunction((RoutingPresenter) viewModel.getValue()));
    }

    public static final class GoalDetailsBindingInflater extends np.h_2 implements Function1 {

        public static final GoalDetailsBindingInflater INSTANCE = new GoalDetailsBindingInflater();

        public GoalDetailsBindingInflater() {
            super(1, FragmentGoalDetailsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lagency/five/getgreen/androidApp/databinding/FragmentGoalDetailsBinding;", 0);
        }

        @Override
        public final Object invoke(Object obj) {
            LayoutInflater layoutInflater = (LayoutInflater) obj;
            Intrinsics.f(layoutInflater, "p0");
            // Inflated without a parent; the fragment base is expected to attach the root view.
            View inflate = layoutInflater.inflate(R.layout.fragment_goal_details, null, false);
            // i tracks the id being checked so the exception below names the first view that is
            // missing.
            int i = R.id.actions;
            RecyclerView actions = (RecyclerView) dq.j_2.R(inflate, R.id.actions);
            if (actions != null) {
                i = R.id.actions_count;
                TextView actionsCount = (TextView) dq.j_2.R(inflate, R.id.actions_count);
                if (actionsCount != null) {
                    i = R.id.actions_label;
                    TextView actionsLabel = (TextView) dq.j_2.R(inflate, R.id.actions_label);
                    if (actionsLabel != null) {
                        i = R.id.badge;
                        ShapeableImageView badge = (ShapeableImageView) dq.j_2.R(inflate, R.id.badge);
                        if (badge != null) {
                            i = R.id.close;
                            ImageView close = (ImageView) dq.j_2.R(inflate, R.id.close);
                            if (close != null) {
                                i = R.id.completed_actions_label;
                                TextView completedActionsLabel = (TextView) dq.j_2.R(inflate, R.id.completed_actions_label);
                                if (completedActionsLabel != null) {
                                    i = R.id.description;
                                    TextView description = (TextView) dq.j_2.R(inflate, R.id.description);
                                    if (description != null) {
                                        i = R.id.image;
                                        ImageView image = (ImageView) dq.j_2.R(inflate, R.id.image);
                                        if (image != null) {
                                            i = R.id.leaf;
                                            ImageView leaf = (ImageView) dq.j_2.R(inflate, R.id.leaf);
                                            if (leaf != null) {
                                                i = R.id.leaf_count;
                                                TextView leafCount = (TextView) dq.j_2.R(inflate, R.id.leaf_count);
                                                if (leafCount != null) {
                                                    i = R.id.message;
                                                    TextView message = (TextView) dq.j_2.R(inflate, R.id.message);
                                                    if (message != null) {
                                                        i = R.id.share;
                                                        ImageView share = (ImageView) dq.j_2.R(inflate, R.id.share);
                                                        if (share != null) {
                                                            i = R.id.title;
                                                            TextView title = (TextView) dq.j_2.R(inflate, R.id.title);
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
            // Reached only when some required child is absent from the layout, which means the
            // layout and the binding differ.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (RoutingPresenter) viewModel.getValue();
    }

    @Override
    public final void render(Outcome outcome) {
        // Each state kind updates only its own part of the screen, so states can arrive in any
        // order without clearing one another.
        ActionDetailsViewState actionDetailsViewState = (ActionDetailsViewState) outcome;
        Intrinsics.f(actionDetailsViewState, "viewState");
        if (actionDetailsViewState instanceof ActionDetailsViewState.Details) {
            ViewBinding viewBinding = binding;
            // Render assumes the binding is alive; a state delivered after the view is destroyed
            // throws here.
            Intrinsics.checkNotNull(viewBinding);
            FragmentGoalDetailsBinding bind = (FragmentGoalDetailsBinding) viewBinding;
            ActionDetailsViewState.Details details = (ActionDetailsViewState.Details) actionDetailsViewState;
            ImageView imageView = bind.image;
            f6.f_2 imageLoader = ImageLoaderLookup.forView(imageView, "image", "fun ImageView.load(\n    …ri, imageLoader, builder)");
            Context context2 = imageView.getContext();
            Intrinsics.e(context2, "context");
            o6.h_2.a_2 ImageRequestBuilder = new o6.h_2.a_2(context2);
            ImageRequestBuilder.c = details.imageUrl;

            ImageLoader.load(ImageRequestBuilder, imageView, imageLoader);
            ShapeableImageView shapeableImageView = bind.badge;
            Intrinsics.e(shapeableImageView, "badge");
            Context context3 = shapeableImageView.getContext();
            Intrinsics.e(context3, "fun ImageView.load(\n    …ri, imageLoader, builder)");
            f6.f_2 badgeLoader = f6.a_2.f(context3);
            Context context4 = shapeableImageView.getContext();
            Intrinsics.e(context4, "context");
            o6.h_2.a_2 ImageRequestBuilder2 = new o6.h_2.a_2(context4);
            ImageRequestBuilder2.c = details.badgeUrl;
            ImageRequestBuilder2.b(shapeableImageView);
            badgeLoader.a(ImageRequestBuilder2.a());
            bind.title.setText(details.name);
            bind.description.setText(details.description);
            // The counts are passed as integers to match the numeric placeholders in the format
            // strings.
            bind.actionsCount.setText(getString(R.string.actions_count_format, Integer.valueOf(details.actionsCount)));
            bind.leafCount.setText(getString(R.string.bonus_leaves_format, details.leavesCount));
            bind.message.setText(getString(R.string.complete_following_actions_format, details.name, Integer.valueOf(details.leavesCount)));
        } else if (actionDetailsViewState instanceof ActionDetailsViewState.Actions) {
            ViewBinding viewBinding2 = binding;
            Intrinsics.checkNotNull(viewBinding2);
            FragmentGoalDetailsBinding bind2 = (FragmentGoalDetailsBinding) viewBinding2;
            ActionDetailsViewState.Actions actions = (ActionDetailsViewState.Actions) actionDetailsViewState;
            bind2.completedActionsLabel.setText(getString(R.string.complete_actions_count_format, Integer.valueOf(actions.completedCount), Integer.valueOf(actions.totalCount)));
            ((ActionItemAdapter) adapter.getValue()).submitList(actions.items);
        } else if (actionDetailsViewState instanceof ActionDetailsViewState.Transient) {
            // Transient toggles the shared progress dialog; the dialog is created even when the
            // first state only dismisses it.
            if (((ActionDetailsViewState.Transient) actionDetailsViewState).isTransient) {
                ((ProgressDialog) progressDialog.getValue()).show();
            } else {
                ((ProgressDialog) progressDialog.getValue()).dismiss();
            }
        } else {
            // The three branches cover every view state type; any other subtype fails fast.
            throw new NoWhenBranchMatchedException();
        }
    }
}
