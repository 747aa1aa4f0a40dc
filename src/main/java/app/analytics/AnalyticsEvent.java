/*
 * Defines a fixed catalogue of analytics events and their parameters as nested classes, where each
 * event carries one eventName string set once at construction. Screen events pass an upper-case
 * literal straight through ScreenEvent, while the GetGreenPlus and entity families combine the
 * word each subclass passes with a family word of their own. Parameter classes extend KeyValue and
 * hand it a constant key plus either a constant value or one supplied by the caller. Constant
 * variants expose a ready-made INSTANCE, and free-text variants also keep the value in a public
 * field and compare by it. The only shared state is the static INSTANCE fields, built when each
 * class is first initialised, and no call order is required.
 */
package app.analytics;

import java.util.Objects;

/**
 * Abstract, so every event object is one of the concrete nested subclasses; the only state it
 * holds is eventName, and equals is not overridden anywhere in this hierarchy, so two separately
 * built events of the same type compare unequal.
 */
public abstract class AnalyticsEvent {

    /**
     * Public and final, so callers read the name directly with no getter; its value is whatever
     * string the subclass constructor chain produced, and it cannot change after construction.
     */
    public final String eventName;

    /**
     * Stores the name exactly as given, with no null, blank or format check, so a null passed by a
     * subclass is kept as null.
     */
    public AnalyticsEvent(final String eventName) {
        this.eventName = eventName;
    }


    /**
     * The event to emit when you wish to track a screen view.
     *
     * @see EntityEvent for other event types
     * @see GetGreenPlusEvent for other event types
     */
    public abstract static class ScreenEvent extends AnalyticsEvent {

        /**
         * Forwards the screen name unchanged, so a screen event's eventName is exactly the literal
         * its subclass passes, for example "HOME" for HomeScreenEvent.
         */
        public ScreenEvent(String eventName) {
            super(eventName);
        }

        /**
         * Represents the user viewing the Home screen.
         */
        public static final class HomeScreenEvent extends ScreenEvent {
            /**
             * Created during class initialisation and shared; because the constructor stays public
             * and equals is identity-based, code that compares events should test the type or
             * eventName rather than rely on receiving this exact object.
             */
            public static final HomeScreenEvent INSTANCE = new HomeScreenEvent();

            /**
             * Takes no arguments, so every HomeScreenEvent reports the same name regardless of how
             * many are created.
             */
            public HomeScreenEvent() {
                super("HOME");
            }
        }


        /**
         * Reports "EXPLORE"; unlike some other screens, it declares no parameter classes of its
         * own.
         */
        public static final class ExploreScreenEvent extends ScreenEvent {
            /**
             * Shared instance; a newly constructed ExploreScreenEvent carries the same name but is
             * a distinct object under equals.
             */
            public static final ExploreScreenEvent INSTANCE = new ExploreScreenEvent();

            public ExploreScreenEvent() {
                super("EXPLORE");
            }
        }


        /**
         * Reports "ACTIVE_PROJECT"; screen names here are upper snake case, whereas parameter
         * values such as ProjectDetailsActiveProjectSource use lower snake case, so the two kinds
         * of string are never interchangeable.
         */
        public static final class ActiveProjectScreenEvent extends ScreenEvent {
            public static final ActiveProjectScreenEvent INSTANCE = new ActiveProjectScreenEvent();

            public ActiveProjectScreenEvent() {
                super("ACTIVE_PROJECT");
            }
        }


        /**
         * Reports "PROFILE"; several source values elsewhere, such as "profile_count_button", name
         * this screen as their origin, but they are separate parameter strings rather than event
         * names.
         */
        public static final class ProfileScreenEvent extends ScreenEvent {
            public static final ProfileScreenEvent INSTANCE = new ProfileScreenEvent();

            public ProfileScreenEvent() {
                super("PROFILE");
            }
        }


        /**
         * Reports "SEARCH" as a screen view; the user tapping search is tracked separately by
         * SearchClickedEvent, which has a different name and sits outside ScreenEvent.
         */
        public static final class SearchScreenEvent extends ScreenEvent {
            public static final SearchScreenEvent INSTANCE = new SearchScreenEvent();

            public SearchScreenEvent() {
                super("SEARCH");
            }
        }


        /**
         * Reports "ALL_PROJECTS"; the matching parameter value "all_projects" is supplied by
         * ProjectDetailsAllProjectsSource when the project details screen is opened from here.
         */
        public static final class AllProjectsScreenEvent extends ScreenEvent {
            public static final AllProjectsScreenEvent INSTANCE = new AllProjectsScreenEvent();

            public AllProjectsScreenEvent() {
                super("ALL_PROJECTS");
            }
        }


        /**
         * Reports "ACTIONS_LIST" and nests two parameter kinds for it: a free-text category and a
         * fixed set of source values.
         */
        public static final class ActionsListScreenEvent extends ScreenEvent {
            public static final ActionsListScreenEvent INSTANCE = new ActionsListScreenEvent();

            public ActionsListScreenEvent() {
                super("ACTIONS_LIST");
            }

            /**
             * Free-text category parameter sent under the key "category"; the value is also kept
             * locally so this class can define its own equality, hashing and text form.
             */
            public static final class ActionsListCategory extends KeyValue {
                public final String category;

                /**
                 * Any string is accepted, including null or empty; no trimming or case folding
                 * happens, so "Energy" and "energy" are different categories.
                 */
                public ActionsListCategory(final String category) {
                    super("category", category);
                    // Assigned after the superclass constructor runs, since Java requires the
                    // super call first; the same string therefore lives both here and in the
                    // KeyValue part.
                    this.category = category;
                }

                @Override
                public final String toString() {
                    // Prints only the value, for example "Category(category=Energy)";
                    // ActionCategory and ProjectCategory print the identical text for the same
                    // value, so logs alone cannot tell the three types apart.
                    return "Category(category=" + category + ")";
                }

                @Override
                public final boolean equals(Object other) {
                    // Identity shortcut that also makes an object equal to itself even when its
                    // category is null.
                    if (this == other) {
                        return true;
                    }
                    // Because this class is final, only another ActionsListCategory passes; an
                    // ActionCategory holding the same "category" key and value is still unequal,
                    // and a null argument returns false here.
                    if (!(other instanceof ActionsListCategory)) {
                        return false;
                    }
                    // Objects.equals tolerates nulls, so two instances built with null are equal,
                    // and one null with one non-null is unequal.
                    return Objects.equals(category, ((ActionsListCategory) other).category);
                }

                @Override
                public final int hashCode() {
                    // Derives the hash from the category alone, matching equals for non-null
                    // values; a null category makes this call throw NullPointerException, for
                    // instance when the parameter is added to a HashSet.
                    return category.hashCode();
                }
            }

            /**
             * Base for the actions list "source" parameter; the key is fixed here and each nested
             * subclass supplies one constant value, so adding a new origin means adding a subclass
             * with its own string.
             */
            public abstract static class ActionsListSource extends KeyValue {
                /**
                 * Passes the fixed key "source" together with the subclass's value; this class
                 * defines no equals or hashCode of its own.
                 */
                public ActionsListSource(final String source){
                    super("source", source);
                }

