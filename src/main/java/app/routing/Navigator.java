package app.routing;

import app.analytics.AnalyticsEvent;
import app.domain.Product;
import app.subscription.flow.OverviewState;

/**
 * Moves between the app's screens; view models and use cases reach it through
 * {@link RoutingActionsDispatcher}. Terms and privacy take the container flag of the web view:
 * true opens them in the secondary container, false in the main one.
 */
public interface Navigator {
    /**
     * Callers reach these through RoutingActionsDispatcher, whose implementation runs each call on
     * the main thread, so implementations may touch views directly.
     */
    void shareUrl(String url);
    void goBack();
    void restartToWelcome();
    void openUrl(String url);
    void closeAll();
    void openNoNetwork();
    void finishNoNetwork();
    void openWelcome();
    void openOnboarding();
    void openQuestionnaire();
    void openAllSet();
    void showQuestionnaireHomeowner();
    void replaceWithQuestionnaireHomeowner();
    void showQuestionnaireActivities();
    void showQuestionnaireAspects();
    void replaceWithQuestionnaireAspects();
    void replaceWithQuestionnaireZip();
    void showQuestionnaireZip();
    void showCreateAccount();
    void showLogIn();
    /**
     * initialEmail is passed through as given; this interface sets no rule for null or empty.
     */
    void showForgotPassword(String initialEmail);
    void showSettings();
    void showSettingsNeighbourhood();
    void showSettingsCategories();
    void showSettingsZipCode();
    void showAboutGetGreen();
    void showSettingsUsername();
    void showSettingsEmail();
    void showSettingsFirstName();
    void showChangePassword();
    void showFaq();
    void showTermsOfUse(boolean inSecondaryContainer);
    void showPrivacyPolicy(boolean inSecondaryContainer);
    void showHome();
    void showExplore();
    void showSuggestedAction();
    void popToSuggestedAction();
    void showRecommendedActions();
    void showProfileTab();
    void showRenraRio();
    void showPartnerActions();
    void showTrendingActions();
    void showPopularActions();
    void showSavedActions();
    void showCompletedActions();
    /**
     * Screens for a single item take its id as a plain String; nothing here checks its form.
     */
    void showActionDetails(String actionId);
    void showSearch();
    void showProfile(String otherUserGuid);
    void showProduct(Product product);
    void showSubscriptionUpsell(OverviewState subscriptionFlowScreen);
    void showSubscriptionConfirmation();
    /**
     * The source is the analytics event's own enum, so every caller must state where the overview
     * was opened from.
     */
    void showSubscriptionOverview(AnalyticsEvent.ScreenEvent.SubscriptionOverviewScreenEvent.SubscriptionOverviewSource source);
    void showProjects();
    void showGoalList();
    void showGoalDetails(String goalId);
    void showSupportProjects();
    void showAllProjects();
    void showProjectDetails(String projectId);
    void showAllSupporters(String projectId);
    void showAllBadges();
    void navigateBack();
    void popToProduct();
    void popToProjectDetails();
    void showUnimplemented();
    void showUnimplementedFeature();
    void showActionsForCategory(String category);
    // settings: the paywall and support screens, opened from settings when the flag is true
    void showPaywall(boolean cameFromSettings);
    void showSupport(boolean cameFromSettings);
    // settings: the connect-social and manage-subscription rows
    void showConnectSocial();
    void showManageSubscription();
}
