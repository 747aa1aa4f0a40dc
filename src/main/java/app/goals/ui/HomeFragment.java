/*
 * Drives the home screen. It owns one adapter per list section plus lazily built dialogs, wires
 * each click and adapter event to HomeViewModel in bindView, and applies each HomeViewState that
 * reaches render to the matching part of the layout. Adapters, decorations and dialogs all sit
 * behind Kotlin Lazy holders, so each is created once on first read and then reused. This matters
 * because bindView subscribes to streams on the same adapter objects that render later fills with
 * submitList. The layout comes from HomeFragmentBindingInflater, given to BaseFragment, and render
 * reads it back through the inherited binding field.
 */
package app.goals.ui;

import agency.five.getgreen.androidApp.view.ProfileImageView;
import agency.five.getgreen.androidApp.view.dialog.ActionCompletionDialogView;
import agency.five.getgreen.androidApp.view.dialog.ActionThreeOptionsDialogView;
import agency.five.getgreen.androidApp.view.dialog.ActionTwoOptionsDialogView;
import agency.five.getgreen.androidApp.view.dialog.BaseDialogView;
import agency.five.getgreen.androidApp.view.dialog.GenericSimpleDialogView;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.view.ViewKt;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.core.ConversionUtils;
import app.domain.Action;
import app.viewjob.BaseFragment;
import app.core5.Outcome;
import app.binding.ActionItemBinding;
import databinding.FragmentHomeBinding;
import app.recycler.GridSpacingDecoration;
import app.recycler.HorizontalSpacingDecoration;
import app.ui.animation.DifficultyIconsKt;
import app.items.ActionItem;
import app.items.ActiveActionItem;
import app.actions.ui2.CardAdapter;
import image.ImageUtils;
import app.actions2.ActionsAdapter;
import app.home.HomeViewModel;
import app.home.HomeViewState;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeFragment extends BaseFragment {
    /**
     * Resolved through HomeViewModelInitializer in SYNCHRONIZED mode, so concurrent first reads
     * still get one instance; getViewModel casts the cached value.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new HomeViewModelInitializer(this));
    /**
     * Each adapter Lazy calls its singleton factory once, so the adapter set on a RecyclerView in
     * bindView is the one whose publishers are observed there and whose list render replaces.
     */
    public final Lazy notificationsAdapter = LazyKt.lazy(NotificationsAdapterFactory.INSTANCE);
    public final Lazy activeActionsAdapter = LazyKt.lazy(ActiveActionsAdapterFactory.INSTANCE);
    public final Lazy repeatingActionsAdapter = LazyKt.lazy(RepeatingActionsAdapterFactory.INSTANCE);
    public final Lazy activeGoalsAdapter = LazyKt.lazy(ActiveGoalsAdapterFactory.INSTANCE);
    public final Lazy recommendedActionsAdapter = LazyKt.lazy(RecommendedActionsAdapterFactory.INSTANCE);
    /**
     * One HorizontalSpacingDecoration instance, added in bindView to the notifications, active
     * actions and recommended actions lists.
     */
    public final Lazy horizontalItemDecoration;
    /**
     * Boxed Integer pixel size of the goal grid spacing dimension; goalGridDecoration reads it for
     * both of its spacing arguments.
     */
    public final Lazy goalGridSpacing;
    public final Lazy goalGridDecoration;
    /**
     * Dialog views are built on first read from the fragment's context and the hosting activity's
     * lifecycle, not the fragment's own lifecycle.
     */
    public final Lazy actionCompletionDialog;
    public final Lazy actionTwoOptionsDialog;
    public final Lazy actionThreeOptionsDialog;
    /**
     * A single ProgressDialog that render shows and dismisses for Transient states.
     */
    public final Lazy progressDialog;
    public final Lazy genericSimpleDialog;

    /**
     * Passes the binding inflater to BaseFragment, then installs each Lazy with a local
     * initializer class. The initializers capture HomeFragment.this, so resources, context and
     * activity are looked up only when a value is first read, not while the constructor runs and
     * the fragment is still detached.
     */
    public HomeFragment() {
        super(HomeFragmentBindingInflater.INSTANCE);
        final class HorizontalItemDecorationInitializer extends Lambda implements Function0 {
            public HorizontalItemDecorationInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // getDimensionPixelSize turns the home_horizontal_item_offset dimension into whole
                // pixels before it becomes the offset.
                return new HorizontalSpacingDecoration(HomeFragment.this.getResources().getDimensionPixelSize(eco.getgreen.R.dimen.home_horizontal_item_offset));
            }
        }
        this.horizontalItemDecoration = LazyKt.lazy(new HorizontalItemDecorationInitializer());
        final class GoalGridSpacingInitializer extends Lambda implements Function0 {
            public GoalGridSpacingInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return Integer.valueOf(HomeFragment.this.getResources().getDimensionPixelSize(eco.getgreen.R.dimen.goal_grid_item_spacing));
            }
        }
        this.goalGridSpacing = LazyKt.lazy(new GoalGridSpacingInitializer());
        final class GoalGridDecorationInitializer extends Lambda implements Function0 {
            public GoalGridDecorationInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                HomeFragment homeFragment = HomeFragment.this;
                // Both arguments read the same cached Integer, so they are always equal; if the
                // dimension resolves to 16 px, the decoration gets 16 and 16.
                return new GridSpacingDecoration(((Number) homeFragment.goalGridSpacing.getValue()).intValue(), ((Number) homeFragment.goalGridSpacing.getValue()).intValue());
            }
        }
        this.goalGridDecoration = LazyKt.lazy(new GoalGridDecorationInitializer());
        final class ActionCompletionDialogInitializer extends Lambda implements Function0 {
            public ActionCompletionDialogInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                HomeFragment homeFragment = HomeFragment.this;
                Context requireContext = homeFragment.requireContext();
                // requireContext and requireActivity throw IllegalStateException when the fragment
                // is detached, so this dialog must first be read while attached. The Intrinsics
                // checks then assert that the platform values are non-null before they reach the
                // Kotlin constructor.
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                Lifecycle lifecycle = homeFragment.requireActivity().getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle, "requireActivity().lifecycle");
                // The dialog gets the activity's lifecycle rather than the fragment's; the other
                // dialog initializers below follow the same pattern.
                return new ActionCompletionDialogView(requireContext, lifecycle);
            }
        }
        this.actionCompletionDialog = LazyKt.lazy(new ActionCompletionDialogInitializer());
        final class ActionTwoOptionsDialogInitializer extends Lambda implements Function0 {
            public ActionTwoOptionsDialogInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                HomeFragment homeFragment = HomeFragment.this;
                Context requireContext = homeFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                Lifecycle lifecycle = homeFragment.requireActivity().getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle, "requireActivity().lifecycle");
                return new ActionTwoOptionsDialogView(requireContext, lifecycle);
            }
        }
        this.actionTwoOptionsDialog = LazyKt.lazy(new ActionTwoOptionsDialogInitializer());
        final class ActionThreeOptionsDialogInitializer extends Lambda implements Function0 {
            public ActionThreeOptionsDialogInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                HomeFragment homeFragment = HomeFragment.this;
                Context requireContext = homeFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                Lifecycle lifecycle = homeFragment.requireActivity().getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle, "requireActivity().lifecycle");
                return new ActionThreeOptionsDialogView(requireContext, lifecycle);
            }
        }
        this.actionThreeOptionsDialog = LazyKt.lazy(new ActionThreeOptionsDialogInitializer());
        final class ProgressDialogInitializer extends Lambda implements Function0 {
            public ProgressDialogInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                HomeFragment homeFragment = HomeFragment.this;
                ProgressDialog progressDialog = new ProgressDialog(homeFragment.requireContext());
                // The message is set once here; every show and dismiss in render reuses this one
                // dialog.
                progressDialog.setMessage("Please Wait....");
                return progressDialog;
            }
        }
        this.progressDialog = LazyKt.lazy(new ProgressDialogInitializer());
        final class GenericSimpleDialogInitializer extends Lambda implements Function0 {
            public GenericSimpleDialogInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                HomeFragment homeFragment = HomeFragment.this;
                Context requireContext = homeFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                Lifecycle lifecycle = homeFragment.requireActivity().getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle, "requireActivity().lifecycle");
                // Render uses this for the Empty state and resets its texts before each show.
                return new GenericSimpleDialogView(requireContext, lifecycle);
            }
        }
        this.genericSimpleDialog = LazyKt.lazy(new GenericSimpleDialogInitializer());
    }

    @Override
    public final HomeViewModel getViewModel() {
        // The first call triggers Koin resolution through the Lazy; later calls return the cached
        // instance.
        return (HomeViewModel) this.viewModel.getValue();
    }

    /**
     * Render calls this several times while handling one celebration; every call returns the same
     * dialog view.
     */
    public final ActionCompletionDialogView getActionCompletionDialog() {
        return (ActionCompletionDialogView) this.actionCompletionDialog.getValue();
    }

    public final ActionAdapter getActiveActionsAdapter() {
        return (ActionAdapter) this.activeActionsAdapter.getValue();
    }

    @Override
    public final void bindView(ViewBinding viewBinding) {
        // Lists are wired first, then click handlers, then adapter event streams. Every adapter
        // lookup goes through the same Lazy holders, so subscriptions land on the adapters the
        // lists display.
        FragmentHomeBinding binding = (FragmentHomeBinding) viewBinding;
        binding.notifications.setAdapter((NotificationListAdapter) this.notificationsAdapter.getValue());
        binding.notifications.addItemDecoration((HorizontalSpacingDecoration) this.horizontalItemDecoration.getValue());
        RecyclerView rvItems = binding.notifications;
        // Scroll listeners go only on the notifications, active actions and active goals lists;
        // the repeating and recommended lists get none here.
        ImageUtils.attachScrollListener(rvItems);
        // Each list gets a fresh LinearSnapHelper because a SnapHelper serves one RecyclerView at
        // a time; the repeating actions list gets none.
        new LinearSnapHelper().attachToRecyclerView(binding.notifications);
        binding.activeActions.setAdapter(getActiveActionsAdapter());
        binding.activeActions.addItemDecoration((HorizontalSpacingDecoration) this.horizontalItemDecoration.getValue());
        RecyclerView rvItems2 = binding.activeActions;
        ImageUtils.attachScrollListener(rvItems2);
        new LinearSnapHelper().attachToRecyclerView(binding.activeActions);
        // Repeating actions get no decoration, no scroll listener and no snap helper.
        binding.repeatingActions.setAdapter((ActionsAdapter) this.repeatingActionsAdapter.getValue());
        binding.activeGoals.setAdapter((ActionListAdapter) this.activeGoalsAdapter.getValue());
        // Goals use the grid decoration instead of the shared horizontal one, but still get a
        // scroll listener and a snap helper.
        binding.activeGoals.addItemDecoration((GridSpacingDecoration) this.goalGridDecoration.getValue());
        RecyclerView rvItems3 = binding.activeGoals;
        ImageUtils.attachScrollListener(rvItems3);
        new LinearSnapHelper().attachToRecyclerView(binding.activeGoals);
        binding.recommendedActions.setAdapter((CardAdapter) this.recommendedActionsAdapter.getValue());
        binding.recommendedActions.addItemDecoration((HorizontalSpacingDecoration) this.horizontalItemDecoration.getValue());
        new LinearSnapHelper().attachToRecyclerView(binding.recommendedActions);
        TextView totalLeafCount = binding.totalLeafCount;
        Intrinsics.checkNotNullExpressionValue(totalLeafCount, "totalLeafCount");
        // Text links use the inherited setOnClick helper, while the profile image and the suggest
        // button take View.OnClickListener objects directly. Each handler holds the view model
        // instance read at this point.
        setOnClick(totalLeafCount, new ShowRenraRioRef(getViewModel()));
        ProfileImageView profileImage = binding.profileImage;
        Intrinsics.checkNotNullExpressionValue(profileImage, "profileImage");
        profileImage.setOnClickListener(new FirstActionClickListener(getViewModel()));
        TextView seeAllSavedActions = binding.seeAllSavedActions;
        Intrinsics.checkNotNullExpressionValue(seeAllSavedActions, "seeAllSavedActions");
        setOnClick(seeAllSavedActions, new ShowSavedActionsRef(getViewModel()));
        TextView seeAllRecommended = binding.seeAllRecommended;
        Intrinsics.checkNotNullExpressionValue(seeAllRecommended, "seeAllRecommended");
        setOnClick(seeAllRecommended, new ShowRecommendedActionsRef(getViewModel()));
        Button suggestAction = binding.suggestAction;
        Intrinsics.checkNotNullExpressionValue(suggestAction, "suggestAction");
        suggestAction.setOnClickListener(new SecondActionClickListener(getViewModel()));
        TextView seeAllGoals = binding.seeAllGoals;
        Intrinsics.checkNotNullExpressionValue(seeAllGoals, "seeAllGoals");
        setOnClick(seeAllGoals, new ShowAllGoalsFunction(getViewModel()));
        // Adapter event streams are routed through the inherited observe; notification clicks and
        // dismissals go straight to the view model.
        observe(((NotificationListAdapter) this.notificationsAdapter.getValue()).notificationClickPublisher, new NotificationClickedFunction(getViewModel()));
        observe(((NotificationListAdapter) this.notificationsAdapter.getValue()).notificationDismissPublisher, new NotificationDismissedFunction(getViewModel()));
        observe(getActiveActionsAdapter().actionClicks, new ShowActionDetailsFunction(getViewModel()));
        observe(getActiveActionsAdapter().actionCompletes, new ShowCompleteActionDialogFunction(getViewModel()));
        // Active action menu clicks go to a handler that holds this fragment rather than the view
        // model, as do repeating action clicks and recommended menu clicks below.
        observe(getActiveActionsAdapter().actionMenuClicks, new ShowActionMenuFunction(this));
        observe(((ActionsAdapter) this.repeatingActionsAdapter.getValue()).clicks, new ActionClickHandler(this));
        TextView repeatingActionsShowMore = binding.repeatingActionsShowMore;
        Intrinsics.checkNotNullExpressionValue(repeatingActionsShowMore, "repeatingActionsShowMore");
        setOnClick(repeatingActionsShowMore, new ShowRepeatingActionsRef(getViewModel()));
        // Goal clicks and recommended card clicks go back to the view model.
        observe(((ActionListAdapter) this.activeGoalsAdapter.getValue()).actionClickPublisher, new ShowGoalDetailsRef(getViewModel()));
        observe(((CardAdapter) this.recommendedActionsAdapter.getValue()).cardClicks, new ShowRecommendedActionDetailsRef(getViewModel()));
        observe(((CardAdapter) this.recommendedActionsAdapter.getValue()).menuClicks, new ShowRecommendedActionMenuRef(this));
    }

    @Override
    public final void render(Outcome outcome) {
        // Each call handles exactly one HomeViewState subtype and touches only that section's
        // views, so sections update independently. A subtype not matched by any branch reaches the
        // last else and throws NoWhenBranchMatchedException.
        HomeViewState viewState = (HomeViewState) outcome;
        // The binding is read from the inherited field on every call rather than kept in this
        // class.
        FragmentHomeBinding homeBinding = (FragmentHomeBinding) this.binding;
        if (viewState instanceof HomeViewState.Banner.Greeting) {
            HomeViewState.Banner.Greeting greeting = (HomeViewState.Banner.Greeting) viewState;
            // Greeting and partner banners share the header: one is shown and the other is set to
            // GONE.
            homeBinding.greeting.setVisibility(View.VISIBLE);
            homeBinding.partnerImage.setVisibility(View.GONE);
            // greeting_template is formatted with greeting.name as its argument.
            String greetingText = getResources().getString(eco.getgreen.R.string.greeting_template, greeting.name);
            homeBinding.greeting.setText(greetingText);
        } else if (viewState instanceof HomeViewState.Banner.Partner) {
            HomeViewState.Banner.Partner partnerLogo = (HomeViewState.Banner.Partner) viewState;
            homeBinding.greeting.setVisibility(View.GONE);
            homeBinding.partnerImage.setVisibility(View.VISIBLE);
            ImageView partnerImage = homeBinding.partnerImage;
            // The ImageLoader comes from ConversionUtils.loadImage, given the view and two
            // descriptive strings; the request is then built by hand with the view's context.
            ImageLoader imageLoader = ConversionUtils.loadImage(partnerImage, "binding.partnerImage", "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
            Context context = partnerImage.getContext();
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context);
            requestBuilder.data(partnerLogo.imageUrl);
            requestBuilder.target(partnerImage);
            // Coil's enqueue loads asynchronously, so the partner logo can appear after render has
            // returned.
            imageLoader.enqueue(requestBuilder.build());
        } else if (viewState instanceof HomeViewState.ProfileImage) {
            HomeViewState.ProfileImage profile = (HomeViewState.ProfileImage) viewState;
            // The profile view gets initials, image URL, this month's leaves and the premium flag
            // in one call, and only then becomes visible.
            homeBinding.profileImage.bindProfile(profile.initials, profile.profileImageUrl, profile.leavesThisMonth, profile.isPremiumUser);
            homeBinding.profileImage.setVisibility(View.VISIBLE);
        } else if (viewState instanceof HomeViewState.LeafCount) {
            HomeViewState.LeafCount leafCount = (HomeViewState.LeafCount) viewState;
            // The count is shown as plain decimal text; for example, 1250 becomes "1250" with no
            // digit grouping.
            homeBinding.totalLeafCount.setText(String.valueOf(leafCount.count));
        } else if (viewState instanceof HomeViewState.Notifications) {
            HomeViewState.Notifications notifications = (HomeViewState.Notifications) viewState;
            ((NotificationListAdapter) this.notificationsAdapter.getValue()).submitList(notifications.notifications);
        } else if (viewState instanceof HomeViewState.DailyChallenge) {
            HomeViewState.DailyChallenge dailyChallenge = (HomeViewState.DailyChallenge) viewState;
            Group dailyChallengeGroup = homeBinding.dailyChallengeGroup;
            // The daily challenge group is only made visible here; no branch in this class hides
            // it again.
            ViewKt.setVisible(dailyChallengeGroup, true);
            String completionText = getString(eco.getgreen.R.string.daily_challenge_completion_count_template, Integer.valueOf(dailyChallenge.completionCount));
            TextView completionCount = homeBinding.dailyChallengeCompletionCount;
            completionCount.setText(completionText);
            // The text is set before the visibility flag is applied, so the count stays current
            // even while hidden.
            completionCount.setVisibility(dailyChallenge.isCompletionCountVisible ? View.VISIBLE : View.GONE);
            ActionItemBinding challengeItem = homeBinding.dailyChallenge;
            Action challenge = dailyChallenge.action;
            challengeItem.title.setText(challenge.title);
            ShapeableImageView image = challengeItem.image;
            // Unlike the partner banner, the challenge image uses Coil's singleton loader for the
            // image's context.
            ImageLoader imageLoader = Coil.imageLoader(image.getContext());
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(image.getContext());
            requestBuilder.data(challenge.imageUrl);
            requestBuilder.target(image);
            imageLoader.enqueue(requestBuilder.build());
            DifficultyIconsKt.setDifficultyIcon(challengeItem.difficultyIcon, challenge.difficulty);
            challengeItem.leafCount.setText(String.valueOf(challenge.leafValue));
            ConstraintLayout root = challengeItem.root;
            // The click handler is replaced on every DailyChallenge render, so it always holds the
            // latest action object.
            setOnClick(root, new ActionCompleteHandler(this, challenge));
            View checkmark = challengeItem.checkmark;
            boolean completed = dailyChallenge.isCompleted;
            checkmark.setVisibility(completed ? View.VISIBLE : View.GONE);
            // Visibility and activated state both follow isCompleted: true gives a visible,
            // activated checkmark; false gives a GONE, inactive one.
            checkmark.setActivated(completed);
        } else if (viewState instanceof HomeViewState.ActiveActions) {
            HomeViewState.ActiveActions activeActions = (HomeViewState.ActiveActions) viewState;
            // The title text uses the count field, while visibility below uses the list. With
            // count 4 and an empty list, the title is formatted with 4 but hidden.
            homeBinding.activeActionsTitle.setText(getString(eco.getgreen.R.string.active_actions_format, Integer.valueOf(activeActions.count)));
            List<ActiveActionItem> actions = activeActions.actions;
            // The title, the list and the see-all link switch together on whether the list is
            // empty.
            homeBinding.activeActionsTitle.setVisibility(!actions.isEmpty() ? View.VISIBLE : View.GONE);
            getActiveActionsAdapter().submitList(actions);
            homeBinding.activeActions.setVisibility(!actions.isEmpty() ? View.VISIBLE : View.GONE);
            homeBinding.seeAllSavedActions.setVisibility(!actions.isEmpty() ? View.VISIBLE : View.GONE);
        } else if (viewState instanceof HomeViewState.RepeatingActions) {
            HomeViewState.RepeatingActions repeatingActions = (HomeViewState.RepeatingActions) viewState;
            // The title uses totalCount. Show-more visibility comes from its own flag, independent
            // of whether the list is empty.
            homeBinding.repeatingActionsTitle.setText(getString(eco.getgreen.R.string.repeating_actions_format, Integer.valueOf(repeatingActions.totalCount)));
            List<ActionItem> actions = repeatingActions.actions;
            homeBinding.repeatingActionsTitle.setVisibility(!actions.isEmpty() ? View.VISIBLE : View.GONE);
            homeBinding.repeatingActionsShowMore.setVisibility(repeatingActions.showMoreVisible ? View.VISIBLE : View.GONE);
            ((ActionsAdapter) this.repeatingActionsAdapter.getValue()).submitList(actions);
            homeBinding.repeatingActions.setVisibility(!actions.isEmpty() ? View.VISIBLE : View.GONE);
        } else if (viewState instanceof HomeViewState.ActiveGoals) {
            HomeViewState.ActiveGoals activeGoals = (HomeViewState.ActiveGoals) viewState;
            // Visibility below is keyed to count, not to the size of goals, so count 0 with a
            // non-empty goals list still hides the group.
            int goalCount = activeGoals.count;
            homeBinding.activeGoalsTitle.setText(getString(eco.getgreen.R.string.active_goals_format, goalCount));
            ((ActionListAdapter) this.activeGoalsAdapter.getValue()).submitList(activeGoals.goals);
            // the goals section is only shown while there is at least one active goal
            homeBinding.activeGoalsGroup.setVisibility(goalCount > 0 ? View.VISIBLE : View.GONE);
        } else if (viewState instanceof HomeViewState.Celebration) {
            HomeViewState.Celebration completionDialog = (HomeViewState.Celebration) viewState;
            // Only ShowCelebration and Hidden are handled; any other Celebration subtype leaves
            // the dialog untouched.
            if (completionDialog instanceof HomeViewState.Celebration.ShowCelebration) {
                HomeViewState.Celebration.ShowCelebration show = (HomeViewState.Celebration.ShowCelebration) completionDialog;
                ActionCompletionDialogView dialogView = getActionCompletionDialog();
                String title = getString(eco.getgreen.R.string.good_job_template, show.firstName);
                // The title is good_job_template formatted with the first name; the action title,
                // leaf value, impact message and checkbox flags pass through unchanged.
                dialogView.showContent(title, show.title, show.leafValue, show.impactMessage, show.showKeepCheckbox, show.keep);
                // The state's complete callback becomes onKeepChanged and its share callback
                // becomes onDone; both are set before the dialog is shown, so they are in place
                // for its first interaction.
                getActionCompletionDialog().onKeepChanged = show.complete;
                getActionCompletionDialog().onDone = show.share;
                BaseDialogView baseDialog = getActionCompletionDialog();
                // The dialog is anchored to the binding's root view.
                baseDialog.showAnchoredTo(homeBinding.root);
            } else if (completionDialog instanceof HomeViewState.Celebration.Hidden) {
                // If no ShowCelebration came first, getActionCompletionDialog creates the dialog
                // just so its popup can be dismissed.
                getActionCompletionDialog().popup.dismiss();
            }
        } else if (viewState instanceof HomeViewState.Transient) {
            // The same ProgressDialog is used for show and dismiss; a first Transient with false
            // still builds it before dismissing.
            boolean loading = ((HomeViewState.Transient) viewState).isTransient;
            if (loading) {
                ((ProgressDialog) this.progressDialog.getValue()).show();
            } else {
                ((ProgressDialog) this.progressDialog.getValue()).dismiss();
            }
        } else if (viewState instanceof HomeViewState.Empty) {
            // The Empty state shows the simple dialog with the action_completed_today message and
            // got_it button text, which are set again before each show.
            GenericSimpleDialogView simpleDialog = (GenericSimpleDialogView) this.genericSimpleDialog.getValue();
            String message = getResources().getString(eco.getgreen.R.string.action_completed_today);
            String buttonText = getResources().getString(eco.getgreen.R.string.got_it);
            simpleDialog.setTexts(message, buttonText);
            BaseDialogView baseDialog = (GenericSimpleDialogView) this.genericSimpleDialog.getValue();
            baseDialog.showAnchoredTo(homeBinding.root);
        } else {
            // Recommended is the last expected subtype; any other value throws here.
            if (!(viewState instanceof HomeViewState.Recommended)) {
                throw new NoWhenBranchMatchedException();
            }
            HomeViewState.Recommended recommendedActions = (HomeViewState.Recommended) viewState;
            CardAdapter adapter = (CardAdapter) this.recommendedActionsAdapter.getValue();
            List<ActionItem> actions = recommendedActions.items;
            adapter.submitList(actions);
            // The group hides when the list is empty, after the adapter already holds the new,
            // empty list.
            homeBinding.recommendedActionsGroup.setVisibility(!actions.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
