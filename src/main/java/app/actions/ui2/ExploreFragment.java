/*
 * Drives the Explore screen: it fills four card lists, a goals list and a category grid, and
 * forwards taps to an ActionsPresenter. Every field is a kotlin.Lazy, so adapters, dimensions,
 * decorations and dialogs are built on first use and then shared by bindView and render. bindView
 * attaches those adapters and decorations and wires clicks, and render pushes list data into the
 * same adapter instances. render takes one ContentState at a time and changes only the section
 * that state names. Card menu taps from any list go through showActionMenu, which reuses one
 * anchored dialog.
 */
package app.actions.ui2;

import agency.five.getgreen.androidApp.view.dialog.ActionThreeOptionsDialogView;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;

import java.util.List;

import app.recycler.GridSpacingDecoration;
import app.recycler.HorizontalSpacingDecoration;
import app.explore.ActionsPresenter;
import app.explore.ContentState;
import androidx.viewbinding.ViewBinding;
import eco.getgreen.R;
import app.viewjob.BaseFragment;
import app.binding.ActionThreeOptionsBinding;
import app.binding.FragmentExploreBinding;
import app.items.ActionItem;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.goals.ui.ActionListAdapter;
import app.core5.Outcome;

/**
 * Because the lazies belong to the fragment instance rather than to a view, a newly bound view is
 * handed the same adapters, along with whatever lists they last received.
 */
public final class ExploreFragment extends BaseFragment {
    /**
     * Built on the first card-menu tap and reconfigured on every later one.
     */
    public final kotlin.Lazy actionDialog;
    public final kotlin.Lazy categoriesAdapter;
    /**
     * Minimum card width in pixels; read only by the category span-count estimate in bindView.
     */
    public final kotlin.Lazy categoryCardMinWidth;
    public final kotlin.Lazy contentPadding;
    /**
     * Holds a GridSpacingDecoration whose two arguments both come from goalGridSpacing; bindView
     * adds it to the goals list.
     */
    public final kotlin.Lazy goalGridItemSize;
    /**
     * Holds a GridSpacingDecoration built from contentPadding on both axes; it is added to the
     * category grid once that grid's span count is set.
     */
    public final kotlin.Lazy goalGridSize;
    public final kotlin.Lazy goalGridSpacing;
    public final kotlin.Lazy goalsAdapter;
    /**
     * A single HorizontalSpacingDecoration instance that bindView adds to all four card lists.
     */
    public final kotlin.Lazy homeItemDecoration;
    public final kotlin.Lazy partnerActionsAdapter;
    public final kotlin.Lazy popularActionsAdapter;
    /**
     * One ProgressDialog, shown and dismissed by render on Transient states.
     */
    public final kotlin.Lazy progressDialog;
    public final kotlin.Lazy recommendedActionsAdapter;
    public final kotlin.Lazy trendingActionsAdapter;
    /**
     * Resolved once through Koin; getViewModel returns the cached presenter after the first read.
     */
    public final kotlin.Lazy viewModel;

