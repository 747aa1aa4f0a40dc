/*
 * Hosts the main screen, where a bottom navigation bar switches among four page fragments in one
 * container. States from a Koin-provided view model also drive confetti with a sound, goal
 * dialogs, an in-app review request and a generic message dialog. Most collaborators are lazy
 * fields built on first access by small Function0 providers, and the view model is created with
 * the start page read from the launch intent. onBindingReady wires navigation taps to the view
 * model and registers the keyboard, deep-link and upsell lifecycle observers. render then reacts
 * to each HomeState it receives, and back presses go either to the fragment back stack or to the
 * view model.
 */
package agency.five.getgreen.androidApp.screen.main;

import agency.five.getgreen.androidApp.observer.DeepLinkLifecycleObserver;
import agency.five.getgreen.androidApp.observer.SubscriptionUpsellDialogLifecycleObserver;
import agency.five.getgreen.androidApp.view.dialog.BaseDialogView;
import agency.five.getgreen.androidApp.view.dialog.GenericSimpleDialogView;
import agency.five.getgreen.androidApp.view.dialog.GoalCompletedDialogView;
import agency.five.getgreen.androidApp.view.dialog.GoalStartedDialogView;
import agency.five.getgreen.androidApp.view.dialog.NotificationsPermissionDialogView;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;

import app.actions.ui.ProfileFragment;
import app.actions.ui2.ExploreFragment;
import app.adapters.NotificationPermissionRequest;
import app.adapters.ReviewCompleteListener;
import app.binding.DialogBinding;
import app.binding.GoalCompletedDialogBinding;
import app.binding.MainBinding;
import app.core5.BaseViewModel;
import app.core5.Outcome;
import app.goals.ui.ConfettiLauncher;
import app.goals.ui.ContextHolder;
import app.goals.ui.HomeFragment;
import app.home2.BaseHomeViewModel;
import app.home2.HomeState;
import app.home2.Page;
import app.projects.ProjectsFragment;
import app.robot.DeepLinkRobot;
import app.robot.SubscriptionUpsellDialogRobot;
import app.viewjob.BaseActivity;
import app.viewjob.BaseFragment;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

import com.google.android.gms.tasks.Task;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import eco.getgreen.R;

import coil.Coil;
import coil.ImageLoader;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.LazyKt;

import java.io.Serializable;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import logging.LoggingKt;

import kotlin.jvm.functions.Function0;

import nl.dionsegijn.konfetti.KonfettiView;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import coil.request.ImageRequest;

import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;

public final class MainActivity extends BaseActivity {
    /**
     * Created once under a synchronized lazy. Its Koin parameters come from mainPage, so the first
     * read of the view model also parses the intent's start page.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new MainViewModelProvider(this, new MainPageArgsProvider(this)));
    /**
     * Building this listener reads the binding, so it must not be accessed before the binding
     * exists; onBindingReady is where it is first read.
     */
    public final Lazy keyboardListener = LazyKt.lazy(new KeyboardListenerProvider(this));
    public final Lazy deepLinkObserver = LazyKt.lazy(new DeepLinkObserverProvider(this));
    public final Lazy subscriptionUpsellObserver = LazyKt.lazy(new SubscriptionUpsellObserverProvider(this));
    public ActivityResultLauncher<String> permissionLauncher;
    /**
     * Holds a ContextHolder that wraps this activity; render takes its context to create the
     * completion sound's MediaPlayer.
     */
    public final Lazy soundPlayer = LazyKt.lazy(new ContextHolderProvider(this));
    public static final int defaultIndex = 0;
    public final Lazy mainPage = LazyKt.lazy(new MainPageProvider(this));
    /**
     * Each dialog view is built on first need with this activity's lifecycle and reused for every
     * later state of its kind, so listeners and texts set on it persist between shows.
     */
    public final Lazy goalCompletedDialog = LazyKt.lazy(new GoalCompletedDialogProvider(this));
    public final Lazy goalStartedDialog = LazyKt.lazy(new GoalStartedDialogProvider(this));
    public final Lazy genericDialog = LazyKt.lazy(new GenericSimpleDialogProvider(this));
    public final Lazy notificationsPermissionDialog = LazyKt.lazy(new NotificationsPermissionDialogProvider(this));