                /**
                 * Value "explore_popular"; the four explore_ values below share the same prefix,
                 * while "saved" and "view_similar_actions" do not.
                 */
                public static final class ExplorePopularSource extends ActionsListSource {
                    /**
                     * Ready-made shared instance; callers may still construct their own, since the
                     * constructor is public.
                     */
                    public static final ExplorePopularSource INSTANCE = new ExplorePopularSource();

                    public ExplorePopularSource() {
                        super("explore_popular");
                    }
                }

                /**
                 * Value "explore_trending"; compare with ActionDetailsTrendingSource, which sends
                 * plain "trending" for a different screen.
                 */
                public static final class ExploreTrendingSource extends ActionsListSource {
                    public static final ExploreTrendingSource INSTANCE = new ExploreTrendingSource();

                    public ExploreTrendingSource() {
                        super("explore_trending");
                    }
                }

                /**
                 * Value "explore_recommended", split across two lines in the declaration only; the
                 * string itself is a single literal.
                 */
                public static final class ExploreRecommendedSource extends ActionsListSource {
                    public static final ExploreRecommendedSource INSTANCE =
                            new ExploreRecommendedSource();

                    public ExploreRecommendedSource() {
                        super("explore_recommended");
                    }
                }

                /**
                 * Value "explore_browse_by_category"; no category text is attached here, as the
                 * category travels separately through ActionsListCategory.
                 */
                public static final class ExploreBrowseByCategorySource extends ActionsListSource {
                    public static final ExploreBrowseByCategorySource INSTANCE =
                            new ExploreBrowseByCategorySource();

                    public ExploreBrowseByCategorySource() {
                        super("explore_browse_by_category");
                    }
                }

                /**
                 * Value "explore_partner"; ActionDetailsPartnerSource sends plain "partner" for
                 * the action details screen.
                 */
                public static final class ExplorePartnerSource extends ActionsListSource {
                    public static final ExplorePartnerSource INSTANCE =
                            new ExplorePartnerSource();

                    public ExplorePartnerSource() {
                        super("explore_partner");
                    }
                }

                /**
                 * Value "saved", the one source in this set with a single word and no screen
                 * prefix.
                 */
                public static final class SavedSource extends ActionsListSource {
                    public static final SavedSource INSTANCE =
                            new SavedSource();

                    public SavedSource() {
                        super("saved");
                    }
                }

                /**
                 * Value "view_similar_actions"; it is sent under the same "source" key as the
                 * others, so reports can distinguish it only by this string.
                 */
                public static final class ViewSimilarActionsSource extends ActionsListSource {
                    public static final ViewSimilarActionsSource INSTANCE =
                            new ViewSimilarActionsSource();

                    public ViewSimilarActionsSource() {
                        super("view_similar_actions");
                    }
                }
            }
        }


        /**
         * Reports "ACTION_DETAILS" and nests the source values for how that screen was reached.
         */
        public static final class ActionDetailsScreenEvent extends ScreenEvent {
            public static final ActionDetailsScreenEvent INSTANCE = new ActionDetailsScreenEvent();

            public ActionDetailsScreenEvent() {
                super("ACTION_DETAILS");
            }

            /**
             * Base for the action details "source" parameter; some values here repeat strings used
             * by other screens, such as "deep_link" in SubscriptionOverviewDeepLinkSource, yet the
             * classes are distinct types, so type checks can still tell them apart.
             */
            public abstract static class ActionDetailsSource extends KeyValue {
                /**
                 * Fixes the key to "source"; the value comes from the subclass constructor.
                 */
                public ActionDetailsSource(final String source){
                    super("source", source);
                }


                /**
                 * Value "home_active_actions", naming the home screen's list of active actions as
                 * the origin.
                 */
                public static final class ActionDetailsHomeActiveActionsSource extends ActionDetailsSource {
                    public static final ActionDetailsHomeActiveActionsSource INSTANCE =
                            new ActionDetailsHomeActiveActionsSource();

                    public ActionDetailsHomeActiveActionsSource() {
                        super("home_active_actions");
                    }
                }

                /**
                 * Value "today_challenge".
                 */
                public static final class ActionDetailsTodayChallengeSource extends ActionDetailsSource {
                    public static final ActionDetailsTodayChallengeSource INSTANCE =
                            new ActionDetailsTodayChallengeSource();

                    public ActionDetailsTodayChallengeSource() {
                        super("today_challenge");
                    }
                }

                /**
                 * Value "partner".
                 */
                public static final class ActionDetailsPartnerSource extends ActionDetailsSource {
                    public static final ActionDetailsPartnerSource INSTANCE =
                            new ActionDetailsPartnerSource();

                    public ActionDetailsPartnerSource() {
                        super("partner");
                    }
                }

                /**
                 * Value "recommended"; the action lists variant of this origin is
                 * "explore_recommended", so both strings must be counted when combining reports.
                 */
                public static final class ActionDetailsRecommendedSource extends ActionDetailsSource {
                    public static final ActionDetailsRecommendedSource INSTANCE =
                            new ActionDetailsRecommendedSource();

                    public ActionDetailsRecommendedSource() {
                        super("recommended");
                    }
                }

                /**
                 * Value "trending".
                 */
                public static final class ActionDetailsTrendingSource extends ActionDetailsSource {
                    public static final ActionDetailsTrendingSource INSTANCE =
                            new ActionDetailsTrendingSource();

                    public ActionDetailsTrendingSource() {
                        super("trending");
                    }
                }

                /**
                 * Value "popular".
                 */
                public static final class ActionDetailsPopularSource extends ActionDetailsSource {
                    public static final ActionDetailsPopularSource INSTANCE =
                            new ActionDetailsPopularSource();

                    public ActionDetailsPopularSource() {
                        super("popular");
                    }
                }

                /**
                 * Value "actions_list", matching the lower-case form of the ACTIONS_LIST screen
                 * name.
                 */
                public static final class ActionDetailsActionsListSource extends ActionDetailsSource {
                    public static final ActionDetailsActionsListSource INSTANCE =
                            new ActionDetailsActionsListSource();

                    public ActionDetailsActionsListSource() {
                        super("actions_list");
                    }
                }

                /**
                 * Value "completed_actions"; the profile variant below uses
                 * "profile_completed_actions", so the two are counted apart.
                 */
                public static final class ActionDetailsCompletedActionsSource extends ActionDetailsSource {
                    public static final ActionDetailsCompletedActionsSource INSTANCE =
                            new ActionDetailsCompletedActionsSource();

                    public ActionDetailsCompletedActionsSource() {
                        super("completed_actions");
                    }
                }

                /**
                 * Value "profile_completed_actions".
                 */
                public static final class ActionDetailsProfileCompletedActionsSource extends ActionDetailsSource {
                    public static final ActionDetailsProfileCompletedActionsSource INSTANCE =
                            new ActionDetailsProfileCompletedActionsSource();

                    public ActionDetailsProfileCompletedActionsSource() {
                        super("profile_completed_actions");
                    }
                }

                /**
                 * Value "search_results".
                 */
                public static final class ActionDetailsSearchResultsSource extends ActionDetailsSource {
                    public static final ActionDetailsSearchResultsSource INSTANCE =
                            new ActionDetailsSearchResultsSource();

                    public ActionDetailsSearchResultsSource() {
                        super("search_results");
                    }
                }