    public ExploreFragment() {
        // The binding function goes to BaseFragment; each lazy below only stores its initializer,
        // so the constructor touches no resources or context, neither of which is available yet
        // while the fragment is being constructed.
        super(ExploreBindingFunction.INSTANCE);
        // The four card adapters are separate lazies, each making its own CardAdapter, so each
        // list keeps its own items and its own click streams.
        this.partnerActionsAdapter = kotlin.LazyKt.lazy(PartnerActionsAdapterFactory.INSTANCE);
        this.recommendedActionsAdapter = kotlin.LazyKt.lazy(RecommendedActionsAdapterFactory.INSTANCE);
        this.trendingActionsAdapter = kotlin.LazyKt.lazy(TrendingActionsAdapterFactory.INSTANCE);
        this.popularActionsAdapter = kotlin.LazyKt.lazy(PopularActionsAdapterFactory.INSTANCE);
        this.goalsAdapter = kotlin.LazyKt.lazy(GoalsAdapterFactory.INSTANCE);
        this.categoriesAdapter = kotlin.LazyKt.lazy(CategoriesAdapterFactory.INSTANCE);
        // These initializers are inner classes bound to this fragment; reading any of these lazies
        // before the fragment is attached fails, since Fragment.getResources needs a context.
        this.categoryCardMinWidth = kotlin.LazyKt.lazy(new CardMinWidthFunction());
        this.contentPadding = kotlin.LazyKt.lazy(new ContentPaddingFunction());
        this.goalGridSize = kotlin.LazyKt.lazy(new GoalGridSizeFunction());
        this.goalGridSpacing = kotlin.LazyKt.lazy(new GoalGridSpacingFunction());
        this.goalGridItemSize = kotlin.LazyKt.lazy(new GoalGridItemSizeFunction());
        this.homeItemDecoration = kotlin.LazyKt.lazy(new HomeItemDecorationFunction());
        this.actionDialog = kotlin.LazyKt.lazy(new ActionDialogFunction());
        this.progressDialog = kotlin.LazyKt.lazy(new ProgressDialogFunction());
        // viewModel names its thread-safety mode explicitly, and the others get the same
        // SYNCHRONIZED mode by default from LazyKt.lazy. The initializer receives this fragment as
        // the ViewModelStoreOwner, so the presenter lives in the fragment's store.
        this.viewModel = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ExploreViewModelInitializer(this));
    }

    final class CardMinWidthFunction extends Lambda implements Function0 {
        public CardMinWidthFunction() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            // getDimensionPixelSize converts the dimension to whole pixels for the current
            // display, rounding so that a nonzero dimension yields at least one pixel.
            return Integer.valueOf(ExploreFragment.this.getResources().getDimensionPixelSize(R.dimen.explore_category_card_min_width));
        }
    }

    final class ContentPaddingFunction extends Lambda implements Function0 {
        public ContentPaddingFunction() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            return Integer.valueOf(ExploreFragment.this.getResources().getDimensionPixelSize(R.dimen.content_padding));
        }
    }

    final class GoalGridSizeFunction extends Lambda implements Function0 {
        public GoalGridSizeFunction() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            // Both spacing arguments use the same content padding, so the category grid gets equal
            // gaps along both axes.
            int horizontal = ExploreFragment.this.getContentPadding();
            int vertical = ExploreFragment.this.getContentPadding();
            return new GridSpacingDecoration(horizontal, vertical);
        }
    }

    final class GoalGridSpacingFunction extends Lambda implements Function0 {
        public GoalGridSpacingFunction() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            // Read through goalGridItemSize, which builds the goals decoration from this value.
            return Integer.valueOf(ExploreFragment.this.getResources().getDimensionPixelSize(R.dimen.goal_grid_item_spacing));
        }
    }

    final class GoalGridItemSizeFunction extends Lambda implements Function0 {
        public GoalGridItemSizeFunction() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            // Reads goalGridSpacing twice through the lazy; after the first read the same cached
            // Integer comes back, so both arguments are equal.
            return new GridSpacingDecoration(((Number) ExploreFragment.this.goalGridSpacing.getValue()).intValue(), ((Number) ExploreFragment.this.goalGridSpacing.getValue()).intValue());
        }
    }

    final class HomeItemDecorationFunction extends Lambda implements Function0 {
        public HomeItemDecorationFunction() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            // Read in pixels once; the resulting instance is shared by all four card lists.
            return new HorizontalSpacingDecoration(ExploreFragment.this.getResources().getDimensionPixelSize(R.dimen.home_horizontal_item_offset));
        }
    }

    final class ActionDialogFunction extends Lambda implements Function0 {
        public ActionDialogFunction() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            Fragment fragment = ExploreFragment.this;
            // requireContext and requireActivity throw IllegalStateException when the fragment is
            // not attached, so the first menu tap must come while it is.
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // The dialog is given the host activity's lifecycle rather than the fragment's.
            Lifecycle lifecycle = fragment.requireActivity().getLifecycle();
            Intrinsics.checkNotNullExpressionValue(lifecycle, "requireActivity().lifecycle");
            return new ActionThreeOptionsDialogView(context, lifecycle);
        }
    }

    final class ProgressDialogFunction extends Lambda implements Function0 {
        public ProgressDialogFunction() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            // Created once and reused, so each dismiss from render acts on the same dialog an
            // earlier show opened.
            ProgressDialog dialog = new ProgressDialog(ExploreFragment.this.requireContext());
            dialog.setMessage("Please Wait....");
            return dialog;
        }
    }

    /**
     * Shared by every card list's menu clicks: the menu-function classes call it with the fragment
     * they captured and the string the menu click emitted. Because the dialog is one lazy
     * instance, each call replaces the primary label and all three callbacks, so the handlers act
     * on the most recent string.
     */
    public static final void showActionMenu(ExploreFragment exploreFragment, String str) {
        ActionThreeOptionsDialogView actionThreeOptionsDialogView = (ActionThreeOptionsDialogView) exploreFragment.actionDialog.getValue();
        // The Kotlin check only asserts that the platform call returned a value before it is used
        // as the button label.
        String string = exploreFragment.getResources().getString(R.string.join_action);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.join_action)");
        ((ActionThreeOptionsBinding) actionThreeOptionsDialogView.binding).primaryAction.setText(string);
        // All three callbacks capture both the fragment and str, so each acts on the card whose
        // menu opened the dialog.
        actionThreeOptionsDialogView.onActivate = new ActionKeyDispatcher(exploreFragment, str);
        actionThreeOptionsDialogView.onShare = new ActionKeyRemover(exploreFragment, str);
        actionThreeOptionsDialogView.onNotInterested = new RemoveEntryAction(exploreFragment, str);
        // The binding must still be set, meaning the view is alive; checkNotNull throws
        // NullPointerException otherwise.
        ViewBinding viewBinding = exploreFragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        CoordinatorLayout coordinatorLayout = ((FragmentExploreBinding) viewBinding).root;
        Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "binding.root");
        // The dialog is anchored to the screen's root CoordinatorLayout.
        actionThreeOptionsDialogView.showAnchoredTo(coordinatorLayout);
    }

    @Override // app.viewjob.BaseFragment
    public final void bindView(ViewBinding viewBinding) {
        // Each card list is wired the same way: its own adapter, the shared spacing decoration and
        // a fresh LinearSnapHelper.
        final FragmentExploreBinding exploreBinding = (FragmentExploreBinding) viewBinding;
        exploreBinding.partnerActions.setAdapter((CardAdapter) this.partnerActionsAdapter.getValue());
        exploreBinding.partnerActions.addItemDecoration((HorizontalSpacingDecoration) this.homeItemDecoration.getValue());
        // Each list needs its own LinearSnapHelper, because attaching one helper to a second
        // RecyclerView detaches it from the first and only the last list would snap.
        new LinearSnapHelper().attachToRecyclerView(exploreBinding.partnerActions);
        exploreBinding.recommendedActions.setAdapter((CardAdapter) this.recommendedActionsAdapter.getValue());
        exploreBinding.recommendedActions.addItemDecoration((HorizontalSpacingDecoration) this.homeItemDecoration.getValue());
        new LinearSnapHelper().attachToRecyclerView(exploreBinding.recommendedActions);
        exploreBinding.popularActions.setAdapter((CardAdapter) this.popularActionsAdapter.getValue());
        exploreBinding.popularActions.addItemDecoration((HorizontalSpacingDecoration) this.homeItemDecoration.getValue());
        new LinearSnapHelper().attachToRecyclerView(exploreBinding.popularActions);
        exploreBinding.trendingActions.setAdapter((CardAdapter) this.trendingActionsAdapter.getValue());
        exploreBinding.trendingActions.addItemDecoration((HorizontalSpacingDecoration) this.homeItemDecoration.getValue());
        new LinearSnapHelper().attachToRecyclerView(exploreBinding.trendingActions);
        // The goals list gets the decoration from goalGridItemSize rather than the shared
        // horizontal one, and a snap helper like the card lists.
        exploreBinding.goals.setAdapter((ActionListAdapter) this.goalsAdapter.getValue());
        exploreBinding.goals.addItemDecoration((GridSpacingDecoration) this.goalGridItemSize.getValue());
        new LinearSnapHelper().attachToRecyclerView(exploreBinding.goals);
        // The categories list gets its adapter now; its span count and decoration wait for a
        // measured width in the posted block below.
        exploreBinding.categories.setAdapter((SimpleItemAdapter) this.categoriesAdapter.getValue());
        // Deferred until the list has been laid out, so its measured width is available. This is
        // the Explore branch of app.actions.ui2.SwitchRunnable, an R8 merge that waits in pending/
        // (another branch writes firebase-components' private fields).
        exploreBinding.categories.post(() -> {
            // getView is null when the view was destroyed before this ran, and then the grid is
            // left as it is.
            View root = getView();
            if (root != null) {
                // The cast requires the layout to give the categories list a GridLayoutManager.
                GridLayoutManager layoutManager = (GridLayoutManager) exploreBinding.categories.getLayoutManager();
                // Width left for cards after subtracting one content padding.
                int availableWidth = root.getWidth() - getContentPadding();
                // Span count is the available width divided by one card slot, the minimum card
                // width plus one padding, rounded with Math.rint. Example: width 1080, padding 48,
                // minimum 300 gives 1032 / 348 ≈ 2.97, so 3 columns; exact halves round to even,
                // so 2.5 gives 2.
                int cardSpanSize = (int) Math.rint(((double) availableWidth) / (getContentPadding() + ((Number) this.categoryCardMinWidth.getValue()).intValue()));
                layoutManager.setSpanCount(cardSpanSize);
                // The decoration is added only after the span count is set.
                exploreBinding.categories.addItemDecoration((GridSpacingDecoration) this.goalGridSize.getValue());
            }
        });
        // Each see-all link and the search icon are wired through setOnClick to a presenter
        // method, using a function-reference wrapper bound to the current presenter.
        TextView textView = exploreBinding.seeAllPartner;
        Intrinsics.checkNotNullExpressionValue(textView, "seeAllPartner");
        // getViewModel creates the presenter here if nothing has read it yet.
        setOnClick(textView, new PartnerActionsFunction(getViewModel()));
        TextView textView2 = exploreBinding.seeAllRecommended;
        Intrinsics.checkNotNullExpressionValue(textView2, "seeAllRecommended");
        setOnClick(textView2, new RecommendedActionsFunction(getViewModel()));
        TextView textView3 = exploreBinding.seeAllTrending;
        Intrinsics.checkNotNullExpressionValue(textView3, "seeAllTrending");
        setOnClick(textView3, new TrendingActionsFunction(getViewModel()));
        TextView textView4 = exploreBinding.seeAllPopular;
        Intrinsics.checkNotNullExpressionValue(textView4, "seeAllPopular");
        setOnClick(textView4, new ShowPopularActionsFunction(getViewModel()));
        TextView textView5 = exploreBinding.seeAllGoals;
        Intrinsics.checkNotNullExpressionValue(textView5, "seeAllGoals");
        setOnClick(textView5, new ShowAllGoalsFunction(getViewModel()));
        ImageView imageView = exploreBinding.search;
        Intrinsics.checkNotNullExpressionValue(imageView, "search");
        setOnClick(imageView, new ShowSearchFunction(getViewModel()));
        // Each card list has two click streams: cardClicks go to the matching presenter detail
        // method, and menuClicks go to a function constructed with this fragment.
        observe(((CardAdapter) this.partnerActionsAdapter.getValue()).cardClicks, new PartnerActionDetailsFunction(getViewModel()));
        observe(((CardAdapter) this.partnerActionsAdapter.getValue()).menuClicks, new PartnerActionMenuFunction(this));
        observe(((CardAdapter) this.recommendedActionsAdapter.getValue()).cardClicks, new RecommendedActionDetailsFunction(getViewModel()));
        observe(((CardAdapter) this.recommendedActionsAdapter.getValue()).menuClicks, new RecommendedActionMenuFunction(this));
        observe(((CardAdapter) this.trendingActionsAdapter.getValue()).cardClicks, new TrendingActionDetailsFunction(getViewModel()));
        // Trending and popular menu clicks use ActionMenuFunction and ActionMenuAltFunction; like
        // the partner and recommended menu classes, both are constructed with this fragment.
        observe(((CardAdapter) this.trendingActionsAdapter.getValue()).menuClicks, new ActionMenuFunction(this));
        observe(((CardAdapter) this.popularActionsAdapter.getValue()).cardClicks, new PopularActionDetailsFunction(getViewModel()));
        observe(((CardAdapter) this.popularActionsAdapter.getValue()).menuClicks, new ActionMenuAltFunction(this));
        // Goal taps come from ActionListAdapter's actionClickPublisher rather than a cardClicks
        // stream.
        observe(((ActionListAdapter) this.goalsAdapter.getValue()).actionClickPublisher, new GoalDetailsFunction(getViewModel()));
        // Category taps go to ActionsInCategoryFunction, bound to the presenter.
        observe(((SimpleItemAdapter) this.categoriesAdapter.getValue()).cardClicks, new ActionsInCategoryFunction(getViewModel()));
    }

    /**
     * Unboxes the lazy Integer; used by the span-count calculation and by the goalGridSize
     * initializer.
     */
    public final int getContentPadding() {
        return ((Number) this.contentPadding.getValue()).intValue();
    }

    @Override // app.viewjob.BaseFragment
    public final ActionsPresenter getViewModel() {
        // The first call creates the presenter through ExploreViewModelInitializer; later calls
        // return the cached instance.
        return (ActionsPresenter) this.viewModel.getValue();
    }

    @Override // app.viewjob.BaseFragment
    public final void render(Outcome state) {
        ContentState contentState = (ContentState) state;
        Intrinsics.checkNotNullParameter(contentState, "viewState");
        // Each state type updates only its own section and returns, so the other sections keep
        // what they last showed.
        if (contentState instanceof ContentState.Categories) {
            ((SimpleItemAdapter) this.categoriesAdapter.getValue()).submitList(((ContentState.Categories) contentState).items);
            return;
        }
        if (contentState instanceof ContentState.Popular) {
            ((CardAdapter) this.popularActionsAdapter.getValue()).submitList(((ContentState.Popular) contentState).items);
            return;
        }
        // The check is negated: the branches nested here handle states outside ActionsState, and
        // ActionsState itself is split into Actions and Idle further down.
        if (!(contentState instanceof ContentState.ActionsState)) {
            if (contentState instanceof ContentState.Recommended) {
                List<ActionItem> items = ((ContentState.Recommended) contentState).items;
                ((CardAdapter) this.recommendedActionsAdapter.getValue()).submitList(items);
                ViewBinding viewBinding = this.binding;
                Intrinsics.checkNotNull(viewBinding);
                Group group = ((FragmentExploreBinding) viewBinding).recommendedActionsGroup;
                Intrinsics.checkNotNullExpressionValue(group, "binding.recommendedActionsGroup");
                // The recommended section is hidden with GONE when its list is empty, so it takes
                // no space, and shown otherwise.
                group.setVisibility(!items.isEmpty() ? View.VISIBLE : View.GONE);
                return;
            }
            if (contentState instanceof ContentState.Trending) {
                ((CardAdapter) this.trendingActionsAdapter.getValue()).submitList(((ContentState.Trending) contentState).items);
                return;
            }
            // The goals title shows totalCount from the state, not the size of the submitted list.
            if (contentState instanceof ContentState.Goals) {
                ContentState.Goals goals = (ContentState.Goals) contentState;
                ViewBinding viewBinding2 = this.binding;
                Intrinsics.checkNotNull(viewBinding2);
                ((FragmentExploreBinding) viewBinding2).goalsTitle.setText(getString(R.string.all_goals, Integer.valueOf(goals.totalCount)));
                ((ActionListAdapter) this.goalsAdapter.getValue()).submitList(goals.items);
                return;
            }
            // An unrecognised ContentState subtype ends here with NoWhenBranchMatchedException, so
            // a new state type needs its own branch in render.
            if (!(contentState instanceof ContentState.Transient)) {
                throw new NoWhenBranchMatchedException();
            }
            // isTransient true shows the shared progress dialog and false dismisses it.
            if (((ContentState.Transient) contentState).isTransient) {
                ((ProgressDialog) this.progressDialog.getValue()).show();
            } else {
                ((ProgressDialog) this.progressDialog.getValue()).dismiss();
            }
        } else if (((ContentState.ActionsState) contentState) instanceof ContentState.ActionsState.Actions) {
            // For Actions, the section title is formatted with partnerName, the items go to the
            // partner adapter, and the group is hidden when there are none.
            ViewBinding viewBinding3 = this.binding;
            Intrinsics.checkNotNull(viewBinding3);
            ((FragmentExploreBinding) viewBinding3).partnerActionsTitle.setText(getString(R.string.partner_featured_template, ((ContentState.ActionsState.Actions) contentState).partnerName));
            List<ActionItem> partnerItems = ((ContentState.ActionsState.Actions) contentState).items;
            ((CardAdapter) this.partnerActionsAdapter.getValue()).submitList(partnerItems);
            ViewBinding viewBinding4 = this.binding;
            Intrinsics.checkNotNull(viewBinding4);
            Group group2 = ((FragmentExploreBinding) viewBinding4).partnerActionsGroup;
            Intrinsics.checkNotNullExpressionValue(group2, "binding.partnerActionsGroup");
            group2.setVisibility(!partnerItems.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            // An ActionsState that is not Actions must be Idle or render throws; Idle hides the
            // partner section without clearing its adapter, so the old items stay in it.
            if (!(contentState instanceof ContentState.ActionsState.Idle)) {
                throw new NoWhenBranchMatchedException();
            }
            ViewBinding viewBinding5 = this.binding;
            Intrinsics.checkNotNull(viewBinding5);
            Group group3 = ((FragmentExploreBinding) viewBinding5).partnerActionsGroup;
            Intrinsics.checkNotNullExpressionValue(group3, "binding.partnerActionsGroup");
            group3.setVisibility(View.GONE);
        }
    }
}