    public MainActivity() {
        super(ActivityMainBindingInflater.INSTANCE);
    }

    /**
     * Reads the start page from the intent's "BUNDLE" extra under the "MAIN_PAGE" key. A missing
     * bundle, a missing key or a value of another type all fall back to Page.HOME after logging an
     * error.
     */
    private static final class MainPageProvider extends Lambda<Object> implements Function0<Object> {
        private final MainActivity activity;

        MainPageProvider(MainActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final Object invoke() {
            Bundle bundleExtra = activity.getIntent().getBundleExtra("BUNDLE");
            Serializable serializable;
            if (bundleExtra == null) {
                serializable = null;
            } else {
                serializable = bundleExtra.getSerializable("MAIN_PAGE");
            }
            Page page;
            // instanceof is false for null, so a missing key reaches the same fallback as a value
            // of the wrong type.
            if (serializable instanceof Page) {
                page = (Page) serializable;
            } else {
                page = null;
            }
            if (page == null) {
                LoggingKt.logError("No value passed for page", null);
                page = Page.HOME;
            }
            return page;
        }
    }

    private static final class KeyboardListenerProvider extends Lambda<Object> implements Function0<Object> {
        private final MainActivity activity;

        KeyboardListenerProvider(MainActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final Object invoke() {
            int defaultIndex = MainActivity.defaultIndex;
            MainActivity activity = this.activity;
            MainBinding binding = (MainBinding) activity.getBinding();
            // The getter is bound to the binding present right now, so the listener keeps reading
            // that binding's root view.
            ActivityMainRootGetter rootGetter = new ActivityMainRootGetter(binding);
            return new MainActivityKeyboardEventListener(activity, rootGetter);
        }
    }

    private static final class DeepLinkObserverProvider extends Lambda<Object> implements Function0<Object> {
        private final MainActivity activity;

        DeepLinkObserverProvider(MainActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final Object invoke() {
            // Resolves DeepLinkRobot from the activity's Koin default scope with no qualifier and
            // no parameters.
            return new DeepLinkLifecycleObserver((DeepLinkRobot) ComponentCallbackExtKt.getDefaultScope(activity)
                    .get(Reflection.getOrCreateKotlinClass(DeepLinkRobot.class), null, null));
        }
    }

    private static final class SubscriptionUpsellObserverProvider extends Lambda<Object> implements Function0<Object> {
        private final MainActivity activity;

        SubscriptionUpsellObserverProvider(MainActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final Object invoke() {
            // Resolves SubscriptionUpsellDialogRobot the same way, from the default scope with no
            // qualifier or parameters.
            return new SubscriptionUpsellDialogLifecycleObserver((SubscriptionUpsellDialogRobot) ComponentCallbackExtKt.getDefaultScope(activity)
                    .get(Reflection.getOrCreateKotlinClass(SubscriptionUpsellDialogRobot.class), null, null));
        }
    }

    private static final class ContextHolderProvider extends Lambda<Object> implements Function0<Object> {
        private final MainActivity activity;

        ContextHolderProvider(MainActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final Object invoke() {
            return new ContextHolder(activity);
        }
    }

    private static final class GoalCompletedDialogProvider extends Lambda<Object> implements Function0<Object> {
        private final MainActivity activity;

        GoalCompletedDialogProvider(MainActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final Object invoke() {
            MainActivity activity = this.activity;
            Lifecycle lifecycle = activity.getLifecycle();
            return new GoalCompletedDialogView(activity, lifecycle);
        }
    }

    private static final class GoalStartedDialogProvider extends Lambda<Object> implements Function0<Object> {
        private final MainActivity activity;

        GoalStartedDialogProvider(MainActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final Object invoke() {
            MainActivity activity = this.activity;
            Lifecycle lifecycle = activity.getLifecycle();
            return new GoalStartedDialogView(activity, lifecycle);
        }
    }

    private static final class GenericSimpleDialogProvider extends Lambda<Object> implements Function0<Object> {
        private final MainActivity activity;