                /**
                 * Value "goal_details"; ActionAddedGoalDetailsSource sends the same string under
                 * its own type for the action added event.
                 */
                public static final class ActionDetailsGoalDetailsSource extends ActionDetailsSource {
                    public static final ActionDetailsGoalDetailsSource INSTANCE =
                            new ActionDetailsGoalDetailsSource();

                    public ActionDetailsGoalDetailsSource() {
                        super("goal_details");
                    }
                }

                /**
                 * Value "related_actions".
                 */
                public static final class ActionDetailsRelatedActionsSource extends ActionDetailsSource {
                    public static final ActionDetailsRelatedActionsSource INSTANCE =
                            new ActionDetailsRelatedActionsSource();

                    public ActionDetailsRelatedActionsSource() {
                        super("related_actions");
                    }
                }

                /**
                 * Value "deep_link", which is also sent by SubscriptionOverviewDeepLinkSource for
                 * a different screen.
                 */
                public static final class ActionDetailsDeepLinkSource extends ActionDetailsSource {
                    public static final ActionDetailsDeepLinkSource INSTANCE =
                            new ActionDetailsDeepLinkSource();

                    public ActionDetailsDeepLinkSource() {
                        super("deep_link");
                    }
                }

            }
        }


        /**
         * Reports "PROJECT_DETAILS"; it nests both its source values and a separate supporters
         * screen event.
         */
        public static final class ProjectDetailsScreenEvent extends ScreenEvent {
            public static final ProjectDetailsScreenEvent INSTANCE = new ProjectDetailsScreenEvent();

            public ProjectDetailsScreenEvent() {
                super("PROJECT_DETAILS");
            }

            /**
             * Base for the project details "source" parameter, with the key fixed as "source".
             */
            public abstract static class ProjectDetailsSource extends KeyValue {
                public ProjectDetailsSource(final String source){
                    super("source", source);
                }

                /**
                 * Value "all_projects".
                 */
                public static final class ProjectDetailsAllProjectsSource extends ProjectDetailsSource {
                    public static final ProjectDetailsAllProjectsSource INSTANCE =
                            new ProjectDetailsAllProjectsSource();

                    public ProjectDetailsAllProjectsSource() {
                        super("all_projects");
                    }
                }

                /**
                 * Value "active_project".
                 */
                public static final class ProjectDetailsActiveProjectSource extends ProjectDetailsSource {
                    public static final ProjectDetailsActiveProjectSource INSTANCE =
                            new ProjectDetailsActiveProjectSource();

                    public ProjectDetailsActiveProjectSource() {
                        super("active_project");
                    }
                }
            }

            /**
             * Nested here only for naming; it extends ScreenEvent directly rather than
             * ProjectDetailsScreenEvent, which is final, and reports its own name
             * "PROJECT_DETAILS_SUPPORTERS".
             */
            public static final class ProjectDetailsSupportersScreenEvent extends ScreenEvent {
                public static final ProjectDetailsSupportersScreenEvent INSTANCE =
                        new ProjectDetailsSupportersScreenEvent();

                public ProjectDetailsSupportersScreenEvent() {
                    super("PROJECT_DETAILS_SUPPORTERS");
                }
            }
        }


        /**
         * Reports "ALL_GOALS"; it declares no parameters.
         */
        public static final class AllGoalsScreenEvent extends ScreenEvent {
            public static final AllGoalsScreenEvent INSTANCE = new AllGoalsScreenEvent();

            public AllGoalsScreenEvent() {
                super("ALL_GOALS");
            }
        }


        /**
         * Reports "GOAL_DETAILS" and nests source values for how that screen was reached.
         */
        public static final class GoalDetailsScreenEvent extends ScreenEvent {
            public static final GoalDetailsScreenEvent INSTANCE = new GoalDetailsScreenEvent();

            public GoalDetailsScreenEvent() {
                super("GOAL_DETAILS");
            }

            /**
             * Base for the goal details "source" parameter, with the key fixed as "source".
             */
            public abstract static class GoalDetailsSource extends KeyValue {

                public GoalDetailsSource(final String source){
                    super("source", source);
                }

                /**
                 * Value "home_active_goals".
                 */
                public static final class GoalDetailsHomeActiveGoalsSource extends GoalDetailsSource {
                    public static final GoalDetailsHomeActiveGoalsSource INSTANCE =
                            new GoalDetailsHomeActiveGoalsSource();

                    public GoalDetailsHomeActiveGoalsSource() {
                        super("home_active_goals");
                    }
                }

                /**
                 * Value "explore"; ActionAddedExploreSource sends the same string under a
                 * different type.
                 */
                public static final class GoalDetailsExploreSource extends GoalDetailsSource {
                    public static final GoalDetailsExploreSource INSTANCE =
                            new GoalDetailsExploreSource();

                    public GoalDetailsExploreSource() {
                        super("explore");
                    }
                }

                /**
                 * Value "goal_started_popup".
                 */
                public static final class GoalDetailsGoalStartedPopupSource extends GoalDetailsSource {
                    public static final GoalDetailsGoalStartedPopupSource INSTANCE =
                            new GoalDetailsGoalStartedPopupSource();

                    public GoalDetailsGoalStartedPopupSource() {
                        super("goal_started_popup");
                    }
                }

            }
        }


        /**
         * Reports "COMPLETED_ACTIONS".
         */
        public static final class CompletedActionsScreenEvent extends ScreenEvent {
            public static final CompletedActionsScreenEvent INSTANCE = new CompletedActionsScreenEvent();

            public CompletedActionsScreenEvent() {
                super("COMPLETED_ACTIONS");
            }

            /**
             * Base type for the "source" parameter of the completed actions screen.
             * "profile_count_button" is also used by RenraRioProfileCountButtonSource.
             */
            public abstract static class CompletedActionsSource extends KeyValue {
                /**
                 * Fixes the key to "source"; the value is supplied by one of the two nested
                 * subclasses.
                 */
                public CompletedActionsSource(final String source){
                    super("source", source);
                }

                /**
                 * Value "profile_count_button".
                 */
                public static final class CompletedActionsProfileCountButtonSource extends CompletedActionsSource {
                    public static final CompletedActionsProfileCountButtonSource INSTANCE =
                            new CompletedActionsProfileCountButtonSource();

                    public CompletedActionsProfileCountButtonSource() {
                        super("profile_count_button");
                    }
                }

                /**
                 * Value "profile_see_all", a string shared with AllAchievementsProfileSeeAllSource
                 * and RenraRioProfileSeeAllSource; only the accompanying event name separates them
                 * in the sent data.
                 */
                public static final class CompletedActionsProfileSeeAllSource extends CompletedActionsSource {
                    public static final CompletedActionsProfileSeeAllSource INSTANCE =
                            new CompletedActionsProfileSeeAllSource();

                    public CompletedActionsProfileSeeAllSource() {
                        super("profile_see_all");
                    }
                }
            }
        }

        /**
         * Reports "ALL_ACHIEVEMENTS" and nests its own source values.
         */
        public static final class AllAchievementsScreenEvent extends ScreenEvent {
            public static final AllAchievementsScreenEvent INSTANCE = new AllAchievementsScreenEvent();

            public AllAchievementsScreenEvent() {
                super("ALL_ACHIEVEMENTS");
            }

