package app.actions.ui2;

import agency.five.getgreen.androidApp.view.dialog.ActionThreeOptionsDialogView;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.w_2;

import java.util.List;

import app.recycler.GridSpacingDecoration;
import app.recycler.HorizontalSpacingDecoration;
import app.explore.ActionsPresenter;
import app.explore.ContentState;
import b6.ViewBinding;
import eco.getgreen.R;
import app.viewjob.BaseFragment;
import app.binding.ActionThreeOptionsBinding;
import app.binding.FragmentExploreBinding;
import app.items.ActionItem;
import kotlin.NoWhenBranchMatchedException;
import mp.Function0;
import np.Intrinsics;
import np.Lambda;
import app.goals.ui.ActionListAdapter;
import app.core5.Outcome;

/**
 * Screen with five horizontal card rows (partner, recommended, popular, trending, goals) plus a
 * categories list. Every field is lazy, so nothing touching resources or context runs until first
 * read.
 */
public final class ExploreFragment extends BaseFragment {
    public final bp.k_2 actionDialog;
    public final bp.k_2 categoriesAdapter;
    public final bp.k_2 categoryCardMinWidth;
    public final bp.k_2 contentPadding;
    public final bp.k_2 goalGridItemSize;
    public final bp.k_2 goalGridSize;
    public final bp.k_2 goalGridSpacing;
    public final bp.k_2 goalsAdapter;
    public final bp.k_2 homeItemDecoration;
    public final bp.k_2 partnerActionsAdapter;
    public final bp.k_2 popularActionsAdapter;
    public final bp.k_2 progressDialog;
    public final bp.k_2 recommendedActionsAdapter;
    public final bp.k_2 trendingActionsAdapter;
    public final bp.f_2 viewModel;

    /**
     * The binding function inflates the layout for the base class. The view model is built lazily
     * through the owner passed here, so constructing the fragment does not resolve it.
     */
    public ExploreFragment() {
        super(ExploreBindingFunction.INSTANCE);
        this.partnerActionsAdapter = ag.a_2.g(PartnerActionsAdapterFactory.INSTANCE);
        this.recommendedActionsAdapter = ag.a_2.g(RecommendedActionsAdapterFactory.INSTANCE);
        this.trendingActionsAdapter = ag.a_2.g(TrendingActionsAdapterFactory.INSTANCE);
        this.popularActionsAdapter = ag.a_2.g(PopularActionsAdapterFactory.INSTANCE);
        this.goalsAdapter = ag.a_2.g(GoalsAdapterFactory.INSTANCE);
        this.categoriesAdapter = ag.a_2.g(CategoriesAdapterFactory.INSTANCE);
        this.categoryCardMinWidth = ag.a_2.g(new CardMinWidthFunction());
        this.contentPadding = ag.a_2.g(new ContentPaddingFunction());
        this.goalGridSize = ag.a_2.g(new GoalGridSizeFunction());
        this.goalGridSpacing = ag.a_2.g(new GoalGridSpacingFunction());
        this.goalGridItemSize = ag.a_2.g(new GoalGridItemSizeFunction());
        this.homeItemDecoration = ag.a_2.g(new HomeItemDecorationFunction());
        this.actionDialog = ag.a_2.g(new ActionDialogFunction());
        this.progressDialog = ag.a_2.g(new ProgressDialogFunction());
        this.viewModel = ag.a_2.f(1, new ExploreViewModelInitializer(this));
    }

    /**
     * Resource reads need an attached fragment, so this must not be read before attachment.
     */
    final class CardMinWidthFunction extends Lambda implements Function0 {
        public CardMinWidthFunction() {
            super(0);
        }

        @Override // mp.Function0
        public final Object invoke() {
            return Integer.valueOf(ExploreFragment.this.getResources().getDimensionPixelSize(R.dimen.explore_category_card_min_width));
        }
    }

    final class ContentPaddingFunction extends Lambda implements Function0 {
        public ContentPaddingFunction() {
            super(0);
        }

        @Override // mp.Function0
        public final Object invoke() {
            return Integer.valueOf(ExploreFragment.this.getResources().getDimensionPixelSize(R.dimen.content_padding));
        }
    }

    /**
     * Uses the content padding for both axes. The goal list itself is decorated by
     * goalGridItemSize, not by this.
     */
    final class GoalGridSizeFunction extends Lambda implements Function0 {
        public GoalGridSizeFunction() {
            super(0);
        }

