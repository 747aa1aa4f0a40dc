/*
 * Maps the navigation calls declared by BaseNavigator onto one host activity, either by starting
 * and finishing activities or by committing fragment transactions on the supplied FragmentManager.
 * Most screens go through FragmentHelpersKt.commitNamedTransaction, passing a name string and a
 * lambda that sets optional TransactionAnimations, adds or replaces a fragment in main_container
 * or secondary_container, and returns the same transaction. Arguments travel in bundles built with
 * BundleKt.bundleOf under fixed string keys, and several of the same name strings reappear in the
 * popToTag calls. Back presses go first to the topmost BackHandler fragment, then to the back
 * stack, and last to finishing the activity. Page switches reach MainActivity's view model
 * directly when it is the host; from any other host they relaunch MainActivity.
 */
package app.core2;

import app.actions2.ActionsFragment;
import actionslist.ActionsListType;
import agency.five.getgreen.androidApp.screen.allset.AllSetActivity;
import agency.five.getgreen.androidApp.screen.createaccount.CreateAccountFragment;
import agency.five.getgreen.androidApp.screen.login.ForgotPasswordFragment;
import agency.five.getgreen.androidApp.screen.login.LogInFragment;
import agency.five.getgreen.androidApp.screen.main.MainActivity;
import agency.five.getgreen.androidApp.screen.nonetwork.NoNetworkActivity;
import agency.five.getgreen.androidApp.screen.onboarding.OnboardingActivity;
import agency.five.getgreen.androidApp.screen.questionnaire.QuestionnaireActivity;
import agency.five.getgreen.androidApp.screen.subscriptions.SubscriptionFlowActivity;
import agency.five.getgreen.androidApp.screen.welcome.WelcomeActivity;
import app.analytics.AnalyticsEvent;
import animations.TransactionAnimations;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import badges.AllBadgesFragment;
import completed.CompletedActionsFragment;
import action.details.ActionDetailsFragment;
import action.details.GoalDetailsFragment;
import action.details.ProjectDetailsFragment;
import app.domain.Product;
import eco.getgreen.R;
import goals.GoalListFragment;
import app.home2.BaseHomeViewModel;
import app.home2.Page;
import java.util.Iterator;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.ledger.LedgerFragment;
import product.ProductFragment;
import app.products.SerializableProduct;
import app.actions.ui.ProfileFragment;
import app.projects.ProjectListFragment;
import app.projects.SupportersFragment;
import questionnaire.ActivitiesQuestionnaireFragment;
import questionnaire.AspectsQuestionnaireFragment;
import questionnaire.HomeownerQuestionnaireFragment;
import questionnaire.ZipCodeFragment;
import search.SearchFragment;
import app.settings.CategoriesOfInterestFragment;
import app.settings.ChangePasswordFragment;
import app.settings.SettingsEmailFragment;
import app.settings.SettingsFirstNameFragment;
import app.settings.SettingsFragment;
import app.settings.SettingsNeighbourhoodFragment;
import app.settings.UsernameEditFragment;
import app.subscription.flow.OverviewState;
import app.subscriptions.overview.OverviewSource;
import app.subscriptions.overview.OverviewStep;
import app.subscriptions.overview.SubscriptionConfirmationFragment;
import app.subscriptions.overview.SubscriptionOverviewFragment;
import suggestedaction.SuggestedActionFragment;
import app.webview.WebViewFragment;

/**
 * Final navigator bound to one activity for its whole life; fragmentManager and popToTag come from
 * BaseNavigator, and every launch, finish or string lookup goes through the activity field.
 */
public final class AppNavigator extends BaseNavigator {
    /**
     * The activity's concrete type also steers behaviour: it picks the container in
     * showProjectDetails, the direct-or-relaunch path in openMainTab, and whether openNoNetwork
     * and finishNoNetwork do anything.
     */
    public final AppCompatActivity activity;

    /**
     * Only closeableRouterContext is null-checked here; the activity and fragment manager are
     * stored as given, and any method that uses them needs them to be non-null.
     */
    public AppNavigator(AppCompatActivity activity, FragmentManager fragmentManager, CloseableRouterContext closeableRouterContext) {
        super(fragmentManager, closeableRouterContext);
        Intrinsics.checkNotNullParameter(closeableRouterContext, "closeableRouterContext");
        this.activity = activity;
    }