        GenericSimpleDialogProvider(MainActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final Object invoke() {
            ComponentActivity activity = this.activity;
            Lifecycle lifecycle = activity.getLifecycle();
            return new GenericSimpleDialogView(activity, lifecycle);
        }
    }

    private static final class NotificationsPermissionDialogProvider extends Lambda<Object> implements Function0<Object> {
        private final MainActivity activity;

        NotificationsPermissionDialogProvider(MainActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final Object invoke() {
            MainActivity activity = this.activity;
            Lifecycle lifecycle = activity.getLifecycle();
            return new NotificationsPermissionDialogView(activity, lifecycle);
        }
    }

    @Override
    public final void onBindingReady(ViewBinding viewBinding) {
        MainBinding binding = (MainBinding) viewBinding;
        // Maps menu ids to pages. Any id other than explore, projects or profile, including home,
        // opens Page.HOME. Returning true lets the tapped item show as selected.
        binding.bottomNavigation.setOnItemSelectedListener(item -> {
            int id = item.getItemId();
            ((BaseHomeViewModel) this.viewModel.getValue()).openPage(id == R.id.explore ? Page.EXPLORE : id == R.id.projects ? Page.PROJECTS : id == R.id.profile ? Page.PROFILE : Page.HOME);
            return true;
        });
        // An empty reselect listener makes tapping the current tab do nothing, and it keeps that
        // tap from reaching the selection listener.
        binding.bottomNavigation.setOnItemReselectedListener(item -> { });
        // Reading each lazy creates its observer on first use. The keyboard listener needs the
        // binding, which is ready by the time this method runs.
        this.getLifecycle().addObserver((MainActivityKeyboardEventListener) this.keyboardListener.getValue());
        this.getLifecycle().addObserver((DeepLinkLifecycleObserver) this.deepLinkObserver.getValue());
        this.getLifecycle().addObserver((SubscriptionUpsellDialogLifecycleObserver) this.subscriptionUpsellObserver.getValue());
    }