            /**
             * Base for the all-achievements "source" parameter, with the key fixed as "source".
             */
            public abstract static class AllAchievementsSource extends KeyValue {

                public AllAchievementsSource(final String source){
                    super("source", source);
                }

                /**
                 * Value "profile_see_all".
                 */
                public static final class AllAchievementsProfileSeeAllSource extends AllAchievementsSource {
                    public static final AllAchievementsProfileSeeAllSource INSTANCE =
                            new AllAchievementsProfileSeeAllSource();

                    public AllAchievementsProfileSeeAllSource() {
                        super("profile_see_all");
                    }
                }

                /**
                 * Value "goal_completed_popup", paired with GoalDetailsGoalStartedPopupSource's
                 * "goal_started_popup" on the goal details screen.
                 */
                public static final class AllAchievementsGoalCompletedPopupSource extends AllAchievementsSource {
                    public static final AllAchievementsGoalCompletedPopupSource INSTANCE =
                            new AllAchievementsGoalCompletedPopupSource();

                    public AllAchievementsGoalCompletedPopupSource() {
                        super("goal_completed_popup");
                    }
                }

            }
        }

        /**
         * Reports "LEAVES_LEDGER", a string that is not derived from the class name, so searching
         * sent data by the class name finds nothing.
         */
        public static final class RenraRioScreenEvent extends ScreenEvent {
            public static final RenraRioScreenEvent INSTANCE = new RenraRioScreenEvent();

            /**
             * Sends the name unchanged through ScreenEvent.
             */
            public RenraRioScreenEvent() {
                super("LEAVES_LEDGER");
            }

            /**
             * Base for this screen's "source" parameter, with the key fixed as "source".
             */
            public abstract static class RenraRioSource extends KeyValue {

                public RenraRioSource(final String source){
                    super("source", source);
                }

                /**
                 * Value "home_leaves_count".
                 */
                public static final class RenraRioHomeLeavesCountSource extends RenraRioSource {
                    public static final RenraRioHomeLeavesCountSource INSTANCE =
                            new RenraRioHomeLeavesCountSource();

                    public RenraRioHomeLeavesCountSource() {
                        super("home_leaves_count");
                    }
                }

                /**
                 * Value "profile_count_button".
                 */
                public static final class RenraRioProfileCountButtonSource extends RenraRioSource {
                    public static final RenraRioProfileCountButtonSource INSTANCE =
                            new RenraRioProfileCountButtonSource();

                    public RenraRioProfileCountButtonSource() {
                        super("profile_count_button");
                    }
                }

                /**
                 * Value "profile_see_all".
                 */
                public static final class RenraRioProfileSeeAllSource extends RenraRioSource {
                    public static final RenraRioProfileSeeAllSource INSTANCE =
                            new RenraRioProfileSeeAllSource();

                    public RenraRioProfileSeeAllSource() {
                        super("profile_see_all");
                    }
                }

            }
        }

        /**
         * Reports "SETTINGS"; the nested settings events are separate screen events, each
         * extending ScreenEvent directly with its own name.
         */
        public static final class SettingsScreenEvent extends ScreenEvent {
            public static final SettingsScreenEvent INSTANCE = new SettingsScreenEvent();

            public SettingsScreenEvent() {
                super("SETTINGS");
            }

            /**
             * Reports "SETTINGS_FIRST_NAME"; being nested here does not link it to
             * SettingsScreenEvent at runtime, so each settings sub-screen is sent as an
             * independent event.
             */
            public static final class SettingsFirstNameEvent extends ScreenEvent {
                public static final SettingsFirstNameEvent INSTANCE = new SettingsFirstNameEvent();

                public SettingsFirstNameEvent() {
                    super("SETTINGS_FIRST_NAME");
                }
            }

            /**
             * Reports "SETTINGS_USER_NAME".
             */
            public static final class SettingsUserNameEvent extends ScreenEvent {
                public static final SettingsUserNameEvent INSTANCE = new SettingsUserNameEvent();

                public SettingsUserNameEvent() {
                    super("SETTINGS_USER_NAME");
                }
            }

            /**
             * Reports "SETTINGS_EMAIL_NAME", the exact literal used here.
             */
            public static final class SettingsEmailNameEvent extends ScreenEvent {
                public static final SettingsEmailNameEvent INSTANCE = new SettingsEmailNameEvent();

                public SettingsEmailNameEvent() {
                    super("SETTINGS_EMAIL_NAME");
                }
            }

            /**
             * Reports "SETTINGS_ZIP_CODE".
             */
            public static final class SettingsZipCodeEvent extends ScreenEvent {
                public static final SettingsZipCodeEvent INSTANCE = new SettingsZipCodeEvent();

                public SettingsZipCodeEvent() {
                    super("SETTINGS_ZIP_CODE");
                }
            }

            /**
             * Reports "SETTINGS_NEIGHBOURHOOD", with this spelling, which any report filter must
             * match exactly.
             */
            public static final class SettingsNeighbourhoodEvent extends ScreenEvent {
                public static final SettingsNeighbourhoodEvent INSTANCE = new SettingsNeighbourhoodEvent();

                public SettingsNeighbourhoodEvent() {
                    super("SETTINGS_NEIGHBOURHOOD");
                }
            }

            /**
             * Reports "SETTINGS_CATEGORIES".
             */
            public static final class SettingsCategoriesEvent extends ScreenEvent {
                public static final SettingsCategoriesEvent INSTANCE = new SettingsCategoriesEvent();

                public SettingsCategoriesEvent() {
                    super("SETTINGS_CATEGORIES");
                }
            }

            /**
             * Reports "SETTINGS_ABOUT_GG".
             */
            public static final class SettingsAboutGgEvent extends ScreenEvent {
                public static final SettingsAboutGgEvent INSTANCE = new SettingsAboutGgEvent();

                public SettingsAboutGgEvent() {
                    super("SETTINGS_ABOUT_GG");
                }
            }

            /**
             * Reports "SETTINGS_FAQ".
             */
            public static final class SettingsFaqEvent extends ScreenEvent {
                public static final SettingsFaqEvent INSTANCE = new SettingsFaqEvent();

                public SettingsFaqEvent() {
                    super("SETTINGS_FAQ");
                }
            }

            /**
             * Reports "SETTINGS_PRIVACY_POLICY".
             */
            public static final class SettingsPrivacyPolicyEvent extends ScreenEvent {
                public static final SettingsPrivacyPolicyEvent INSTANCE = new SettingsPrivacyPolicyEvent();

                public SettingsPrivacyPolicyEvent() {
                    super("SETTINGS_PRIVACY_POLICY");
                }
            }

            /**
             * Reports "SETTINGS_TERMS_AND_CONDITIONS".
             */
            public static final class SettingsTermsAndConditionsEvent extends ScreenEvent {
                public static final SettingsTermsAndConditionsEvent INSTANCE = new SettingsTermsAndConditionsEvent();

                public SettingsTermsAndConditionsEvent() {
                    super("SETTINGS_TERMS_AND_CONDITIONS");
                }
            }
        }

        /**
         * Reports "PRODUCT_INTERSTITIAL" and nests a caller-supplied id parameter.
         */
        public static final class ProductInterstitialScreenEvent extends ScreenEvent {
            public static final ProductInterstitialScreenEvent INSTANCE = new ProductInterstitialScreenEvent();

