package app.profile

import app.coroutines.asResultFlow
import app.coroutines.combineResults
import app.actions.ShowActionDetails
import app.routing.Navigator
import app.routing.RoutingActionsDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import app.network.NetworkStatePublisher
import ui.shareFlow
import u0.Analytics
import app.analytics.AnalyticsEvent
import d3.ProfileTranslations
import d3.UpsellButtonTranslations
import n3.ProfileQuery
import n3.OtherUserProfileQuery
import o3.SubscriptionStateQuery
import app.core4.LoggerHolder

class ProfileViewModelImpl(
    private val otherUserId: String?,
    private val upsellButtonTranslations: UpsellButtonTranslations,
    private val showActionDetails: ShowActionDetails,
    private val querySubscriptionState: SubscriptionStateQuery,
    queryProfile: ProfileQuery,
    queryOtherUserProfile: OtherUserProfileQuery,
    profileTranslations: ProfileTranslations,
    routingActionsDispatcher: RoutingActionsDispatcher,
    networkStatePublisher: NetworkStatePublisher,
) : ProfileViewModel(routingActionsDispatcher, networkStatePublisher) {

    private val dateForCalendarArgLabelFormatter = LoggerHolder("MMM yyyy")
    private val dateForActionListFormatter = LoggerHolder("MMM d, yyyy")

    private val isBusy = MutableStateFlow(false)

    init {
        // The signed-in user's profile, or another user's profile when an id was given
        val profile = (otherUserId?.let { queryOtherUserProfile(it) } ?: queryProfile()).shareFlow()

        // Every section uses a buffer of one replayed value plus one extra slot, dropping the
        // oldest, so a late collector gets the latest state and emitting never suspends.
        registerState(
                ProfileScreenState.Header::class,
                { ProfileHeaderCollector(profile, profileTranslations, this).map() },
                MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
                true,
        )

        // Totals come from the same shared profile as the header, so both stay in step after each
        // profile emission.
        registerState(
                ProfileScreenState.ActivitySummary::class,
                {
                    ProfileStateMapper(profile)
                            .map()
                },
                MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
                true,
        )

        registerState(
                ProfileScreenState.Activity2::class,
                { ProfileListMapper(profile, this).map() },
                MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
                true,
        )

        registerState(
                ProfileScreenState.CompletedActions::class,
                {
                    // A new completed-actions state is built whenever the details, the count or
                    // the busy flag changes. The busy flag is wrapped as a result so it can be
                    // combined with the two profile-derived results.
                    combineResults(
                            ProfileDetailsMapper(profile).map(),
                            CompletedActionsCountCollector(profile).map(),
                            isBusy.asResultFlow(),
                            CompletedActionsStateCombiner(this)::combine,
                    )
                },
                MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
                true,
        )

        registerState(
                ProfileScreenState.LeavesEarned::class,
                {
                    ProfileCountsCollector(profile)
                            .map()
                },
                MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
                true,
        )

        registerState(
                ProfileScreenState.ProfileInfo::class,
                {
                    ProfileItemsCollector(profile, this)
                            .map()
                },
                MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
                true,
        )

        registerState(
                ProfileScreenState.SubscriptionUpsell::class,
                {
                    // flatMapLatest cancels the upsell collector for the previous subscription
                    // state when a new one arrives, so an outdated state never emits after a newer
                    // one.
                    querySubscriptionState().flatMapLatest { subscriptionState ->
                        SubscriptionUpsellCollector(subscriptionState, profile, this).map()
                    }
                },
                MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
                true,
        )
    }

    override fun logScreenView() = Analytics.logScreenView(AnalyticsEvent.Screen.Profile)

    override fun onRefresh() {
    }

    override fun showActionDetails(id: String) {
        // Runs through the base class's execute rather than calling the action directly. The
        // source tag records that details were opened from the profile's completed actions.
        launch {
            showActionDetails.invoke(id, AnalyticsEvent.Screen.ActionDetails.Source.ProfileCompletedActions)
        }
    }

    override fun onAllAchievementsClick() {
        navigate(Navigator::showAllBadges)
        // Logged after dispatching. The source tag tells this entry point apart from the others
        // that open the same screen.
        Analytics.logScreen(AnalyticsEvent.Screen.AllAchievements, AnalyticsEvent.Screen.AllAchievements.Source.ProfileSeeAll)
    }

    /**
     * The count button and the see-all link open the same screen and differ only in the analytics
     * source.
     */
    override fun onCompletedActionsCountClick() {
        navigate(Navigator::showCompletedActions)
        Analytics.logScreen(AnalyticsEvent.Screen.CompletedActions, AnalyticsEvent.Screen.CompletedActions.Source.ProfileCountButton)
    }

    override fun onCompletedActionsSeeAllClick() {
        navigate(Navigator::showCompletedActions)
        Analytics.logScreen(AnalyticsEvent.Screen.CompletedActions, AnalyticsEvent.Screen.CompletedActions.Source.ProfileSeeAll)
    }

    /**
     * Same pairing as completed actions: the count button and see-all share a destination and
     * differ only in the source.
     */
    override fun onLeavesCountClick() {
        navigate(Navigator::showRenraRio)
        Analytics.logScreen(AnalyticsEvent.Screen.RenraRio, AnalyticsEvent.Screen.RenraRio.Source.ProfileCountButton)
    }

    override fun onLeavesSeeAllClick() {
        navigate(Navigator::showRenraRio)
        Analytics.logScreen(AnalyticsEvent.Screen.RenraRio, AnalyticsEvent.Screen.RenraRio.Source.ProfileSeeAll)
    }

    override fun showSettings() = navigate(Navigator::showSettings)
}