    @Override
    public final void render(Outcome outcome) {
        HomeState viewState = (HomeState) outcome;
        if (viewState instanceof HomeState.PageState) {
            HomeState.PageState pageState = (HomeState.PageState) viewState;
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            // Flag 1 is POP_BACK_STACK_INCLUSIVE, and with a null name it pops every entry, so
            // each page switch starts from an empty back stack.
            fragmentManager.popBackStack(null, 1);
            Pair<BaseFragment, String> pair;
            // Relies on the declaration order of Page's constants: ordinals 0 to 3 become home,
            // explore, projects and profile. Reordering or adding constants changes which fragment
            // opens, and any other ordinal throws NoWhenBranchMatchedException.
            switch (pageState.page.ordinal()) {
                case 0: {
                    HomeFragment homeFragment = new HomeFragment();
                    pair = new Pair<>(homeFragment, "HomeFragment");
                    break;
                }
                case 1: {
                    ExploreFragment exploreFragment = new ExploreFragment();
                    pair = new Pair<>(exploreFragment, "ExploreFragment");
                    break;
                }
                case 2: {
                    ProjectsFragment projectsFragment = new ProjectsFragment();
                    pair = new Pair<>(projectsFragment, "ProjectsFragment");
                    break;
                }
                case 3: {
                    ProfileFragment profileFragment = new ProfileFragment();
                    pair = new Pair<>(profileFragment, "ProjectsFragment");
                    break;
                }
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
            BaseFragment fragment = pair.getFirst();
            String tag = pair.getSecond();
            FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
            // The same enter and exit animations are used for normal and pop transitions.
            fragmentTransaction.setCustomAnimations(R.anim.fragment_fade_in_and_scale_in, R.anim.fragment_fade_out_and_scale_out, R.anim.fragment_fade_in_and_scale_in, R.anim.fragment_fade_out_and_scale_out);
            // The fragment list is read before this transaction commits, so it is empty only when
            // no fragment has been added yet, such as on a first launch.
            if (this.getSupportFragmentManager().getFragments().isEmpty()) {
                // only for the very first page: run once this transaction has been committed
                fragmentTransaction.runOnCommit(() -> {
                    // Android 13 asks for the notification permission, after the dialog explains it.
                    if (Build.VERSION.SDK_INT >= 33 && checkSelfPermission("android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                        // The dialog's turn-on action is reassigned before each show, to a
                        // NotificationPermissionRequest built for this activity.
                        NotificationsPermissionDialogView dialog = (NotificationsPermissionDialogView) this.notificationsPermissionDialog.getValue();
                        dialog.onTurnOn = new NotificationPermissionRequest(this);
                        // The dialog is anchored to the main layout root so that it overlays the
                        // whole screen.
                        dialog.showAnchoredTo(((MainBinding) this.getBinding()).rootView);
                    }
                });
            }
            // The page replaces whatever page fragment is currently in the container.
            fragmentTransaction.replace(R.id.main_container, fragment, tag);
            // commit schedules the transaction rather than running it at once, so the runOnCommit
            // callback above fires after the new page is in place.
            fragmentTransaction.commit();
            int itemId;
            // The same ordinal order picks the bottom navigation item that matches the page just
            // shown.
            switch (pageState.page.ordinal()) {
                case 0: {
                    itemId = R.id.home;
                    break;
                }
                case 1: {
                    itemId = R.id.explore;
                    break;
                }
                case 2: {
                    itemId = R.id.projects;
                    break;
                }
                case 3: {
                    itemId = R.id.profile;
                    break;
                }
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
            // setSelectedItemId would fire the item-selected listener, which calls openPage again.
            // Updating the bar only when it differs keeps a page state from re-requesting itself,
            // for example after a tab tap that has already selected the item.
            if (((MainBinding) this.getBinding()).bottomNavigation.getSelectedItemId() != itemId) {
                ((MainBinding) this.getBinding()).bottomNavigation.setSelectedItemId(itemId);
            }
        } else if (viewState instanceof HomeState.Idle) {
            // Idle plays the completion celebration: two confetti bursts from two origins and one
            // sound.
            KonfettiView view = ((MainBinding) this.getBinding()).konfettiView;
            ConfettiLauncher.INSTANCE.launch(view, ConfettiLauncher.INSTANCE.getOrigin());
            ConfettiLauncher.INSTANCE.launch(view, ConfettiLauncher.INSTANCE.getTopRight());
            MediaPlayer mediaPlayer = MediaPlayer.create(((ContextHolder) this.soundPlayer.getValue()).context, R.raw.action_completion);
            // The player releases itself when playback ends, so the activity keeps no reference to
            // it.
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            mediaPlayer.start();
        } else if (viewState instanceof HomeState.GoalCompletedDialog) {
            // Fills the goal name, loads the badge image, wires the dialog's two callbacks and
            // shows it over the main root.
            HomeState.GoalCompletedDialog goalCompleted = (HomeState.GoalCompletedDialog) viewState;
            GoalCompletedDialogView dialog = (GoalCompletedDialogView) this.goalCompletedDialog.getValue();
            String goalName = goalCompleted.goalName;
            String badgeUrl = goalCompleted.badgeUrl;
            GoalCompletedDialogBinding dialogBinding = (GoalCompletedDialogBinding) dialog.binding;
            dialogBinding.goalName.setText(goalName);
            ShapeableImageView badge = dialogBinding.badge;
            Context context = badge.getContext();
            ImageLoader imageLoader = Coil.imageLoader(context);
            Context requestContext = badge.getContext();
            ImageRequest.Builder builder = new ImageRequest.Builder(requestContext);
            builder.data(badgeUrl);
            builder.target(badge);
            // enqueue loads the image asynchronously, so the dialog can be shown before the badge
            // arrives; Coil places the image in the view when it is ready.
            imageLoader.enqueue(builder.build());
            // The share callback becomes the dialog's action and viewAchievements its dismiss
            // handler.
            dialog.onActionListener = goalCompleted.share;
            dialog.onDismissListener = goalCompleted.viewAchievements;
            ConstraintLayout root = ((MainBinding) this.getBinding()).rootView;
            dialog.showAnchoredTo(root);
        } else if (viewState instanceof HomeState.GoalStartedDialog) {
            HomeState.GoalStartedDialog goalStarted = (HomeState.GoalStartedDialog) viewState;
            GoalStartedDialogView dialog = (GoalStartedDialogView) this.goalStartedDialog.getValue();
            int actionsCount = goalStarted.actionCount;
            String goalName = goalStarted.goalName;
            String badgeUrl = goalStarted.badgeUrl;
            DialogBinding dialogBinding = (DialogBinding) dialog.binding;
            // The count is formatted into the title; for example, an actionCount of 5 is passed as
            // the single argument of actions_count_format.
            dialogBinding.titleText.setText(((Resources) dialog.resources.getValue())
                    .getString(R.string.actions_count_format, Integer.valueOf(actionsCount)));
            TextView leavesView = dialogBinding.valueText;
            Resources resources = (Resources) dialog.resources.getValue();
            Object[] formatArgs = new Object[1];
            // bonusLeaves feeds both the plus-leaves value text and, together with the goal name,
            // the label text.
            int leaves = goalStarted.bonusLeaves;
            formatArgs[0] = leaves;
            leavesView.setText(resources.getString(R.string.plus_leaves_format, formatArgs));
            dialogBinding.labelText.setText(((Resources) dialog.resources.getValue())
                    .getString(R.string.you_are_on_your_way_format, goalName, Integer.valueOf(leaves)));
            dialogBinding.captionText.setText(goalName);
            ShapeableImageView badge = dialogBinding.avatarImage;
            Context context = badge.getContext();
            ImageLoader imageLoader = Coil.imageLoader(context);
            Context requestContext = badge.getContext();
            ImageRequest.Builder builder = new ImageRequest.Builder(requestContext);
            builder.data(badgeUrl);
            builder.target(badge);
            imageLoader.enqueue(builder.build());
            // Only the action callback is set here, and viewGoal is what runs when the dialog's
            // action is taken.
            dialog.onActionListener = goalStarted.viewGoal;
            ConstraintLayout root = ((MainBinding) this.getBinding()).rootView;
            dialog.showAnchoredTo(root);
        } else if (viewState instanceof HomeState.ReviewDialog) {
            HomeState.ReviewDialog reviewDialog = (HomeState.ReviewDialog) viewState;
            // The manager is created for every review state, but the flow is requested only when
            // canShowPage accepts the completed-actions count.
            ReviewManager manager = ReviewManagerFactory.create(this);
            if (((BaseHomeViewModel) this.viewModel.getValue()).canShowPage(reviewDialog.completedActionsCount)) {
                Task task = manager.requestReviewFlow();
                // Once the request completes, ReviewCompleteListener receives the manager and this
                // activity to carry on with the review.
                task.addOnCompleteListener(new ReviewCompleteListener(manager, this));
            }
        } else {
            // Dismissed is the only remaining state allowed. Anything else throws, so each new
            // HomeState subtype needs its own branch above.
            if (!Objects.equals(viewState, HomeState.Dismissed.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            // Dismissed shows the generic dialog with the project-supported message and a got-it
            // button.
            GenericSimpleDialogView dialog = (GenericSimpleDialogView) this.genericDialog.getValue();
            String message = this.getResources().getString(R.string.project_supported_dialog);
            String buttonText = this.getResources().getString(R.string.got_it);
            dialog.setTexts(message, buttonText);
            BaseDialogView dialogView = (GenericSimpleDialogView) this.genericDialog.getValue();
            ConstraintLayout root = ((MainBinding) this.getBinding()).rootView;
            dialogView.showAnchoredTo(root);
        }
    }

    @Override
    public final void onBackPressed() {
        // Page switches never add back stack entries, so any entries come from other transactions
        // and are popped as usual. With none left, the view model's goBack decides what happens.
        if (this.getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else {
            ((BaseHomeViewModel) this.viewModel.getValue()).goBack();
        }
    }

    @Override
    public final void registerPermissionLauncher() {
        // The permission result callback ignores the grant outcome.
        ActivityResultLauncher<String> activityResultLauncher = this.registerForActivityResult(new RequestPermission(), granted -> { });
        this.permissionLauncher = activityResultLauncher;
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Returns the same lazily created instance used throughout this activity.
        return (BaseHomeViewModel) this.viewModel.getValue();
    }
}