            public ProductInterstitialScreenEvent() {
                super("PRODUCT_INTERSTITIAL");
            }


            /**
             * Sends the id under the key "id"; unlike the other free-text parameters it keeps no
             * field and overrides neither equals, hashCode nor toString, so those come from
             * KeyValue or Object.
             */
            public static final class ProductInterstitialIdParameter extends KeyValue {
                public ProductInterstitialIdParameter(final String id) {
                    super("id", id);
                }
            }
        }

        /**
         * Reports "SUBSCRIPTION_OVERVIEW" and nests the largest set of origins among the screen
         * events after action details.
         */
        public static final class SubscriptionOverviewScreenEvent extends ScreenEvent {
            public static final SubscriptionOverviewScreenEvent INSTANCE = new SubscriptionOverviewScreenEvent();

            public SubscriptionOverviewScreenEvent() {
                super("SUBSCRIPTION_OVERVIEW");
            }

            /**
             * Base for the subscription overview "source" parameter, with the key fixed as
             * "source".
             */
            public abstract static class SubscriptionOverviewSource extends KeyValue {
                public SubscriptionOverviewSource(final String source){
                    super("source", source);
                }

                /**
                 * Value "deep_link".
                 */
                public static final class SubscriptionOverviewDeepLinkSource extends SubscriptionOverviewSource {
                    public static final SubscriptionOverviewDeepLinkSource INSTANCE =
                            new SubscriptionOverviewDeepLinkSource();

                    public SubscriptionOverviewDeepLinkSource() {
                        super("deep_link");
                    }
                }

                /**
                 * Value "leaves_ledger", matching the lower-case form of RenraRioScreenEvent's
                 * name.
                 */
                public static final class SubscriptionOverviewRenraRioSource extends SubscriptionOverviewSource {
                    public static final SubscriptionOverviewRenraRioSource INSTANCE =
                            new SubscriptionOverviewRenraRioSource();

                    public SubscriptionOverviewRenraRioSource() {
                        super("leaves_ledger");
                    }
                }

                /**
                 * Value "project_details".
                 */
                public static final class SubscriptionOverviewProjectDetailsSource extends SubscriptionOverviewSource {
                    public static final SubscriptionOverviewProjectDetailsSource INSTANCE =
                            new SubscriptionOverviewProjectDetailsSource();

                    public SubscriptionOverviewProjectDetailsSource() {
                        super("project_details");
                    }
                }

                /**
                 * Value "other_user_profile".
                 */
                public static final class SubscriptionOverviewOtherUserProfileSource extends SubscriptionOverviewSource {
                    public static final SubscriptionOverviewOtherUserProfileSource INSTANCE =
                            new SubscriptionOverviewOtherUserProfileSource();

                    public SubscriptionOverviewOtherUserProfileSource() {
                        super("other_user_profile");
                    }
                }

                /**
                 * Value "private_profile".
                 */
                public static final class SubscriptionOverviewPrivateProfileSource extends SubscriptionOverviewSource {
                    public static final SubscriptionOverviewPrivateProfileSource INSTANCE =
                            new SubscriptionOverviewPrivateProfileSource();

                    public SubscriptionOverviewPrivateProfileSource() {
                        super("private_profile");
                    }
                }

                /**
                 * Value "projects_list".
                 */
                public static final class SubscriptionOverviewProjectsListSource extends SubscriptionOverviewSource {
                    public static final SubscriptionOverviewProjectsListSource INSTANCE =
                            new SubscriptionOverviewProjectsListSource();

                    public SubscriptionOverviewProjectsListSource() {
                        super("projects_list");
                    }
                }

                /**
                 * Value "dialog".
                 */
                public static final class SubscriptionOverviewDialogSource extends SubscriptionOverviewSource {
                    public static final SubscriptionOverviewDialogSource INSTANCE =
                            new SubscriptionOverviewDialogSource();

                    public SubscriptionOverviewDialogSource() {
                        super("dialog");
                    }
                }
            }
        }

    }


    /**
     * The event to emit when the user clicks the search button.
     */
    public static final class SearchClickedEvent extends AnalyticsEvent {
        /**
         * Shared instance; the name "Search Clicked" uses a space and title case, unlike the upper
         * snake case screen names, because this event bypasses ScreenEvent.
         */
        public static final SearchClickedEvent INSTANCE = new SearchClickedEvent();

        /**
         * Passes its literal straight to AnalyticsEvent, so no family word is added.
         */
        public SearchClickedEvent() {
            super("Search Clicked");
        }

        /**
         * Free-text search parameter sent under the key "search_query", with the text also kept
         * for equality and printing.
         */
        public static final class SearchQuery extends KeyValue {
            public final String query;

            /**
             * Accepts the raw query as typed, with no trimming, so "tree" and "tree " are distinct
             * values.
             */
            public SearchQuery(String query) {
                super("search_query", query);
                this.query = query;
            }

            @Override
            public final String toString() {
                // Prints the query only, for example "SearchQuery(query=tree)".
                return "SearchQuery(query=" + query + ")";
            }

            @Override
            public final boolean equals(Object other) {
                // Identity shortcut, covering the null-query case as well.
                if (this == other) {
                    return true;
                }
                // Final class, so only another SearchQuery can be equal, and null returns false.
                if (!(other instanceof SearchQuery)) {
                    return false;
                }
                // Null-tolerant comparison: two queries built from null are equal.
                return Objects.equals(query, ((SearchQuery) other).query);
            }

            @Override
            public final int hashCode() {
                // A null query makes this throw NullPointerException, although equals accepts
                // null.
                return query.hashCode();
            }
        }
    }


    /**
     * Class for the family of GetGreenPlus event.
     */
    public abstract static class GetGreenPlusEvent extends AnalyticsEvent {
        public GetGreenPlusEvent(String name) {
            super(name + "GetGreenPlus ");
        }

        /**
         * Represents a user viewing the Green Plus screen.
         */
        public static final class GreenPlusViewedEvent extends GetGreenPlusEvent {
            /**
             * Shared instance for the viewed event of this family.
             */
            public static final GreenPlusViewedEvent INSTANCE = new GreenPlusViewedEvent();

            public GreenPlusViewedEvent() {
                super("Viewed");
            }
        }


        /**
         * Event for joining; it carries no nested parameters.
         */
        public static final class GreenPlusJoinedEvent extends GetGreenPlusEvent {
            /**
             * Shared instance; the constructor stays public like every other event here.
             */
            public static final GreenPlusJoinedEvent INSTANCE = new GreenPlusJoinedEvent();

            public GreenPlusJoinedEvent() {
                super("Joined");
            }
        }

        /**
         * Event for the button being shown; it nests a screen location parameter and a button text
         * parameter.
         */
        public static final class GreenPlusButtonShownEvent extends GetGreenPlusEvent {
            public static final GreenPlusButtonShownEvent INSTANCE = new GreenPlusButtonShownEvent();

            public GreenPlusButtonShownEvent() {
                super("Button Shown");
            }

            /**
             * Abstract, yet its no-argument constructor fixes both key and value, so every
             * subclass reports screen_location as "project_details" whatever its name.
             */
            public abstract static class GreenPlusScreenLocation extends KeyValue {
                public GreenPlusScreenLocation(){
                    // Both strings are literals here, so subclasses cannot pass a different
                    // location through this constructor.
                    super("screen_location", "project_details");
                }


