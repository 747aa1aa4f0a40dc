/*
 * Drives the profile screen. At construction it builds one profile flow, either the signed-in
 * user's from queryProfile or, when otherUserId is non-null, another user's through
 * QueryOtherUserProfileFlow, and passes it through ColorUtils.shareFlow with WhileSubscribed. It
 * then registers one state per screen section, and each section's producer lambda reads that same
 * flow. Each producer yields a Flow of Result, and the three mapper classes pass a failed profile
 * load through untouched. The remaining methods react to user actions by navigating through
 * Navigator and mostly also recording an AnalyticsEvent.
 */
package app.profile

import app.profile.query.ProfileQuery
import ui.ColorUtils
import app.coroutines.asResult
import app.coroutines.combineResults
import app.actions.ShowActionDetails
import app.routing.Navigator
import app.routing.RoutingActionsDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import app.network.NetworkStatePublisher
import app.config.ConfigHolder
import app.analytics.AnalyticsEvent
import app.domain.Profile
import app.subscription.flow.OverviewState
import translations.ProfileTranslations
import translations.UpsellButtonTranslations
import profile.mapResult
import profile.usecase.QueryOtherUserProfile
import profile.usecase.QueryOtherUserProfileFlow
import usecase.projects.QuerySubscriptionState
import app.core4.LoggerHolder