        @Override // mp.Function0
        public final Object invoke() {
            int horizontal = ExploreFragment.this.getContentPadding();
            int vertical = ExploreFragment.this.getContentPadding();
            return new GridSpacingDecoration(horizontal, vertical);
        }
    }

    final class GoalGridSpacingFunction extends Lambda implements Function0 {
        public GoalGridSpacingFunction() {
            super(0);
        }

        @Override // mp.Function0
        public final Object invoke() {
            return Integer.valueOf(ExploreFragment.this.getResources().getDimensionPixelSize(R.dimen.goal_grid_item_spacing));
        }
    }

    /**
     * Spacing is read twice from the same lazy value, so both axes always match. For example, a
     * 12px spacing gives a 12 by 12 decoration.
     */
    final class GoalGridItemSizeFunction extends Lambda implements Function0 {
        public GoalGridItemSizeFunction() {
            super(0);
        }

        @Override // mp.Function0
        public final Object invoke() {
            return new GridSpacingDecoration(((Number) ExploreFragment.this.goalGridSpacing.getValue()).intValue(), ((Number) ExploreFragment.this.goalGridSpacing.getValue()).intValue());
        }
    }

    final class HomeItemDecorationFunction extends Lambda implements Function0 {
        public HomeItemDecorationFunction() {
            super(0);
        }

        @Override // mp.Function0
        public final Object invoke() {
            return new HorizontalSpacingDecoration(ExploreFragment.this.getResources().getDimensionPixelSize(R.dimen.home_horizontal_item_offset));
        }
    }

    /**
     * Built on first menu open and reused afterwards. Its lifecycle is the activity's, not the
     * fragment view's, so it may outlive the view.
     */
    final class ActionDialogFunction extends Lambda implements Function0 {
        public ActionDialogFunction() {
            super(0);
        }

        @Override // mp.Function0
        public final Object invoke() {
            Fragment fragment = ExploreFragment.this;
            Context context = fragment.requireContext();
            Intrinsics.e(context, "requireContext()");
            Lifecycle lifecycle = fragment.requireActivity().getLifecycle();
            Intrinsics.e(lifecycle, "requireActivity().lifecycle");
            return new ActionThreeOptionsDialogView(context, lifecycle);
        }
    }

    /**
     * One shared dialog, so a show and a dismiss from Transient states act on the same instance.
     */
    final class ProgressDialogFunction extends Lambda implements Function0 {
        public ProgressDialogFunction() {
            super(0);
        }

        @Override // mp.Function0
        public final Object invoke() {
            ProgressDialog dialog = new ProgressDialog(ExploreFragment.this.requireContext());
            dialog.setMessage("Please Wait....");
            return dialog;
        }
    }

    /**
     * Reuses the single dialog and replaces its three callbacks each time, so only the latest key
     * is acted on. Requires a live binding, because the dialog anchors to its root.
     */
    public static final void showActionMenu(ExploreFragment exploreFragment, String str) {
        ActionThreeOptionsDialogView actionThreeOptionsDialogView = (ActionThreeOptionsDialogView) exploreFragment.actionDialog.getValue();
        String string = exploreFragment.getResources().getString(R.string.join_action);
        Intrinsics.e(string, "resources.getString(R.string.join_action)");
        ((ActionThreeOptionsBinding) actionThreeOptionsDialogView.binding).primaryAction.setText(string);
        actionThreeOptionsDialogView.onActivate = new ActionKeyDispatcher(exploreFragment, str);
        actionThreeOptionsDialogView.onShare = new ActionKeyRemover(exploreFragment, str);
        actionThreeOptionsDialogView.onNotInterested = new RemoveEntryAction(exploreFragment, str);
        ViewBinding viewBinding = exploreFragment.binding;
        // Fails if the view is already destroyed, for example when a click arrives after teardown.
        Intrinsics.c(viewBinding);
        CoordinatorLayout coordinatorLayout = ((FragmentExploreBinding) viewBinding).root;
        Intrinsics.e(coordinatorLayout, "binding.root");
        actionThreeOptionsDialogView.showAnchoredTo(coordinatorLayout);
    }