                /**
                 * The only location subclass; its behaviour comes entirely from the superclass
                 * constructor.
                 */
                public static final class GreenPlusProjectDetailsLocation extends GreenPlusScreenLocation {
                    public static final GreenPlusProjectDetailsLocation INSTANCE =
                            new GreenPlusProjectDetailsLocation();

                    /**
                     * The empty body still runs the superclass's no-argument constructor
                     * implicitly, which supplies key and value.
                     */
                    public GreenPlusProjectDetailsLocation() { }
                }
            }

            /**
             * Free-text button label sent under the key "button_text" and kept for equality and
             * printing.
             */
            public static final class GreenPlusButtonText extends KeyValue {
                public final String text;

                public GreenPlusButtonText(final String text) {
                    super("button_text", text);
                    this.text = text;
                }

                @Override
                public final String toString() {
                    // Prints as "ButtonText(text=Join now)" for the label "Join now".
                    return "ButtonText(text=" + text + ")";
                }

                @Override
                public final boolean equals(Object other) {
                    // Identity shortcut before the type check.
                    if (this == other) {
                        return true;
                    }
                    // Final class, so GreenPlusOfferText with the same text is still unequal.
                    if (!(other instanceof GreenPlusButtonText)) {
                        return false;
                    }
                    // Null-tolerant comparison of the stored text.
                    return Objects.equals(text, ((GreenPlusButtonText) other).text);
                }

                @Override
                public final int hashCode() {
                    // A null label makes this throw NullPointerException.
                    return text.hashCode();
                }
            }
        }


        /**
         * Price parameter held as a String under the key "monthly_price"; no parsing happens, so
         * "4.99" and "4.990" are distinct values.
         */
        public static final class GreenPlusMonthlyPrice extends KeyValue {
            public final String price;

            public GreenPlusMonthlyPrice(final String price) {
                super("monthly_price", price);
                this.price = price;
            }

            @Override
            public final String toString() {
                // Prints as "MonthlyPrice(price=4.99)" for "4.99".
                return "MonthlyPrice(price=" + price + ")";
            }

            @Override
            public final boolean equals(Object other) {
                // Identity shortcut before the type check.
                if (this == other) {
                    return true;
                }
                // Only another GreenPlusMonthlyPrice can match; null returns false.
                if (!(other instanceof GreenPlusMonthlyPrice)) {
                    return false;
                }
                // Null-tolerant comparison of the price text.
                return Objects.equals(price, ((GreenPlusMonthlyPrice) other).price);
            }

            @Override
            public final int hashCode() {
                // A null price makes this throw NullPointerException.
                return price.hashCode();
            }
        }

        /**
         * Free-text offer parameter sent under the key "offer_text".
         */
        public static final class GreenPlusOfferText extends KeyValue {
            public final String text;

            public GreenPlusOfferText(final String text) {
                super("offer_text", text);
                this.text = text;
            }

            @Override
            public final String toString() {
                // Prints as "OfferText(text=...)", using the same field name as
                // GreenPlusButtonText, so the prefix is what separates the two in logs.
                return "OfferText(text=" + text + ")";
            }

            @Override
            public final boolean equals(Object other) {
                // Identity shortcut before the type check.
                if (this == other) {
                    return true;
                }
                // Final class, so a GreenPlusButtonText with equal text is not equal here.
                if (!(other instanceof GreenPlusOfferText)) {
                    return false;
                }
                // Null-tolerant comparison of the offer text.
                return Objects.equals(text, ((GreenPlusOfferText) other).text);
            }

            @Override
            public final int hashCode() {
                // A null offer text makes this throw NullPointerException.
                return text.hashCode();
            }
        }

    }

    /**
     * Class for events that track entity-type events (e.g. Action Viewed).
     * @see ActionEvent for child event types
     * @see ProjectEvent for child event types
     * @see GoalEvent for child event types
     */
    public abstract static class EntityEvent extends AnalyticsEvent {
        /**
         * Forwards the name unchanged; the Action, Goal and Project subfamilies each add their own
         * word before it reaches this constructor.
         */
        public EntityEvent(String eventName) {
            super(eventName);
        }


        /**
         * Class for the family of Action related events (e.g. Action Viewed, Action Completed, etc.)
         */
        public abstract static class ActionEvent extends EntityEvent {
            public ActionEvent(String name) {
                super(name + "Action ");
            }

            /**
             * Represents a user viewing an Action details screen.
             */
            public static final class ActionViewedEvent extends ActionEvent {
                /**
                 * Shared instance of the viewed event for actions.
                 */
                public static final ActionViewedEvent INSTANCE = new ActionViewedEvent();

                public ActionViewedEvent() {
                    super("Viewed");
                }

            }


            /**
             * Represent a user adding an Action to My Active Actions.
             */
            public static final class ActionAddedEvent extends ActionEvent {
                /**
                 * Shared instance of the added event; its nested source type records where the
                 * action was added from.
                 */
                public static final ActionAddedEvent INSTANCE = new ActionAddedEvent();

                public ActionAddedEvent() {
                    super("Added");
                }

                /**
                 * Base for the action added "source" parameter, with the key fixed as "source".
                 */
                public abstract static class ActionAddedSource extends KeyValue {
                    public ActionAddedSource(final String source){
                        super("source", source);
                    }


                    /**
                     * Value "home".
                     */
                    public static final class ActionAddedHomeSource extends ActionAddedSource {
                        public static final ActionAddedHomeSource INSTANCE = new ActionAddedHomeSource();

                        public ActionAddedHomeSource() {
                            super("home");
                        }
                    }

                    /**
                     * Value "explore".
                     */
                    public static final class ActionAddedExploreSource extends ActionAddedSource {
                        public static final ActionAddedExploreSource INSTANCE = new ActionAddedExploreSource();

                        public ActionAddedExploreSource() {
                            super("explore");
                        }
                    }

                    /**
                     * Value "goal_details".
                     */
                    public static final class ActionAddedGoalDetailsSource extends ActionAddedSource {
                        public static final ActionAddedGoalDetailsSource INSTANCE =
                                new ActionAddedGoalDetailsSource();

                        public ActionAddedGoalDetailsSource() {
                            super("goal_details");
                        }
                    }

                    /**
                     * Value "action_details".
                     */
                    public static final class ActionAddedActionDetailsSource extends ActionAddedSource {
                        public static final ActionAddedActionDetailsSource INSTANCE =
                                new ActionAddedActionDetailsSource();

                        public ActionAddedActionDetailsSource() {
                            super("action_details");
                        }
                    }

                    /**
                     * Value "completion_dialog".
                     */
                    public static final class ActionAddedCompletionDialogSource extends ActionAddedSource {
                        public static final ActionAddedCompletionDialogSource INSTANCE =
                                new ActionAddedCompletionDialogSource();

                        public ActionAddedCompletionDialogSource() {
                            super("completion_dialog");
                        }
                    }

                }

            }