class ProfileViewModelImpl(
    internal val otherUserId: String?,
    private val upsellButtonTranslations: UpsellButtonTranslations,
    private val showActionDetails: ShowActionDetails,
    private val querySubscriptionState: QuerySubscriptionState,
    queryProfile: ProfileQuery,
    queryOtherUserProfile: QueryOtherUserProfile,
    profileTranslations: ProfileTranslations,
    routingActionsDispatcher: RoutingActionsDispatcher,
    networkStatePublisher: NetworkStatePublisher,
) : ProfileViewModel(routingActionsDispatcher, networkStatePublisher) {

    val monthYearFormatter = LoggerHolder("MMM yyyy")
    val dateFormatter = LoggerHolder("MMM d, yyyy")

    /**
     * Starts false and, converted with asResult, is the third input of the CompletedActions
     * combination below.
     */
    private val isBusy = MutableStateFlow(false)

    /**
     * The profile must be built before the registerState calls, because every producer lambda
     * captures it. The unchecked cast gives both branches of the elvis the type
     * Flow<Result<Profile>>.
     */
    init {
        // The signed-in user's profile, or another user's profile when an id was given
        @Suppress("UNCHECKED_CAST")
        val profile = (otherUserId?.let { flow { QueryOtherUserProfileFlow(queryOtherUserProfile, it)(this) } as Flow<Result<Profile>> } ?: queryProfile()).let { ColorUtils.shareFlow(it, SharingStarted.WhileSubscribed()) }

        // Every section uses MutableSharedFlow with replay 1, one extra buffer slot and
        // DROP_OLDEST, so a new collector gets the latest value, an emit never suspends and older
        // values are discarded.
        registerState(
                ProfileScreenState.ProfileInfo::class,
                { flow { mapResult(profile, profileTranslations, this@ProfileViewModelImpl) } },
                MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
                true,
        )

        registerState(
                ProfileScreenState.ActivitySummary::class,
                {
                    // Only the totals are taken from the profile here, so this section never sees
                    // the activity list.
                    ProfileStateMapper(profile)
                            .map()
                },
                MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
                true,
        )

        registerState(
                ProfileScreenState.Activity::class,
                { ProfileListMapper(profile, this).map() },
                MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
                true,
        )

        registerState(
                ProfileScreenState.CompletedActions::class,
                {
                    // Feeds three sources into ProfileActivityMapper: the completed-action count
                    // from ProfileDetailsMapper, the output of ProfileMapResultCollector and
                    // isBusy. The cast lets the mapper fit the parameter type that combineResults
                    // expects.
                    @Suppress("UNCHECKED_CAST")
                    combineResults(
                            ProfileDetailsMapper(profile).map(),
                            flow { ProfileMapResultCollector(profile)(this) },
                            isBusy.asResult(),
                            ProfileActivityMapper(this, null) as suspend (Any, Any, Any) -> Any,
                    ) as Flow<Result<ProfileScreenState.CompletedActions>>
                },
                MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
                true,
        )

        registerState(
                ProfileScreenState.LeavesEarned::class,
                {
                    // A flow builder is cold, so each collection of this flow runs the collector
                    // again with that collection's FlowCollector.
                    flow { ProfileItemsCollector(profile, this@ProfileViewModelImpl)(this) }
                },
                MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
                true,
        )

        registerState(
                ProfileScreenState.RecentBadges::class,
                {
                    flow { ProfileCountsCollector(profile)(this) }
                },
                MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
                true,
        )

        registerState(
                ProfileScreenState.SubscriptionUpsell::class,
                {
                    // transformLatest cancels the block that is running for an older subscription
                    // state as soon as a newer one arrives, so the upsell section reflects only
                    // the latest state.
                    querySubscriptionState().transformLatest { subscriptionState ->
                        ProfileFlatMapLatestCollector(this@ProfileViewModelImpl, profile)(this, subscriptionState)
                    }
                },
                MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
                true,
        )
    }

    /**
     * Records the screen view only. It does not touch any registered state.
     */
    fun logScreenView() = ConfigHolder.track(AnalyticsEvent.ScreenEvent.ProfileScreenEvent.INSTANCE)

    fun onRefresh() {
    }

    override fun showActionDetails(id: String) {
        // Runs the use case inside launch so this override returns without waiting for it. The
        // profile's completed-actions list is passed as the source.
        launch {
            showActionDetails.invoke(id, AnalyticsEvent.ScreenEvent.ActionDetailsScreenEvent.ActionDetailsSource.ActionDetailsProfileCompletedActionsSource.INSTANCE)
        }
    }

    override fun showBadgesFromSeeAll() {
        // Navigates first and then records the event together with the profile see-all source.
        navigate(Navigator::showAllBadges)
        ConfigHolder.track(AnalyticsEvent.ScreenEvent.AllAchievementsScreenEvent.INSTANCE, AnalyticsEvent.ScreenEvent.AllAchievementsScreenEvent.AllAchievementsSource.AllAchievementsProfileSeeAllSource.INSTANCE)
    }

    override fun showCompletedActionsFromCountButton() {
        // The count-button and see-all variants open the same screen and record the same event.
        // They differ only in the source that is attached.
        navigate(Navigator::showCompletedActions)
        ConfigHolder.track(AnalyticsEvent.ScreenEvent.CompletedActionsScreenEvent.INSTANCE, AnalyticsEvent.ScreenEvent.CompletedActionsScreenEvent.CompletedActionsSource.CompletedActionsProfileCountButtonSource.INSTANCE)
    }

    override fun showCompletedActionsFromSeeAll() {
        navigate(Navigator::showCompletedActions)
        ConfigHolder.track(AnalyticsEvent.ScreenEvent.CompletedActionsScreenEvent.INSTANCE, AnalyticsEvent.ScreenEvent.CompletedActionsScreenEvent.CompletedActionsSource.CompletedActionsProfileSeeAllSource.INSTANCE)
    }

    override fun showRenraRioFromCountButton() {
        // The RenraRio handlers follow the same pattern, with the count-button or see-all source.
        navigate(Navigator::showRenraRio)
        ConfigHolder.track(AnalyticsEvent.ScreenEvent.RenraRioScreenEvent.INSTANCE, AnalyticsEvent.ScreenEvent.RenraRioScreenEvent.RenraRioSource.RenraRioProfileCountButtonSource.INSTANCE)
    }

    override fun showRenraRioFromSeeAll() {
        navigate(Navigator::showRenraRio)
        ConfigHolder.track(AnalyticsEvent.ScreenEvent.RenraRioScreenEvent.INSTANCE, AnalyticsEvent.ScreenEvent.RenraRioScreenEvent.RenraRioSource.RenraRioProfileSeeAllSource.INSTANCE)
    }

    /**
     * Unlike the show-from handlers, it records no analytics event.
     */
    override fun showSettings() = navigate(Navigator::showSettings)

    /**
     * Opens the subscription offer, tagged with the own or the other user's profile as its source.
     */
    override fun joinGetGreenPlus() {
        // A null otherUserId is the case where the profile came from queryProfile.
        val source = if (otherUserId == null) {
            AnalyticsEvent.ScreenEvent.SubscriptionOverviewScreenEvent.SubscriptionOverviewSource.SubscriptionOverviewPrivateProfileSource.INSTANCE
        } else {
            AnalyticsEvent.ScreenEvent.SubscriptionOverviewScreenEvent.SubscriptionOverviewSource.SubscriptionOverviewOtherUserProfileSource.INSTANCE
        }
        // A lambda is used instead of a function reference so the chosen source can be wrapped in
        // OverviewState.Overview.
        navigate { it.showSubscriptionUpsell(OverviewState.Overview(source)) }
    }
}