    @Override
    public final void shareUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "url");
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", str);
        intent.setType("text/plain");
        Intent createChooser = Intent.createChooser(intent, null);
        this.activity.startActivity(createChooser);
    }

    @Override
    public final void goBack() {
        FragmentManager manager = this.fragmentManager;
        List<Fragment> f = manager.getFragments();
        Intrinsics.checkNotNullExpressionValue(f, "fragmentManager.fragments");
        // The topmost fragment that handles back presses gets the first chance to consume the event
        Iterator it = ((Iterable) CollectionsKt.reversed(f)).iterator();
        Object obj;
        // Walks the reversed list and stops at the first fragment implementing BackHandler; when
        // the list is empty or none qualifies, obj ends as null.
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((Fragment) obj) instanceof BackHandler) {
                break;
            }
        }
        // The instanceof test also covers obj being null, so a missing handler becomes a null
        // reference instead of a failed cast.
        BackHandler backPressHandlingFragment = obj instanceof BackHandler ? (BackHandler) obj : null;
        // Back is consumed when the topmost BackHandler reports through
        // BackHandlerRef that it handled the event. Otherwise, or when no such fragment exists,
        // the navigator falls back to popping the back stack.
        if (backPressHandlingFragment == null ? true : !((Boolean) BackHandlerRef.instance.invoke(backPressHandlingFragment)).booleanValue()) {
            AppCompatActivity activity = this.activity;
            // With one or more back-stack entries only the top entry is popped, and
            // FragmentManager carries that out asynchronously; with none left, back on the root
            // screen finishes the activity.
            if (manager.getBackStackEntryCount() > 0) {
                manager.popBackStack();
            } else {
                activity.finish();
            }
        }
    }

    @Override
    public final void restartToWelcome() {
        openWelcome();
    }

    @Override
    public final void openUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "url");
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(str));
        Intent createChooser = Intent.createChooser(intent, "");
        // setFlags replaces any flags already on the chooser intent with this fixed value instead
        // of adding to them.
        createChooser.setFlags(268468224);
        ContextCompat.startActivity(this.activity.getApplicationContext(), createChooser, null);
    }

    @Override
    public final void closeAll() {
        this.activity.finishAffinity();
    }

    @Override
    public final void openNoNetwork() {
        AppCompatActivity activity = this.activity;
        // When the host is already NoNetworkActivity nothing starts, so repeated calls from that
        // screen do not stack another copy on top of it.
        if (activity instanceof NoNetworkActivity) {
            return;
        }
        Intrinsics.checkNotNullParameter(activity, "context");
        // The current activity stays running underneath, so finishing the no-network screen later
        // reveals it again.
        activity.startActivity(new Intent(activity, (Class<?>) NoNetworkActivity.class));
    }

    @Override
    public final void finishNoNetwork() {
        AppCompatActivity activity = this.activity;
        // Elsewhere this call does nothing; only a NoNetworkActivity host finishes, which uncovers
        // the activity it was started from.
        if (activity instanceof NoNetworkActivity) {
            activity.finish();
        }
    }

    @Override
    public final void openWelcome() {
        Intrinsics.checkNotNullParameter(this.activity, "context");
        AppCompatActivity activity = this.activity;
        // Starting first and then calling finishAffinity leaves the new WelcomeActivity running,
        // because it sits above the finished activities rather than below them.
        activity.startActivity(new Intent(activity, (Class<?>) WelcomeActivity.class));
        activity.finishAffinity();
    }

    @Override
    public final void openOnboarding() {
        AppCompatActivity activity = this.activity;
        // Same start-then-finishAffinity order as openWelcome, so onboarding becomes the only
        // remaining screen of this affinity.
        activity.startActivity(new Intent(activity, (Class<?>) OnboardingActivity.class));
        activity.finishAffinity();
    }

    @Override
    public final void openQuestionnaire() {
        Context context = this.activity;
        // Starts on top without finishing anything, so back from the questionnaire returns to the
        // current activity.
        context.startActivity(new Intent(context, (Class<?>) QuestionnaireActivity.class));
    }

    @Override
    public final void openAllSet() {
        AppCompatActivity activity = this.activity;
        activity.startActivity(new Intent(activity, (Class<?>) AllSetActivity.class));
        // finish, unlike finishAffinity, ends only this activity; anything below it in the task
        // remains under AllSetActivity.
        activity.finish();
    }

    @Override
    public final void showQuestionnaireHomeowner() {
        // show variants add the step on top of main_container and keep the previous step beneath
        // it; the replaceWith variants below remove whatever fragments that container currently
        // holds.
        FragmentHelpersKt.commitNamedTransaction(this.fragmentManager, "QuestionnaireHomeownerFragment", transaction -> {
            TransactionAnimations.applyAddAnimations(transaction);
            transaction.add(R.id.main_container, new HomeownerQuestionnaireFragment(), "QuestionnaireHomeownerFragment");
            return transaction;
        });
    }

    @Override
    public final void replaceWithQuestionnaireHomeowner() {
        // Replace variant of the homeowner step, using the same name and tag as the add variant
        // plus replace animations.
        FragmentHelpersKt.commitNamedTransaction(this.fragmentManager, "QuestionnaireHomeownerFragment", transaction -> {
            TransactionAnimations.applyReplaceAnimations(transaction);
            transaction.replace(R.id.main_container, new HomeownerQuestionnaireFragment(), "QuestionnaireHomeownerFragment");
            return transaction;
        });
    }

    @Override
    public final void showQuestionnaireActivities() {
        // Adds the activities step over the current content of main_container with add animations.
        FragmentHelpersKt.commitNamedTransaction(this.fragmentManager, "QuestionnaireActivitiesFragment", transaction -> {
            TransactionAnimations.applyAddAnimations(transaction);
            transaction.add(R.id.main_container, new ActivitiesQuestionnaireFragment(), "QuestionnaireActivitiesFragment");
            return transaction;
        });
    }

    @Override
    public final void showQuestionnaireAspects() {
        // Adds the aspects step; its replace counterpart below uses the same name and tag.
        FragmentHelpersKt.commitNamedTransaction(this.fragmentManager, "QuestionnaireAspectsFragment", transaction -> {
            TransactionAnimations.applyAddAnimations(transaction);
            transaction.add(R.id.main_container, new AspectsQuestionnaireFragment(), "QuestionnaireAspectsFragment");
            return transaction;
        });
    }

    @Override
    public final void replaceWithQuestionnaireAspects() {
        FragmentHelpersKt.commitNamedTransaction(this.fragmentManager, "QuestionnaireAspectsFragment", transaction -> {
            TransactionAnimations.applyReplaceAnimations(transaction);
            transaction.replace(R.id.main_container, new AspectsQuestionnaireFragment(), "QuestionnaireAspectsFragment");
            return transaction;
        });
    }

    @Override
    public final void replaceWithQuestionnaireZip() {
        // Replaces the content of main_container with the questionnaire zip step, under the same
        // name and tag as showQuestionnaireZip.
        FragmentHelpersKt.commitNamedTransaction(this.fragmentManager, "QuestionnaireZipFragment", transaction -> {
            TransactionAnimations.applyReplaceAnimations(transaction);
            transaction.replace(R.id.main_container, new ZipCodeFragment(), "QuestionnaireZipFragment");
            return transaction;
        });
    }

    @Override
    public final void showQuestionnaireZip() {
        // Add variant of the zip step, so the previous questionnaire step stays beneath it.
        FragmentHelpersKt.commitNamedTransaction(this.fragmentManager, "QuestionnaireZipFragment", transaction -> {
            TransactionAnimations.applyAddAnimations(transaction);
            transaction.add(R.id.main_container, new ZipCodeFragment(), "QuestionnaireZipFragment");
            return transaction;
        });
    }

    @Override
    public final void showCreateAccount() {
        // Account creation and login both add into main_container, over the screen that was
        // showing before.
        FragmentHelpersKt.commitNamedTransaction(this.fragmentManager, "CreateAccountFragment", transaction -> {
            TransactionAnimations.applyAddAnimations(transaction);
            transaction.add(R.id.main_container, new CreateAccountFragment(), "CreateAccountFragment");
            return transaction;
        });
    }

    @Override
    public final void showLogIn() {
        // Adds the login screen over the existing content of main_container with add animations.
        FragmentHelpersKt.commitNamedTransaction(this.fragmentManager, "LogInFragment", transaction -> {
            TransactionAnimations.applyAddAnimations(transaction);
            transaction.add(R.id.main_container, new LogInFragment(), "LogInFragment");
            return transaction;
        });
    }

    @Override
    public final void showForgotPassword(String str) {
        Intrinsics.checkNotNullParameter(str, "initialEmail");
        // The lambda captures str, so the email given to this call is what lands in the argument
        // bundle under INITIAL_EMAIL_KEY.
        FragmentHelpersKt.commitNamedTransaction(this.fragmentManager, "ForgotPasswordFragment", transaction -> {
            TransactionAnimations.applyAddAnimations(transaction);
            Fragment fragment = new ForgotPasswordFragment();
            fragment.setArguments(BundleKt.bundleOf(new Pair<>("INITIAL_EMAIL_KEY", str)));
            transaction.add(R.id.main_container, fragment, "ForgotPasswordFragment");
            return transaction;
        });
    }

    @Override
    public final void showSettings() {
        // Settings screens go into secondary_container, unlike the questionnaire and account
        // screens, which use main_container.
        FragmentHelpersKt.commitNamedTransaction(this.fragmentManager, "SettingsFragment", transaction -> {
            TransactionAnimations.applyAddAnimations(transaction);
            transaction.add(R.id.secondary_container, new SettingsFragment(), "SettingsFragment");
            return transaction;
        });
    }

    @Override
    public final void showSettingsNeighbourhood() {
        FragmentHelpersKt.commitNamedTransaction(this.fragmentManager, "SettingsNeighbourhoodFragment", transaction -> {
            TransactionAnimations.applyAddAnimations(transaction);
            transaction.add(R.id.secondary_container, new SettingsNeighbourhoodFragment(), "SettingsNeighbourhoodFragment");
            return transaction;
        });
    }

    @Override
    public final void showSettingsCategories() {
        FragmentHelpersKt.commitNamedTransaction(this.fragmentManager, "SettingsCategoriesFragment", transaction -> {
            TransactionAnimations.applyAddAnimations(transaction);
            transaction.add(R.id.secondary_container, new CategoriesOfInterestFragment(), "SettingsCategoriesFragment");
            return transaction;
        });
    }

    @Override
    public final void showSettingsZipCode() {
        FragmentHelpersKt.commitNamedTransaction(this.fragmentManager, "SettingsZipCodeFragment", transaction -> {
            TransactionAnimations.applyAddAnimations(transaction);
            // Written fully qualified because the questionnaire ZipCodeFragment from another
            // package is imported by its short name; the two also use different tags.
            transaction.add(R.id.secondary_container, new app.settings.ZipCodeFragment(), "SettingsZipCodeFragment");
            return transaction;
        });
    }

    @Override
    public final void showAboutGetGreen() {
        // Passes true, so this web page opens in secondary_container.
        showWebView(WebViewFragment.PageType.ABOUT_GET_GREEN, true);
    }

    @Override
    public final void showSettingsUsername() {
        FragmentHelpersKt.commitNamedTransaction(this.fragmentManager, "SettingsUsernameFragment", transaction -> {
            TransactionAnimations.applyAddAnimations(transaction);
            transaction.add(R.id.secondary_container, new UsernameEditFragment(), "SettingsUsernameFragment");
            return transaction;
        });
    }

    @Override
    public final void showSettingsEmail() {
        FragmentHelpersKt.commitNamedTransaction(this.fragmentManager, "SettingsEmailFragment", transaction -> {
            TransactionAnimations.applyAddAnimations(transaction);
            transaction.add(R.id.secondary_container, new SettingsEmailFragment(), "SettingsEmailFragment");
            return transaction;
        });
    }

    @Override
    public final void showSettingsFirstName() {
        FragmentHelpersKt.commitNamedTransaction(this.fragmentManager, "SettingsFirstNameFragment", transaction -> {
            TransactionAnimations.applyAddAnimations(transaction);
            transaction.add(R.id.secondary_container, new SettingsFirstNameFragment(), "SettingsFirstNameFragment");
            return transaction;
        });
    }

    @Override
    public final void showChangePassword() {
        FragmentHelpersKt.commitNamedTransaction(this.fragmentManager, "SettingsChangePasswordFragment", transaction -> {
            TransactionAnimations.applyAddAnimations(transaction);
            transaction.add(R.id.secondary_container, new ChangePasswordFragment(), "SettingsChangePasswordFragment");
            return transaction;
        });
    }

    @Override
    public final void showFaq() {
        // FAQ from this entry point opens in secondary_container; showSupport can instead send it
        // to main_container.
        showWebView(WebViewFragment.PageType.FAQ, true);
    }

    @Override
    public final void showTermsOfUse(boolean z) {
        // The flag only picks the container in showWebView: true for secondary_container, false
        // for main_container.
        showWebView(WebViewFragment.PageType.TERMS_OF_USE, z);
    }

    @Override
    public final void showPrivacyPolicy(boolean z) {
        showWebView(WebViewFragment.PageType.PRIVACY_POLICY, z);
    }

    @Override
    public final void showHome() {
        // Page switches go through openMainTab, which reuses the existing MainActivity when it is
        // the host.
        openMainTab(Page.HOME);
    }

    @Override
    public final void showExplore() {
        openMainTab(Page.EXPLORE);
    }

    @Override
    public final void showSuggestedAction() {
        // Added without animations, unlike most add transactions in this class.
        FragmentHelpersKt.commitNamedTransaction(this.fragmentManager, "SuggestedActionFragment", transaction -> {
            transaction.add(R.id.secondary_container, new SuggestedActionFragment(), "SuggestedActionFragment");
            return transaction;
        });
    }

    @Override
    public final void popToSuggestedAction() {
        // The tag must match the name used in showSuggestedAction, or popToTag receives a string
        // no transaction used.
        popToTag("SuggestedActionFragment");
    }

    @Override
    public final void showRecommendedActions() {
        // Each list shortcut hands a singleton subtype to showActionsList, which turns it into the
        // list-type key and an empty id array.
        showActionsList(ActionsListType.Recommended.INSTANCE);
    }

    @Override
    public final void showProfileTab() {
        // Opens the PROFILE page through openMainTab rather than adding a fragment.
        openMainTab(Page.PROFILE);
    }

    @Override
    public final void showRenraRio() {
        // Adds LedgerFragment to main_container under the name and tag RenraRioFragment, so any
        // lookup or pop must use that string.
        FragmentHelpersKt.commitNamedTransaction(this.fragmentManager, "RenraRioFragment", transaction -> {
            TransactionAnimations.applyAddAnimations(transaction);
            transaction.add(R.id.main_container, new LedgerFragment(), "RenraRioFragment");
            return transaction;
        });
    }

    @Override
    public final void showPartnerActions() {
        showActionsList(ActionsListType.Partner.INSTANCE);
    }

    @Override
    public final void showTrendingActions() {
        showActionsList(ActionsListType.Trending.INSTANCE);
    }

    @Override
    public final void showPopularActions() {
        showActionsList(ActionsListType.Popular.INSTANCE);
    }

    @Override
    public final void showSavedActions() {
        showActionsList(ActionsListType.Saved.INSTANCE);
    }

    @Override
    public final void showCompletedActions() {
        // Completed actions open in main_container, while the other action lists use
        // secondary_container.
        FragmentHelpersKt.commitNamedTransaction(this.fragmentManager, "CompletedActionsFragment", transaction -> {
            TransactionAnimations.applyAddAnimations(transaction);
            transaction.add(R.id.main_container, new CompletedActionsFragment(), "CompletedActionsFragment");
            return transaction;
        });
    }

    @Override
    public final void showActionDetails(String str) {
        Intrinsics.checkNotNullParameter(str, "actionId");
        // Uses the details animations and passes the id under ACTION_ID_KEY into a fresh
        // ActionDetailsFragment in secondary_container.
        FragmentHelpersKt.commitNamedTransaction(this.fragmentManager, "ActionDetailsFragment", transaction -> {
            TransactionAnimations.applyDetailsAnimations(transaction);
            Fragment fragment = new ActionDetailsFragment();
            fragment.setArguments(BundleKt.bundleOf(new Pair<>("ACTION_ID_KEY", str)));
            transaction.add(R.id.secondary_container, fragment, "ActionDetailsFragment");
            return transaction;
        });
    }

    @Override
    public final void showSearch() {
        FragmentHelpersKt.commitNamedTransaction(this.fragmentManager, "SearchFragment", transaction -> {
            // The four slots are enter, exit, pop-enter and pop-exit, so search uses the same
            // activity-style animations when opened and when popped.
            transaction.setCustomAnimations(R.anim.activity_enter, R.anim.activity_exit, R.anim.activity_enter,
                    R.anim.activity_exit);
            transaction.add(R.id.main_container, new SearchFragment(), "SearchFragment");
            return transaction;
        });
    }

    @Override
    public final void showProfile(String str) {
        Intrinsics.checkNotNullParameter(str, "otherUserGuid");
        // Passes the other user's id under OTHER_USER_GUID and opens the profile with the details
        // animations over the current screen in secondary_container.
        FragmentHelpersKt.commitNamedTransaction(this.fragmentManager, "ActionDetailsFragment", transaction -> {
            TransactionAnimations.applyDetailsAnimations(transaction);
            Fragment fragment = new ProfileFragment();
            fragment.setArguments(BundleKt.bundleOf(new Pair<>("OTHER_USER_GUID", str)));
            transaction.add(R.id.secondary_container, fragment, "ProfileFragment");
            return transaction;
        });
    }

    /**
     * Encodes the list type into two bundle entries, a type key and an id array. For example,
     * Category with category set to transport gives the string itself and an empty array, and
     * SimilarActions holding the ids a and b gives SIMILAR_ACTIONS and the array a, b.
     */
    public final void showActionsList(ActionsListType actionsListType) {
        FragmentHelpersKt.commitNamedTransaction(this.fragmentManager, "ActionsListFragment", transaction -> {
            TransactionAnimations.applyAddAnimations(transaction);
            Fragment fragment = new ActionsFragment();
            Pair[] pairs = new Pair[2];
            // Computed once because both branch chains below test for Category first.
            boolean isCategory = actionsListType instanceof ActionsListType.Category;
            String listTypeKey;
            if (isCategory) {
                listTypeKey = ((ActionsListType.Category) actionsListType).category;
            } else if (actionsListType instanceof ActionsListType.Popular) {
                listTypeKey = "POPULAR";
            } else if (actionsListType instanceof ActionsListType.Partner) {
                listTypeKey = "PARTNER";
            } else if (actionsListType instanceof ActionsListType.Recommended) {
                listTypeKey = "RECOMMENDED";
            } else if (actionsListType instanceof ActionsListType.Trending) {
                listTypeKey = "TRENDING";
            } else if (actionsListType instanceof ActionsListType.Saved) {
                listTypeKey = "SAVED";
            } else {
                // Any subtype that matches none of the branches throws
                // NoWhenBranchMatchedException inside the transaction lambda, so a new
                // ActionsListType subtype needs a branch in both chains.
                if (!(actionsListType instanceof ActionsListType.SimilarActions)) {
                    throw new NoWhenBranchMatchedException();
                }
                listTypeKey = "SIMILAR_ACTIONS";
            }
            pairs[0] = new Pair<>("ACTIONS_LIST_TYPE_KEY", listTypeKey);
            // Only SimilarActions carries ids; every other type sends an empty array, so
            // ACTIONS_LIST_KEY is present in every bundle built here.
            String[] actionIds;
            if (isCategory) {
                actionIds = new String[0];
            } else if (actionsListType instanceof ActionsListType.Popular) {
                actionIds = new String[0];
            } else if (actionsListType instanceof ActionsListType.Partner) {
                actionIds = new String[0];
            } else if (actionsListType instanceof ActionsListType.Recommended) {
                actionIds = new String[0];
            } else if (actionsListType instanceof ActionsListType.Trending) {
                actionIds = new String[0];
            } else if (actionsListType instanceof ActionsListType.Saved) {
                actionIds = new String[0];
            } else {
                if (!(actionsListType instanceof ActionsListType.SimilarActions)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Copies the list into a String array, the form the bundle stores, with its size
                // taken from the list.
                actionIds = ((ActionsListType.SimilarActions) actionsListType).actionIds.toArray(new String[0]);
            }
            pairs[1] = new Pair<>("ACTIONS_LIST_KEY", actionIds);
            fragment.setArguments(BundleKt.bundleOf(pairs));
            transaction.add(R.id.secondary_container, fragment, "ActionsListFragment");
            return transaction;
        });
    }

    @Override
    public final void showProduct(Product product) {
        Intrinsics.checkNotNullParameter(product, "product");
        // Wraps the domain Product in SerializableProduct under PRODUCT_KEY rather than bundling
        // Product itself, and adds it without animations.
        FragmentHelpersKt.commitNamedTransaction(this.fragmentManager, "ProductFragment", transaction -> {
            Fragment fragment = new ProductFragment();
            Pair[] pairs = new Pair[1];
            SerializableProduct productHolder = new SerializableProduct(product);
            pairs[0] = new Pair<>("PRODUCT_KEY", productHolder);
            fragment.setArguments(BundleKt.bundleOf(pairs));
            transaction.add(R.id.secondary_container, fragment, "ProductFragment");
            return transaction;
        });
    }

    @Override
    public final void showSubscriptionUpsell(OverviewState overviewState) {
        Intrinsics.checkNotNullParameter(overviewState, "subscriptionFlowScreen");
        // Called before the launch with the upsell dialog's tag, so that fragment's back-stack
        // position is handled before the new activity opens.
        popToTag("SubscriptionUpsellDialogFragment");
        Context context = this.activity;
        Intent intent = new Intent(context, (Class<?>) SubscriptionFlowActivity.class);
        if (overviewState instanceof OverviewState.Overview) {
            Pair[] pairs = new Pair[2];
            pairs[0] = new Pair<>("SUBSCRIPTION_FLOW_SCREEN", OverviewStep.OVERVIEW);
            // The Overview state's analytics source is mapped to an OverviewSource and sent next
            // to the OVERVIEW step; the paywall path, for instance, ends with OVERVIEW plus the
            // mapped private-profile source.
            OverviewSource overviewSource = OverviewSource.OverviewSourceMapper.fromAnalyticsSource(((OverviewState.Overview) overviewState).source);
            pairs[1] = new Pair<>("SUBSCRIPTION_SCREEN_SOURCE", overviewSource);
            intent.putExtra("BUNDLE", BundleKt.bundleOf(pairs));
        } else if (overviewState instanceof OverviewState.Confirmation) {
            Pair[] pairs = new Pair[1];
            pairs[0] = new Pair<>("SUBSCRIPTION_FLOW_SCREEN", OverviewStep.CONFIRMATION);
            intent.putExtra("BUNDLE", BundleKt.bundleOf(pairs));
        }
        context.startActivity(intent);
    }

    @Override
    public final void showSubscriptionConfirmation() {
        // Uses commitTransaction without a name string, unlike most screens, and fades and scales
        // in all four animation slots.
        FragmentHelpersKt.commitTransaction(this.fragmentManager, transaction -> {
            transaction.setCustomAnimations(R.anim.fragment_fade_in_and_scale_in, R.anim.fragment_fade_out_and_scale_out,
                    R.anim.fragment_fade_in_and_scale_in, R.anim.fragment_fade_out_and_scale_out);
            transaction.add(R.id.main_container, new SubscriptionConfirmationFragment(), "SubscriptionConfirmationFragment");
            return transaction;
        });
    }

    @Override
    public final void showSubscriptionOverview(AnalyticsEvent.ScreenEvent.SubscriptionOverviewScreenEvent.SubscriptionOverviewSource subscriptionOverviewSource) {
        Intrinsics.checkNotNullParameter(subscriptionOverviewSource, "source");
        // In-activity variant of the overview: adds the fragment to main_container and passes the
        // mapped source under SUBSCRIPTION_FLOW_SOURCE, a different key from the one the activity
        // bundle uses.
        FragmentHelpersKt.commitTransaction(this.fragmentManager, transaction -> {
            Fragment fragment = new SubscriptionOverviewFragment();
            Pair[] pairs = new Pair[1];
            OverviewSource overviewSource = OverviewSource.OverviewSourceMapper.fromAnalyticsSource(subscriptionOverviewSource);
            pairs[0] = new Pair<>("SUBSCRIPTION_FLOW_SOURCE", overviewSource);
            fragment.setArguments(BundleKt.bundleOf(pairs));
            transaction.add(R.id.main_container, fragment, "SubscriptionOverviewFragment");
            return transaction;
        });
    }

    @Override
    public final void showProjects() {
        // Opens the PROJECTS page through openMainTab.
        openMainTab(Page.PROJECTS);
    }

    @Override
    public final void showGoalList() {
        // Adds the goal list into secondary_container with add animations.
        FragmentHelpersKt.commitNamedTransaction(this.fragmentManager, "GoalListFragment", transaction -> {
            TransactionAnimations.applyAddAnimations(transaction);
            transaction.add(R.id.secondary_container, new GoalListFragment(), "GoalListFragment");
            return transaction;
        });
    }

    @Override
    public final void showGoalDetails(String str) {
        Intrinsics.checkNotNullParameter(str, "goalId");
        // Passes the goal id under GOAL_ID_KEY and uses the details animations.
        FragmentHelpersKt.commitNamedTransaction(this.fragmentManager, "GoalDetailsFragment", transaction -> {
            TransactionAnimations.applyDetailsAnimations(transaction);
            Fragment fragment = new GoalDetailsFragment();
            fragment.setArguments(BundleKt.bundleOf(new Pair<>("GOAL_ID_KEY", str)));
            transaction.add(R.id.secondary_container, fragment, "GoalDetailsFragment");
            return transaction;
        });
    }

    @Override
    public final void showSupportProjects() {
        // The title is resolved from resources before the transaction, and the lambda captures the
        // resulting string.
        String string = this.activity.getString(R.string.support_a_project);
        Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.string.support_a_project)");
        FragmentHelpersKt.commitNamedTransaction(this.fragmentManager, "AllProjectsFragment", transaction -> {
            TransactionAnimations.applyAddAnimations(transaction);
            // Both project list entry points share the name and tag AllProjectsFragment; this one
            // uses main_container and false, and showAllProjects uses secondary_container and
            // true.
            transaction.add(R.id.main_container, ProjectListFragment.Companion.newInstance(string, false), "AllProjectsFragment");
            return transaction;
        });
    }

    @Override
    public final void showAllProjects() {
        String string = this.activity.getString(R.string.all_projects);
        Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.string.all_projects)");
        FragmentHelpersKt.commitNamedTransaction(this.fragmentManager, "AllProjectsFragment", transaction -> {
            TransactionAnimations.applyAddAnimations(transaction);
            // Same fragment factory as showSupportProjects, but with the all-projects title, the
            // true flag and secondary_container.
            transaction.add(R.id.secondary_container, ProjectListFragment.Companion.newInstance(string, true), "AllProjectsFragment");
            return transaction;
        });
    }

    @Override
    public final void showProjectDetails(String str) {
        Intrinsics.checkNotNullParameter(str, "projectId");
        AppCompatActivity activity = this.activity;
        // The container is chosen before the transaction: MainActivity gives secondary_container
        // and SubscriptionFlowActivity gives main_container; any other host throws
        // IllegalStateException and commits nothing.
        int containerId;
        if (activity instanceof MainActivity) {
            containerId = R.id.secondary_container;
        } else if (activity instanceof SubscriptionFlowActivity) {
            containerId = R.id.main_container;
        } else {
            throw new IllegalStateException(Intrinsics.stringPlus(Reflection.getOrCreateKotlinClass(activity.getClass()).getSimpleName(), "Trying to show project details from wrong activity: "));
        }
        FragmentHelpersKt.commitNamedTransaction(this.fragmentManager, "ProjectDetailsFragment", transaction -> {
            TransactionAnimations.applyDetailsAnimations(transaction);
            Fragment fragment = new ProjectDetailsFragment();
            fragment.setArguments(BundleKt.bundleOf(new Pair<>("PROJECT_ID_KEY", str)));
            transaction.add(containerId, fragment, "ProjectDetailsFragment");
            return transaction;
        });
    }

    @Override
    public final void showAllSupporters(String str) {
        Intrinsics.checkNotNullParameter(str, "projectId");
        // Supporters reuse PROJECT_ID_KEY, the same key project details uses for its id.
        FragmentHelpersKt.commitNamedTransaction(this.fragmentManager, "AllSupportersFragment", transaction -> {
            TransactionAnimations.applyAddAnimations(transaction);
            Fragment fragment = new SupportersFragment();
            fragment.setArguments(BundleKt.bundleOf(new Pair<>("PROJECT_ID_KEY", str)));
            transaction.add(R.id.secondary_container, fragment, "AllSupportersFragment");
            return transaction;
        });
    }

    @Override
    public final void showAllBadges() {
        // Adds the badge list into secondary_container with add animations.
        FragmentHelpersKt.commitNamedTransaction(this.fragmentManager, "AllBadgesFragment", transaction -> {
            TransactionAnimations.applyAddAnimations(transaction);
            transaction.add(R.id.secondary_container, new AllBadgesFragment(), "AllBadgesFragment");
            return transaction;
        });
    }

    /**
     * Switches the main page without a fragment transaction when MainActivity is already the host;
     * otherwise it relaunches MainActivity on that page and finishes the current activity.
     */
    public final void openMainTab(Page page) {
        AppCompatActivity activity = this.activity;
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            ((BaseHomeViewModel) mainActivity.viewModel.getValue()).openPage(page);
            return;
        }
        Intent intent = new Intent(activity, (Class<?>) MainActivity.class);
        // The page goes into a nested bundle under MAIN_PAGE inside the BUNDLE extra; for example,
        // showProjects from SubscriptionFlowActivity sends MAIN_PAGE as PROJECTS.
        intent.putExtra("BUNDLE", BundleKt.bundleOf(new Pair<>("MAIN_PAGE", page)));
        // addFlags adds to the intent's existing flags, unlike the setFlags call in openUrl.
        intent.addFlags(67108864);
        activity.startActivity(intent);
        // The current activity is finished after the start, so back from the relaunched
        // MainActivity does not return to it.
        activity.finish();
    }

    @Override
    public final void navigateBack() {
        // Alias of goBack, with the same three-tier handling.
        goBack();
    }

    @Override
    public final void popToProduct() {
        // Uses ProductFragment, the name showProduct commits under.
        popToTag("ProductFragment");
    }

    @Override
    public final void popToProjectDetails() {
        // Two popToTag calls in sequence: the details name first, then the name shared by both
        // project list screens.
        popToTag("ProjectDetailsFragment");
        popToTag("AllProjectsFragment");
    }

    public final void showWebView(WebViewFragment.PageType pageType, boolean z) {
        // true selects secondary_container and false selects main_container; every web page shares
        // the name and tag WebViewFragment.
        int containerId = z ? R.id.secondary_container : R.id.main_container;
        FragmentHelpersKt.commitNamedTransaction(this.fragmentManager, "WebViewFragment", transaction -> {
            TransactionAnimations.applyAddAnimations(transaction);
            Fragment fragment = new WebViewFragment();
            Pair[] pairs = new Pair[1];
            // Only the enum ordinal is stored, so reordering PageType constants changes the number
            // each page is sent as.
            Integer pageTypeOrdinal = pageType.ordinal();
            pairs[0] = new Pair<>("PAGE_TYPE_KEY", pageTypeOrdinal);
            fragment.setArguments(BundleKt.bundleOf(pairs));
            transaction.add(containerId, fragment, "WebViewFragment");
            return transaction;
        });
    }

    @Override
    public final void showUnimplemented() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final void showUnimplementedFeature() {
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final void showActionsForCategory(String str) {
        Intrinsics.checkNotNullParameter(str, "category");
        // Wraps the string in Category, so showActionsList uses the category string itself as the
        // list-type key and sends an empty id array.
        showActionsList(new ActionsListType.Category(str));
    }

    // The settings rows: the paywall and manage-subscription rows open the subscription overview
    // from the private profile, support opens the FAQ page, and connect-social has no screen.
    @Override
    public final void showPaywall(boolean cameFromSettings) {
        // Opens the subscription flow at the overview step with the private-profile source through
        // showSubscriptionUpsell.
        showSubscriptionUpsell(new OverviewState.Overview(AnalyticsEvent.ScreenEvent.SubscriptionOverviewScreenEvent.SubscriptionOverviewSource.SubscriptionOverviewPrivateProfileSource.INSTANCE));
    }

    @Override
    public final void showManageSubscription() {
        // Manage subscription reaches the same screen as the paywall by calling showPaywall.
        showPaywall(true);
    }

    @Override
    public final void showSupport(boolean cameFromSettings) {
        // Sends the FAQ page to showWebView, where the flag picks the container:
        // secondary_container for true, main_container for false.
        showWebView(WebViewFragment.PageType.FAQ, cameFromSettings);
    }

    @Override
    public final void showConnectSocial() {
        showUnimplementedFeature();
    }
}