            /**
             * Represent a user completing an Action.
             */
            public static final class ActionCompletedEvent extends ActionEvent {
                /**
                 * Shared instance of the completed event, which declares no parameters of its own;
                 * the action parameters below are siblings in ActionEvent, not members of this
                 * class.
                 */
                public static final ActionCompletedEvent INSTANCE = new ActionCompletedEvent();


                public ActionCompletedEvent() {
                    super("Completed");
                }

            }

            /**
             * Represent a user sharing an Action.
             */
            public static final class ActionSharedEvent extends ActionEvent {
                /**
                 * Shared instance of the shared event.
                 */
                public static final ActionSharedEvent INSTANCE = new ActionSharedEvent();


                public ActionSharedEvent() {
                    super("Shared");
                }
            }

            /**
             * Represent a user removing an Action.
             */
            public static final class ActionRemovedEvent extends ActionEvent {
                /**
                 * Shared instance of the removed event.
                 */
                public static final ActionRemovedEvent INSTANCE = new ActionRemovedEvent();


                public ActionRemovedEvent() {
                    super("Removed");
                }
            }



            /**
             * Action id parameter sent under the key "action_id"; it sits at ActionEvent level, so
             * any action event can carry it.
             */
            public static final class ActionId extends KeyValue {
                public final String id;

                /**
                 * The id is a String and is not validated, so an empty id is accepted and stored.
                 */
                public ActionId(String id) {
                    super("action_id", id);
                    this.id = id;
                }

                @Override
                public final String toString() {
                    // Prints as "Id(id=42)" for "42", the same text GoalId and ProjectId produce,
                    // so the type is needed to tell them apart.
                    return "Id(id=" + id + ")";
                }

                @Override
                public final boolean equals(Object other) {
                    // Identity shortcut before the type check.
                    if (this == other) {
                        return true;
                    }
                    // Final class, so a GoalId or ProjectId holding the same string is unequal.
                    if (!(other instanceof ActionId)) {
                        return false;
                    }
                    // Null-tolerant comparison of the id.
                    return Objects.equals(id, ((ActionId) other).id);
                }

                @Override
                public final int hashCode() {
                    // A null id makes this throw NullPointerException.
                    return id.hashCode();
                }

            }

            /**
             * Action name parameter sent under the key "action_name".
             */
            public static final class ActionName extends KeyValue {
                public final String actionName;

                public ActionName(final String actionName) {
                    super("action_name", actionName);
                    this.actionName = actionName;
                }

                @Override
                public final String toString() {
                    // Prints as "Name(actionName=...)", naming the field so it differs from
                    // GoalName and ProjectName output.
                    return "Name(actionName=" + actionName + ")";
                }

                @Override
                public final boolean equals(Object other) {
                    // Identity shortcut before the type check.
                    if (this == other) {
                        return true;
                    }
                    // Only another ActionName can match.
                    if (!(other instanceof ActionName)) {
                        return false;
                    }
                    // Null-tolerant comparison of the name.
                    return Objects.equals(actionName, ((ActionName) other).actionName);
                }

                @Override
                public final int hashCode() {
                    // A null name makes this throw NullPointerException.
                    return actionName.hashCode();
                }
            }

            /**
             * Category parameter for actions, sent under the key "category", the same key
             * ActionsListCategory and ProjectCategory use.
             */
            public static final class ActionCategory extends KeyValue {
                public final String category;

                public ActionCategory(final String category) {
                    super("category", category);
                    this.category = category;
                }

                @Override
                public final String toString() {
                    // Prints the same "Category(category=...)" text as the other two category
                    // classes.
                    return "Category(category=" + category + ")";
                }

                @Override
                public final boolean equals(Object other) {
                    // Identity shortcut before the type check.
                    if (this == other) {
                        return true;
                    }
                    // Final class, so the same key and value in ActionsListCategory or
                    // ProjectCategory does not count as equal.
                    if (!(other instanceof ActionCategory)) {
                        return false;
                    }
                    // Null-tolerant comparison of the category.
                    return Objects.equals(category, ((ActionCategory) other).category);
                }

                @Override
                public final int hashCode() {
                    // A null category makes this throw NullPointerException.
                    return category.hashCode();
                }
            }

            /**
             * Leaf value parameter held as a String under the key "leaf_value"; numbers are
             * compared as text, so "5" and "05" differ.
             */
            public static final class ActionLeafValue extends KeyValue {
                public final String leafValue;

                public ActionLeafValue(final String leafValue) {
                    super("leaf_value", leafValue);
                    this.leafValue = leafValue;
                }

                @Override
                public final String toString() {
                    // Prints as "LeafValue(leafValue=5)" for "5".
                    return "LeafValue(leafValue=" + leafValue + ")";
                }

                @Override
                public final boolean equals(Object other) {
                    // Identity shortcut before the type check.
                    if (this == other) {
                        return true;
                    }
                    // Only another ActionLeafValue can match.
                    if (!(other instanceof ActionLeafValue)) {
                        return false;
                    }
                    // Null-tolerant comparison of the stored text.
                    return Objects.equals(leafValue, ((ActionLeafValue) other).leafValue);
                }

                @Override
                public final int hashCode() {
                    // A null value makes this throw NullPointerException.
                    return leafValue.hashCode();
                }
            }

        }


        /**
         * Class for the family of Goal related events (e.g. Goal Viewed, Goal Shared).
         */
        public abstract static class GoalEvent extends EntityEvent {
            public GoalEvent(String name) {
                super(name + "Goal ");
            }

            /**
             * Represents a user viewing a Goal screen.
             */
            public static final class GoalViewedEvent extends GoalEvent {
                /**
                 * Shared instance of the viewed event for goals.
                 */
                public static final GoalViewedEvent INSTANCE = new GoalViewedEvent();

                public GoalViewedEvent() {
                    super("Viewed");
                }
            }


            /**
             * Represent a user sharing a Goal.
             */
            public static final class GoalSharedEvent extends GoalEvent {
                /**
                 * Shared instance of the shared event for goals.
                 */
                public static final GoalSharedEvent INSTANCE = new GoalSharedEvent();

                public GoalSharedEvent() {
                    super("Shared");
                }
            }



            /**
             * Goal id parameter sent under the key "goal_id".
             */
            public static final class GoalId extends KeyValue {
                public final String id;

                public GoalId(final String id) {
                    super("goal_id", id);
                    this.id = id;
                }

                @Override
                public final String toString() {
                    // Prints as "Id(id=...)", identical in form to ActionId and ProjectId.
                    return "Id(id=" + id + ")";
                }

                @Override
                public final boolean equals(Object other) {
                    // Identity shortcut before the type check.
                    if (this == other) {
                        return true;
                    }
                    // Final class, so an ActionId with the same string is unequal.
                    if (!(other instanceof GoalId)) {
                        return false;
                    }
                    // Null-tolerant comparison of the id.
                    return Objects.equals(id, ((GoalId) other).id);
                }

                @Override
                public final int hashCode() {
                    // A null id makes this throw NullPointerException.
                    return id.hashCode();
                }

            }

            /**
             * Goal name parameter sent under the key "goal_name".
             */
            public static final class GoalName extends KeyValue {
                public final String goalName;

                public GoalName(final String goalName) {
                    super("goal_name", goalName);
                    this.goalName = goalName;
                }

                @Override
                public final String toString() {
                    // Prints as "Name(goalName=...)".
                    return "Name(goalName=" + goalName + ")";
                }

