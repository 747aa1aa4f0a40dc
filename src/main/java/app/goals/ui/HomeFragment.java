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

import com.google.android.material.imageview.ShapeableImageView;

import app.viewjob.BaseFragment;
import challenge.Challenge;
import app.core5.Outcome;
import app.binding.ActionItemBinding;
import databinding.FragmentHomeBinding;
import app.recycler.GridSpacingDecoration;
import app.recycler.HorizontalSpacingDecoration;
import app.ui.animation.DifficultyIconsKt;
import imaging.ImageLoaderLookup;
import imaging.ImageRequests;
import app.items.ActionItem;
import app.items.ActiveActionItem;
import app.actions.ui2.CardAdapter;
import image.ImageUtils;
import app.actions2.ActionsAdapter;
import utils.AppUtils;
import app.home.HomeViewModel;
import app.home.HomeViewState;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * Home screen fragment: wires five lists and their click streams to HomeViewModel in bindViews,
 * then applies each HomeViewState to the layout in renderViewState.
 */
public final class HomeFragment extends BaseFragment {
    /**
     * The view model is created on first access through HomeViewModelInitializer, with this
     * fragment passed as its owner.
     */
    public final bp.f_2 viewModel = ag.a_2.f(1, new HomeViewModelInitializer(this));
    /**
     * Each adapter is built once by its factory on first getValue(), so bindViews and
     * renderViewState always reach the same instance.
     */
    public final bp.k_2 notificationsAdapter = ag.a_2.g(NotificationsAdapterFactory.INSTANCE);
    public final bp.k_2 activeActionsAdapter = ag.a_2.g(ActiveActionsAdapterFactory.INSTANCE);
    public final bp.k_2 repeatingActionsAdapter = ag.a_2.g(RepeatingActionsAdapterFactory.INSTANCE);
    public final bp.k_2 activeGoalsAdapter = ag.a_2.g(ActiveGoalsAdapterFactory.INSTANCE);
    public final bp.k_2 recommendedActionsAdapter = ag.a_2.g(RecommendedActionsAdapterFactory.INSTANCE);
    /**
     * The dimension and dialog fields below are also built on first use, because getResources()
     * and requireContext() only work once the fragment is attached.
     */
    public final bp.k_2 horizontalItemDecoration;
    public final bp.k_2 goalGridSpacing;
    public final bp.k_2 goalGridDecoration;
    public final bp.k_2 actionCompletionDialog;
    public final bp.k_2 actionTwoOptionsDialog;
    public final bp.k_2 actionThreeOptionsDialog;
    public final bp.k_2 progressDialog;
    public final bp.k_2 genericSimpleDialog;