    /**
     * The horizontal decoration instance is shared by all four card rows, and each row gets its
     * own snap helper instance. Categories gets no decoration here; its setup is posted to run
     * after layout.
     */
    @Override // app.viewjob.BaseFragment
    public final void bindView(ViewBinding viewBinding) {
        final FragmentExploreBinding exploreBinding = (FragmentExploreBinding) viewBinding;
        exploreBinding.partnerActions.setAdapter((CardAdapter) this.partnerActionsAdapter.getValue());
        exploreBinding.partnerActions.g((HorizontalSpacingDecoration) this.homeItemDecoration.getValue());
        new w_2().a(exploreBinding.partnerActions);
        exploreBinding.recommendedActions.setAdapter((CardAdapter) this.recommendedActionsAdapter.getValue());
        exploreBinding.recommendedActions.g((HorizontalSpacingDecoration) this.homeItemDecoration.getValue());
        new w_2().a(exploreBinding.recommendedActions);
        exploreBinding.popularActions.setAdapter((CardAdapter) this.popularActionsAdapter.getValue());
        exploreBinding.popularActions.g((HorizontalSpacingDecoration) this.homeItemDecoration.getValue());
        new w_2().a(exploreBinding.popularActions);
        exploreBinding.trendingActions.setAdapter((CardAdapter) this.trendingActionsAdapter.getValue());
        exploreBinding.trendingActions.g((HorizontalSpacingDecoration) this.homeItemDecoration.getValue());
        new w_2().a(exploreBinding.trendingActions);
        exploreBinding.goals.setAdapter((ActionListAdapter) this.goalsAdapter.getValue());
        exploreBinding.goals.g((GridSpacingDecoration) this.goalGridItemSize.getValue());
        new w_2().a(exploreBinding.goals);
        exploreBinding.categories.setAdapter((SimpleItemAdapter) this.categoriesAdapter.getValue());
        // Deferred until the list has been laid out, so its measured width is available.
        exploreBinding.categories.post(new SwitchRunnable(0, this, exploreBinding.categories));
        TextView textView = exploreBinding.seeAllPartner;
        Intrinsics.e(textView, "seeAllPartner");
        setOnClick(textView, new PartnerActionsFunction(getViewModel()));
        TextView textView2 = exploreBinding.seeAllRecommended;
        Intrinsics.e(textView2, "seeAllRecommended");
        setOnClick(textView2, new RecommendedActionsFunction(getViewModel()));
        TextView textView3 = exploreBinding.seeAllTrending;
        Intrinsics.e(textView3, "seeAllTrending");
        setOnClick(textView3, new TrendingActionsFunction(getViewModel()));
        TextView textView4 = exploreBinding.seeAllPopular;
        Intrinsics.e(textView4, "seeAllPopular");
        setOnClick(textView4, new ShowPopularActionsFunction(getViewModel()));
        TextView textView5 = exploreBinding.seeAllGoals;
        Intrinsics.e(textView5, "seeAllGoals");
        setOnClick(textView5, new ShowAllGoalsFunction(getViewModel()));
        ImageView imageView = exploreBinding.search;
        Intrinsics.e(imageView, "search");
        setOnClick(imageView, new ShowSearchFunction(getViewModel()));
        // Card taps go to the view model, while menu taps stay in this fragment to open the shared
        // dialog.
        observe(((CardAdapter) this.partnerActionsAdapter.getValue()).cardClicks, new PartnerActionDetailsFunction(getViewModel()));
        observe(((CardAdapter) this.partnerActionsAdapter.getValue()).menuClicks, new PartnerActionMenuFunction(this));
        observe(((CardAdapter) this.recommendedActionsAdapter.getValue()).cardClicks, new RecommendedActionDetailsFunction(getViewModel()));
        observe(((CardAdapter) this.recommendedActionsAdapter.getValue()).menuClicks, new RecommendedActionMenuFunction(this));
        observe(((CardAdapter) this.trendingActionsAdapter.getValue()).cardClicks, new TrendingActionDetailsFunction(getViewModel()));
        observe(((CardAdapter) this.trendingActionsAdapter.getValue()).menuClicks, new ActionMenuFunction(this));
        observe(((CardAdapter) this.popularActionsAdapter.getValue()).cardClicks, new PopularActionDetailsFunction(getViewModel()));
        observe(((CardAdapter) this.popularActionsAdapter.getValue()).menuClicks, new ActionMenuAltFunction(this));
        observe(((ActionListAdapter) this.goalsAdapter.getValue()).actionClickPublisher, new GoalDetailsFunction(getViewModel()));
        observe(((SimpleItemAdapter) this.categoriesAdapter.getValue()).cardClicks, new ActionsInCategoryFunction(getViewModel()));
    }