                @Override
                public final boolean equals(Object other) {
                    // Identity shortcut before the type check.
                    if (this == other) {
                        return true;
                    }
                    // Only another GoalName can match.
                    if (!(other instanceof GoalName)) {
                        return false;
                    }
                    // Null-tolerant comparison of the name.
                    return Objects.equals(goalName, ((GoalName) other).goalName);
                }

                @Override
                public final int hashCode() {
                    // A null name makes this throw NullPointerException.
                    return goalName.hashCode();
                }
            }
        }


        /**
         * Class for the family of Project related events (e.g. Project Viewed, Project Joined,
         * etc.)
         */
        public abstract static class ProjectEvent extends EntityEvent {
            public ProjectEvent(final String name) {
                super(name + "Project ");
            }

            /**
             * Represents a user viewing a Project screen.
             */
            public static final class ProjectViewedEvent extends ProjectEvent {
                /**
                 * Shared instance of the viewed event for projects.
                 */
                public static final ProjectViewedEvent INSTANCE = new ProjectViewedEvent();

                public ProjectViewedEvent() {
                    super("Viewed");
                }

            }


            /**
             * Represents a user sharing a Project.
             */
            public static final class ProjectSharedEvent extends ProjectEvent {
                /**
                 * Shared instance of the shared event for projects.
                 */
                public static final ProjectSharedEvent INSTANCE = new ProjectSharedEvent();

                public ProjectSharedEvent() {
                    super("Shared");
                }
            }

            /**
             * Represents a user joining a project.
             */
            public static final class ProjectJoinedEvent extends ProjectEvent {
                /**
                 * Shared instance of the joined event for projects.
                 */
                public static final ProjectJoinedEvent INSTANCE = new ProjectJoinedEvent();

                public ProjectJoinedEvent() {
                    super("Joined");
                }
            }


            /**
             * Represents a user removing a project.
             */
            public static final class ProjectRemovedEvent extends ProjectEvent {
                /**
                 * Shared instance of the removed event for projects.
                 */
                public static final ProjectRemovedEvent INSTANCE = new ProjectRemovedEvent();

                public ProjectRemovedEvent() {
                    super("Removed");
                }
            }



            /**
             * Project id parameter sent under the key "project_id".
             */
            public static final class ProjectId extends KeyValue {
                public final String id;

                public ProjectId(final String id) {
                    super("project_id", id);
                    this.id = id;
                }

                @Override
                public final String toString() {
                    // Prints as "Id(id=...)", identical in form to ActionId and GoalId.
                    return "Id(id=" + id + ")";
                }

                @Override
                public final boolean equals(Object other) {
                    // Identity shortcut before the type check.
                    if (this == other) {
                        return true;
                    }
                    // Final class, so an id of another entity type with the same string is
                    // unequal.
                    if (!(other instanceof ProjectId)) {
                        return false;
                    }
                    // Null-tolerant comparison of the id.
                    return Objects.equals(id, ((ProjectId) other).id);
                }

                @Override
                public final int hashCode() {
                    // A null id makes this throw NullPointerException.
                    return id.hashCode();
                }
            }

            /**
             * Project name parameter sent under the key "project_name".
             */
            public static final class ProjectName extends KeyValue {
                public final String projectName;

                public ProjectName(final String projectName) {
                    super("project_name", projectName);
                    this.projectName = projectName;
                }

                @Override
                public final String toString() {
                    // Prints as "Name(projectName=...)".
                    return "Name(projectName=" + projectName + ")";
                }

                @Override
                public final boolean equals(Object other) {
                    // Identity shortcut before the type check.
                    if (this == other) {
                        return true;
                    }
                    // Only another ProjectName can match.
                    if (!(other instanceof ProjectName)) {
                        return false;
                    }
                    // Null-tolerant comparison of the name.
                    return Objects.equals(projectName, ((ProjectName) other).projectName);
                }

                @Override
                public final int hashCode() {
                    // A null name makes this throw NullPointerException.
                    return projectName.hashCode();
                }
            }

            /**
             * Member count held as a String under the key "member_count"; callers convert the
             * number themselves, and equality is textual, so "012" and "12" are different counts.
             */
            public static final class ProjectMemberCount extends KeyValue {
                public final String memberCount;

                public ProjectMemberCount(final String memberCount) {
                    super("member_count", memberCount);
                    this.memberCount = memberCount;
                }

                @Override
                public final String toString() {
                    // Prints as "MemberCount(memberCount=12)" for "12".
                    return "MemberCount(memberCount=" + memberCount + ")";
                }

                @Override
                public final boolean equals(Object other) {
                    // Identity shortcut before the type check.
                    if (this == other) {
                        return true;
                    }
                    // Only another ProjectMemberCount can match.
                    if (!(other instanceof ProjectMemberCount)) {
                        return false;
                    }
                    // Compares the text, not a numeric value, and tolerates null.
                    return Objects.equals(memberCount, ((ProjectMemberCount) other).memberCount);
                }

                @Override
                public final int hashCode() {
                    // A null count makes this throw NullPointerException.
                    return memberCount.hashCode();
                }
            }

            /**
             * Total leaf count held as a String under the key "total_leaf_count", with the same
             * textual equality as the member count.
             */
            public static final class ProjectTotalLeafCount extends KeyValue {
                public final String totalLeafCount;

                public ProjectTotalLeafCount(final String totalLeafCount) {
                    super("total_leaf_count", totalLeafCount);
                    this.totalLeafCount = totalLeafCount;
                }

                @Override
                public final String toString() {
                    // Prints as "TotalLeafCount(totalLeafCount=300)" for "300".
                    return "TotalLeafCount(totalLeafCount=" + totalLeafCount + ")";
                }

                @Override
                public final boolean equals(Object other) {
                    // Identity shortcut before the type check.
                    if (this == other) {
                        return true;
                    }
                    // Only another ProjectTotalLeafCount can match.
                    if (!(other instanceof ProjectTotalLeafCount)) {
                        return false;
                    }
                    // Compares the text and tolerates null.
                    return Objects.equals(totalLeafCount, ((ProjectTotalLeafCount) other).totalLeafCount);
                }

                @Override
                public final int hashCode() {
                    // A null count makes this throw NullPointerException.
                    return totalLeafCount.hashCode();
                }
            }

            /**
             * Project category parameter, sent under the same "category" key as the action and
             * actions list categories.
             */
            public static final class ProjectCategory extends KeyValue {
                public final String category;

                public ProjectCategory(final String category) {
                    super("category", category);
                    this.category = category;
                }

                @Override
                public final String toString() {
                    // Prints the same "Category(category=...)" text as the other category classes.
                    return "Category(category=" + category + ")";
                }

                @Override
                public final boolean equals(Object other) {
                    // Identity shortcut before the type check.
                    if (this == other) {
                        return true;
                    }
                    // Final class, so equal text held by another category type is still unequal.
                    if (!(other instanceof ProjectCategory)) {
                        return false;
                    }
                    // Null-tolerant comparison of the category.
                    return Objects.equals(category, ((ProjectCategory) other).category);
                }

                @Override
                public final int hashCode() {
                    // A null category makes this throw NullPointerException, although equals
                    // accepts null.
                    return category.hashCode();
                }
            }

        }

    }




}