    public HomeFragment() {
        super(HomeFragmentBindingInflater.INSTANCE);
        final class HorizontalItemDecorationInitializer extends np.l_2 implements mp.a_2 {
            public HorizontalItemDecorationInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // One decoration instance is shared by the notifications, active actions and
                // recommended actions lists.
                return new HorizontalSpacingDecoration(HomeFragment.this.getResources().getDimensionPixelSize(eco.getgreen.R.dimen.home_horizontal_item_offset));
            }
        }
        this.horizontalItemDecoration = ag.a_2.g(new HorizontalItemDecorationInitializer());
        final class GoalGridSpacingInitializer extends np.l_2 implements mp.a_2 {
            public GoalGridSpacingInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The value is boxed as an Integer because the lazy holder stores an Object.
                return Integer.valueOf(HomeFragment.this.getResources().getDimensionPixelSize(eco.getgreen.R.dimen.goal_grid_item_spacing));
            }
        }
        this.goalGridSpacing = ag.a_2.g(new GoalGridSpacingInitializer());
        final class GoalGridDecorationInitializer extends np.l_2 implements mp.a_2 {
            public GoalGridDecorationInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                HomeFragment homeFragment = HomeFragment.this;
                // The same spacing is passed for both arguments, so horizontal and vertical gaps
                // in the goal grid are equal.
                return new GridSpacingDecoration(((Number) homeFragment.goalGridSpacing.getValue()).intValue(), ((Number) homeFragment.goalGridSpacing.getValue()).intValue());
            }
        }
        this.goalGridDecoration = ag.a_2.g(new GoalGridDecorationInitializer());
        final class ActionCompletionDialogInitializer extends np.l_2 implements mp.a_2 {
            public ActionCompletionDialogInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                HomeFragment homeFragment = HomeFragment.this;
                Context requireContext = homeFragment.requireContext();
                np.j_2.e(requireContext, "requireContext()");
                // The dialogs take the activity's lifecycle, not the fragment view's lifecycle.
                Lifecycle lifecycle = homeFragment.requireActivity().getLifecycle();
                np.j_2.e(lifecycle, "requireActivity().lifecycle");
                return new ActionCompletionDialogView(requireContext, lifecycle);
            }
        }
        this.actionCompletionDialog = ag.a_2.g(new ActionCompletionDialogInitializer());
        final class ActionTwoOptionsDialogInitializer extends np.l_2 implements mp.a_2 {
            public ActionTwoOptionsDialogInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                HomeFragment homeFragment = HomeFragment.this;
                Context requireContext = homeFragment.requireContext();
                np.j_2.e(requireContext, "requireContext()");
                Lifecycle lifecycle = homeFragment.requireActivity().getLifecycle();
                np.j_2.e(lifecycle, "requireActivity().lifecycle");
                return new ActionTwoOptionsDialogView(requireContext, lifecycle);
            }
        }
        this.actionTwoOptionsDialog = ag.a_2.g(new ActionTwoOptionsDialogInitializer());
        final class ActionThreeOptionsDialogInitializer extends np.l_2 implements mp.a_2 {
            public ActionThreeOptionsDialogInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                HomeFragment homeFragment = HomeFragment.this;
                Context requireContext = homeFragment.requireContext();
                np.j_2.e(requireContext, "requireContext()");
                Lifecycle lifecycle = homeFragment.requireActivity().getLifecycle();
                np.j_2.e(lifecycle, "requireActivity().lifecycle");
                return new ActionThreeOptionsDialogView(requireContext, lifecycle);
            }
        }
        this.actionThreeOptionsDialog = ag.a_2.g(new ActionThreeOptionsDialogInitializer());
        final class ProgressDialogInitializer extends np.l_2 implements mp.a_2 {
            public ProgressDialogInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                HomeFragment homeFragment = HomeFragment.this;
                // This dialog is only shown or dismissed by Loading states, and the same instance
                // is reused each time.
                ProgressDialog progressDialog = new ProgressDialog(homeFragment.requireContext());
                progressDialog.setMessage("Please Wait....");
                return progressDialog;
            }
        }
        this.progressDialog = ag.a_2.g(new ProgressDialogInitializer());
        final class GenericSimpleDialogInitializer extends np.l_2 implements mp.a_2 {
            public GenericSimpleDialogInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                HomeFragment homeFragment = HomeFragment.this;
                Context requireContext = homeFragment.requireContext();
                np.j_2.e(requireContext, "requireContext()");
                Lifecycle lifecycle = homeFragment.requireActivity().getLifecycle();
                np.j_2.e(lifecycle, "requireActivity().lifecycle");
                return new GenericSimpleDialogView(requireContext, lifecycle);
            }
        }
        this.genericSimpleDialog = ag.a_2.g(new GenericSimpleDialogInitializer());
    }

    @Override
    public final HomeViewModel getViewModel() {
        return (HomeViewModel) this.viewModel.getValue();
    }

    public final ActionCompletionDialogView getActionCompletionDialog() {
        return (ActionCompletionDialogView) this.actionCompletionDialog.getValue();
    }

    public final ActionAdapter getActiveActionsAdapter() {
        return (ActionAdapter) this.activeActionsAdapter.getValue();
    }

    /**
     * All subscriptions are made here, using the shared adapter instances, so clicks reach the
     * view model before any state is rendered.
     */
    @Override
    public final void bindView(b6.a_2 viewBinding) {
        FragmentHomeBinding binding = (FragmentHomeBinding) viewBinding;
        binding.notifications.setAdapter((NotificationListAdapter) this.notificationsAdapter.getValue());
        binding.notifications.g((HorizontalSpacingDecoration) this.horizontalItemDecoration.getValue());
        RecyclerView rvItems = binding.notifications;
        ImageUtils.attachScrollListener(rvItems);
        // A new snap helper is attached to each list; the repeating actions list gets no snapping,
        // no spacing and no scroll listener.
        new androidx.recyclerview.widget.w_2().a(binding.notifications);
        binding.activeActions.setAdapter(getActiveActionsAdapter());
        binding.activeActions.g((HorizontalSpacingDecoration) this.horizontalItemDecoration.getValue());
        RecyclerView rvItems2 = binding.activeActions;
        ImageUtils.attachScrollListener(rvItems2);
        new androidx.recyclerview.widget.w_2().a(binding.activeActions);
        binding.repeatingActions.setAdapter((ActionsAdapter) this.repeatingActionsAdapter.getValue());
        binding.activeGoals.setAdapter((ActionListAdapter) this.activeGoalsAdapter.getValue());
        binding.activeGoals.g((GridSpacingDecoration) this.goalGridDecoration.getValue());
        RecyclerView rvItems3 = binding.activeGoals;
        ImageUtils.attachScrollListener(rvItems3);
        new androidx.recyclerview.widget.w_2().a(binding.activeGoals);
        binding.recommendedActions.setAdapter((CardAdapter) this.recommendedActionsAdapter.getValue());
        binding.recommendedActions.g((HorizontalSpacingDecoration) this.horizontalItemDecoration.getValue());
        // The recommended list gets snapping and spacing but no image scroll listener.
        new androidx.recyclerview.widget.w_2().a(binding.recommendedActions);
        TextView totalLeafCount = binding.totalLeafCount;
        np.j_2.e(totalLeafCount, "totalLeafCount");
        // setOnClickShowLeaves is also used for the see-all links and the daily challenge card,
        // not just for the leaf count.
        setOnClick(totalLeafCount, new ShowRenraRioRef(getViewModel()));
        ProfileImageView profileImage = binding.profileImage;
        np.j_2.e(profileImage, "profileImage");
        profileImage.setOnClickListener(new FirstActionClickListener(getViewModel()));
        TextView seeAllSavedActions = binding.seeAllSavedActions;
        np.j_2.e(seeAllSavedActions, "seeAllSavedActions");
        setOnClick(seeAllSavedActions, new ShowSavedActionsRef(getViewModel()));
        TextView seeAllRecommended = binding.seeAllRecommended;
        np.j_2.e(seeAllRecommended, "seeAllRecommended");
        setOnClick(seeAllRecommended, new ShowRecommendedActionsRef(getViewModel()));
        Button suggestAction = binding.suggestAction;
        np.j_2.e(suggestAction, "suggestAction");
        suggestAction.setOnClickListener(new SecondActionClickListener(getViewModel()));
        TextView seeAllGoals = binding.seeAllGoals;
        np.j_2.e(seeAllGoals, "seeAllGoals");
        setOnClick(seeAllGoals, new ShowAllGoalsFunction(getViewModel()));
        observe(((NotificationListAdapter) this.notificationsAdapter.getValue()).notificationClickPublisher, new NotificationClickedFunction(getViewModel()));
        observe(((NotificationListAdapter) this.notificationsAdapter.getValue()).notificationDismissPublisher, new NotificationDismissedFunction(getViewModel()));
        observe(getActiveActionsAdapter().actionClicks, new ShowActionDetailsFunction(getViewModel()));
        observe(getActiveActionsAdapter().actionCompletes, new ShowCompleteActionDialogFunction(getViewModel()));
        // Menu clicks are handled by the fragment itself, not passed straight to the view model.
        observe(getActiveActionsAdapter().actionMenuClicks, new ShowActionMenuFunction(this));
        observe(((ActionsAdapter) this.repeatingActionsAdapter.getValue()).clicks, new ActionClickHandler(this));
        TextView repeatingActionsShowMore = binding.repeatingActionsShowMore;
        np.j_2.e(repeatingActionsShowMore, "repeatingActionsShowMore");
        setOnClick(repeatingActionsShowMore, new ShowRepeatingActionsRef(getViewModel()));
        observe(((ActionListAdapter) this.activeGoalsAdapter.getValue()).actionClickPublisher, new ShowGoalDetailsRef(getViewModel()));
        observe(((CardAdapter) this.recommendedActionsAdapter.getValue()).cardClicks, new ShowRecommendedActionDetailsRef(getViewModel()));
        observe(((CardAdapter) this.recommendedActionsAdapter.getValue()).menuClicks, new ShowRecommendedActionMenuRef(this));
    }

    @Override
    public final void render(Outcome outcome) {
        HomeViewState viewState = (HomeViewState) outcome;
        FragmentHomeBinding homeBinding = (FragmentHomeBinding) this.binding;
        if (viewState instanceof HomeViewState.Header.Greeting) {
            HomeViewState.Header.Greeting greeting = (HomeViewState.Header.Greeting) viewState;
            // 0 and 8 are View.VISIBLE and View.GONE; only one of greeting and partner logo shows
            // at a time.
            homeBinding.greeting.setVisibility(0);
            homeBinding.partnerImage.setVisibility(8);
            String greetingText = getResources().getString(eco.getgreen.R.string.greeting_template, greeting.name);
            homeBinding.greeting.setText(greetingText);
        } else if (viewState instanceof HomeViewState.Header.PartnerLogo) {
            HomeViewState.Header.PartnerLogo partnerLogo = (HomeViewState.Header.PartnerLogo) viewState;
            homeBinding.greeting.setVisibility(8);
            homeBinding.partnerImage.setVisibility(0);
            ImageView partnerImage = homeBinding.partnerImage;
            // The last two strings only name the lookup in an error message; they do not change
            // which loader is returned.
            f6.f_2 imageLoader = ImageLoaderLookup.imageLoader(partnerImage, "binding.partnerImage", "fun ImageView.load(\n    \u2026ri, imageLoader, builder)");
            Context context = partnerImage.getContext();
            o6.h_2.a_2 requestBuilder = new o6.h_2.a_2(context);
            requestBuilder.c = partnerLogo.imageUrl;
            ImageRequests.enqueue(requestBuilder, partnerImage, imageLoader);
        } else if (viewState instanceof HomeViewState.Profile) {
            HomeViewState.Profile profile = (HomeViewState.Profile) viewState;
            homeBinding.profileImage.setProfile(profile.avatarUrl, profile.name, profile.level, profile.placeholder);
            homeBinding.profileImage.setVisibility(0);
        } else if (viewState instanceof HomeViewState.LeafCount) {
            HomeViewState.LeafCount leafCount = (HomeViewState.LeafCount) viewState;
            homeBinding.totalLeafCount.setText(String.valueOf(leafCount.count));
        } else if (viewState instanceof HomeViewState.Notifications) {
            HomeViewState.Notifications notifications = (HomeViewState.Notifications) viewState;
            ((NotificationListAdapter) this.notificationsAdapter.getValue()).g(notifications.items);
        } else if (viewState instanceof HomeViewState.DailyChallenge) {
            HomeViewState.DailyChallenge dailyChallenge = (HomeViewState.DailyChallenge) viewState;
            Group dailyChallengeGroup = homeBinding.dailyChallengeGroup;
            AppUtils.setVisible(dailyChallengeGroup, true);
            // The text is set even when it stays hidden, so it is already current if
            // showCompletionCount turns true later.
            String completionText = getString(eco.getgreen.R.string.daily_challenge_completion_count_template, Integer.valueOf(dailyChallenge.completionCount));
            TextView completionCount = homeBinding.dailyChallengeCompletionCount;
            completionCount.setText(completionText);
            completionCount.setVisibility(dailyChallenge.showCompletionCount ? 0 : 8);
            ActionItemBinding challengeItem = homeBinding.dailyChallenge;
            Challenge challenge = dailyChallenge.challenge;
            challengeItem.title.setText(challenge.title);
            ShapeableImageView image = challengeItem.image;
            f6.f_2 imageLoader = f6.a_2.f(image.getContext());
            o6.h_2.a_2 requestBuilder = new o6.h_2.a_2(image.getContext());
            requestBuilder.c = challenge.imageUrl;
            requestBuilder.b(image);
            imageLoader.a(requestBuilder.a());
            DifficultyIconsKt.setDifficultyIcon(challengeItem.difficulty, challenge.difficulty);
            challengeItem.leafCount.setText(String.valueOf(challenge.leaves));
            ConstraintLayout root = challengeItem.root;
            // The click handler captures this challenge, so every new DailyChallenge state
            // attaches a new listener.
            setOnClick(root, new DailyChallengeClickHandler(this, challenge));
            View checkmark = challengeItem.checkmark;
            boolean completed = dailyChallenge.completed;
            checkmark.setVisibility(completed ? 0 : 8);
            // Activated follows completed, so the checkmark's state drawable matches its
            // visibility.
            checkmark.setActivated(completed);
        } else if (viewState instanceof HomeViewState.ActiveActions) {
            HomeViewState.ActiveActions activeActions = (HomeViewState.ActiveActions) viewState;
            // The title shows count from the state, which can differ from the size of the list; an
            // empty list hides the title anyway.
            homeBinding.activeActionsTitle.setText(getString(eco.getgreen.R.string.active_actions_format, Integer.valueOf(activeActions.count)));
            List<ActiveActionItem> actions = activeActions.actions;
            homeBinding.activeActionsTitle.setVisibility(!actions.isEmpty() ? 0 : 8);
            getActiveActionsAdapter().g(actions);
            homeBinding.activeActions.setVisibility(!actions.isEmpty() ? 0 : 8);
            homeBinding.seeAllSavedActions.setVisibility(!actions.isEmpty() ? 0 : 8);
        } else if (viewState instanceof HomeViewState.RepeatingActions) {
            HomeViewState.RepeatingActions repeatingActions = (HomeViewState.RepeatingActions) viewState;
            homeBinding.repeatingActionsTitle.setText(getString(eco.getgreen.R.string.repeating_actions_format, Integer.valueOf(repeatingActions.count)));
            List<ActionItem> actions = repeatingActions.actions;
            homeBinding.repeatingActionsTitle.setVisibility(!actions.isEmpty() ? 0 : 8);
            // showMore is set separately from emptiness, so the link can show even when the list
            // is empty.
            homeBinding.repeatingActionsShowMore.setVisibility(repeatingActions.showMore ? 0 : 8);
            ((ActionsAdapter) this.repeatingActionsAdapter.getValue()).g(actions);
            homeBinding.repeatingActions.setVisibility(!actions.isEmpty() ? 0 : 8);
        } else if (viewState instanceof HomeViewState.ActiveGoals) {
            HomeViewState.ActiveGoals activeGoals = (HomeViewState.ActiveGoals) viewState;
            int goalCount = activeGoals.count;
            // Unlike the other sections, visibility here depends on count and not on whether the
            // goals list is empty.
            homeBinding.activeGoalsTitle.setText(getString(eco.getgreen.R.string.active_goals_format, goalCount));
            ((ActionListAdapter) this.activeGoalsAdapter.getValue()).g(activeGoals.goals);
            // the goals section is only shown while there is at least one active goal
            homeBinding.activeGoalsGroup.setVisibility(goalCount > 0 ? 0 : 8);
        } else if (viewState instanceof HomeViewState.CompletionDialog) {
            HomeViewState.CompletionDialog completionDialog = (HomeViewState.CompletionDialog) viewState;
            if (completionDialog instanceof HomeViewState.CompletionDialog.Show) {
                HomeViewState.CompletionDialog.Show show = (HomeViewState.CompletionDialog.Show) completionDialog;
                ActionCompletionDialogView dialogView = getActionCompletionDialog();
                String title = getString(eco.getgreen.R.string.good_job_template, show.firstName);
                dialogView.bind(title, show.actionTitle, show.earnedLeaves, show.totalLeaves, show.message, show.imageUrl);
                // Callbacks are replaced on every Show, because the same dialog instance is
                // reused.
                getActionCompletionDialog().primaryCallback = show.primaryCallback;
                getActionCompletionDialog().secondaryCallback = show.secondaryCallback;
                BaseDialogView baseDialog = getActionCompletionDialog();
                baseDialog.show(homeBinding.root);
            } else if (completionDialog instanceof HomeViewState.CompletionDialog.Dismiss) {
                // Dismiss touches only the completion dialog; the loading and simple dialogs are
                // closed elsewhere.
                getActionCompletionDialog().dialog.dismiss();
            }
        } else if (viewState instanceof HomeViewState.Loading) {
            boolean loading = ((HomeViewState.Loading) viewState).loading;
            if (loading) {
                ((ProgressDialog) this.progressDialog.getValue()).show();
            } else {
                ((ProgressDialog) this.progressDialog.getValue()).dismiss();
            }
        } else if (viewState instanceof HomeViewState.ActionAlreadyCompleted) {
            GenericSimpleDialogView simpleDialog = (GenericSimpleDialogView) this.genericSimpleDialog.getValue();
            String message = getResources().getString(eco.getgreen.R.string.action_completed_today);
            String buttonText = getResources().getString(eco.getgreen.R.string.got_it);
            simpleDialog.setTexts(message, buttonText);
            // The text is set before show, on the same cached dialog instance.
            BaseDialogView baseDialog = (GenericSimpleDialogView) this.genericSimpleDialog.getValue();
            baseDialog.show(homeBinding.root);
        } else {
            if (!(viewState instanceof HomeViewState.RecommendedActions)) {
                // RecommendedActions must be the only state left once every other branch has been
                // checked.
                throw new NoWhenBranchMatchedException();
            }
            HomeViewState.RecommendedActions recommendedActions = (HomeViewState.RecommendedActions) viewState;
            androidx.recyclerview.widget.x_2 adapter = (CardAdapter) this.recommendedActionsAdapter.getValue();
            List<ActionItem> actions = recommendedActions.actions;
            adapter.g(actions);
            homeBinding.recommendedActionsGroup.setVisibility(!actions.isEmpty() ? 0 : 8);
        }
    }
}