    public final int getContentPadding() {
        return ((Number) this.contentPadding.getValue()).intValue();
    }

    @Override // app.viewjob.BaseFragment
    public final ActionsPresenter getViewModel() {
        return (ActionsPresenter) this.viewModel.getValue();
    }

    /**
     * Each state updates one section only, so sections refresh independently. An unknown subtype
     * throws instead of being ignored.
     */
    @Override // app.viewjob.BaseFragment
    public final void render(Outcome state) {
        ContentState contentState = (ContentState) state;
        Intrinsics.f(contentState, "viewState");
        if (contentState instanceof ContentState.Categories) {
            ((SimpleItemAdapter) this.categoriesAdapter.getValue()).g(((ContentState.Categories) contentState).items);
            return;
        }
        if (contentState instanceof ContentState.Popular) {
            ((CardAdapter) this.popularActionsAdapter.getValue()).g(((ContentState.Popular) contentState).items);
            return;
        }
        if (!(contentState instanceof ContentState.ActionsState)) {
            if (contentState instanceof ContentState.Recommended) {
                List<ActionItem> items = ((ContentState.Recommended) contentState).items;
                ((CardAdapter) this.recommendedActionsAdapter.getValue()).g(items);
                ViewBinding viewBinding = this.binding;
                Intrinsics.c(viewBinding);
                Group group = ((FragmentExploreBinding) viewBinding).recommendedActionsGroup;
                Intrinsics.e(group, "binding.recommendedActionsGroup");
                // An empty recommendation list hides the whole section (GONE) rather than showing
                // a blank row.
                group.setVisibility(!items.isEmpty() ? 0 : 8);
                return;
            }
            if (contentState instanceof ContentState.Trending) {
                ((CardAdapter) this.trendingActionsAdapter.getValue()).g(((ContentState.Trending) contentState).items);
                return;
            }
            if (contentState instanceof ContentState.Goals) {
                ContentState.Goals goals = (ContentState.Goals) contentState;
                ViewBinding viewBinding2 = this.binding;
                Intrinsics.c(viewBinding2);
                ((FragmentExploreBinding) viewBinding2).goalsTitle.setText(getString(R.string.all_goals, Integer.valueOf(goals.totalCount)));
                ((ActionListAdapter) this.goalsAdapter.getValue()).g(goals.items);
                return;
            }
            if (!(contentState instanceof ContentState.Transient)) {
                throw new NoWhenBranchMatchedException();
            }
            // The flag drives both directions, so a false value must follow every true one or the
            // dialog stays on screen.
            if (((ContentState.Transient) contentState).isTransient) {
                ((ProgressDialog) this.progressDialog.getValue()).show();
            } else {
                ((ProgressDialog) this.progressDialog.getValue()).dismiss();
            }
        } else if (((ContentState.ActionsState) contentState) instanceof ContentState.ActionsState.Partner) {
            ViewBinding viewBinding3 = this.binding;
            Intrinsics.c(viewBinding3);
            ((FragmentExploreBinding) viewBinding3).partnerActionsTitle.setText(getString(R.string.partner_featured_template, ((ContentState.ActionsState.Partner) contentState).partnerName));
            List<ActionItem> partnerItems = ((ContentState.ActionsState.Partner) contentState).items;
            ((CardAdapter) this.partnerActionsAdapter.getValue()).g(partnerItems);
            ViewBinding viewBinding4 = this.binding;
            Intrinsics.c(viewBinding4);
            Group group2 = ((FragmentExploreBinding) viewBinding4).partnerActionsGroup;
            Intrinsics.e(group2, "binding.partnerActionsGroup");
            // The section hides when the list is empty, even though the title text has already
            // been set.
            group2.setVisibility(!partnerItems.isEmpty() ? 0 : 8);
        } else {
            // None always hides the partner section, whatever it showed before.
            if (!(contentState instanceof ContentState.ActionsState.None)) {
                throw new NoWhenBranchMatchedException();
            }
            ViewBinding viewBinding5 = this.binding;
            Intrinsics.c(viewBinding5);
            Group group3 = ((FragmentExploreBinding) viewBinding5).partnerActionsGroup;
            Intrinsics.e(group3, "binding.partnerActionsGroup");
            group3.setVisibility(8);
        }
    }
}
