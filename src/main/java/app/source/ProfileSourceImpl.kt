/*
 * Serves profile data from ProfileApi in two ways: two shared flows, for the profile and for
 * earned entries, reload on start and whenever refreshProfile emits into refreshEvents, while
 * getSearchResults fetches one profile on demand and wraps errors in a Result. The profile flow
 * requests the profile and the user groups in parallel on the IO dispatcher and, outside release
 * configs, adds the geofencing feature. Earned entries are mapped to Activity2 subtypes, and
 * unknown kinds are dropped.
 */
package app.source

import agency.five.getgreen.shared.model.PublicProfileNotAllowedException
import agency.five.getgreen.shared.network.model.ErrorBodyCode
import agency.five.getgreen.shared.network.model.NetworkException
import agency.five.getgreen.shared.network.model.UserGroupsResponse
import agency.five.getgreen.shared.network.model.profile.RenraRioEntryResponse
import agency.five.getgreen.shared.network.model.profile.ProfileResponse
import app.core4.PlatformDateTime
import app.core5.ApiConfig
import app.domain.Activity2
import app.domain.Feature
import app.domain.Profile
import app.coroutines.emitCatching
import ui.ColorUtils
import network.api.ProfileApi

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

class ProfileSourceImpl(private val profileApi: ProfileApi, private val buildVariant: ApiConfig) :
    RecentSearchSource {

    /**
     * Shared by both refreshing flows, so a single emission reloads the profile and the earned
     * entries together.
     */
    private val refreshEvents: MutableSharedFlow<Any> = ColorUtils.createEventFlow()

    /**
     * This must stay declared after refreshEvents, because buildRefreshingFlow reads that field
     * during construction and would see it uninitialised otherwise.
     */
    private val profileFlow = buildRefreshingFlow {
        withContext(Dispatchers.IO) {
            fetchProfile()
        }
    }

    /**
     * Both requests run concurrently, and if either one throws, coroutineScope cancels the other
     * and rethrows from fetchProfile.
     */
    private suspend fun fetchProfile() = coroutineScope {
        val profilePromise = async { profileApi.getProfile(null) }
        val featuresPromise = async { profileApi.getUserGroups() }

        stitchFeatureGroupsIf(profilePromise.await(), featuresPromise.await())
    }

    private fun stitchFeatureGroupsIf(
        response: ProfileResponse,
        groups: UserGroupsResponse
    ): Profile {
        // Only ReleaseConfig counts as release; every other ApiConfig subtype gets the extra
        // feature.
        val isRelease = buildVariant is ApiConfig.ReleaseConfig
        val profile = Profile.Factory.create(response, groups)
        // Outside release builds geofencing is always switched on
        return if (!isRelease) {
            profile.run {
                // Passes the created profile's values through unchanged, except that
                // Feature.GEOFENCING_ENABLED is added to userFeatureGroups.
                Profile(userGuid, username, coverImageUrl, profileImageUrl, nameInitials, partnerId, userTierStartDate, isPremium, timeAdded, zipCode, location, totalLeaves, totalActions, totalBadges, startDate, endDate, activities, completedActionsInLastPeriod, recentlyCompletedGoals, leavesInLastPeriod, leavesThisMonth, leavesByCategory, authenticationType, userFeatureGroups + Feature.GEOFENCING_ENABLED)
            }
        } else profile
    }

    /**
     * Unlike profileFlow, this load is not moved to Dispatchers.IO and runs in the context the
     * shared flow collects in.
     */
    private val earnedLeavesFlow = buildRefreshingFlow {
        fetchEarnedLeaves()
    }

    /**
     * mapNotNull drops Unknown entries because that branch yields null, and it keeps the order of
     * the rest; each activity time is converted to local date-time in the system's current default
     * zone.
     */
    private suspend fun fetchEarnedLeaves() = profileApi.getEarnedRenraRio().items.mapNotNull {
        when (it) {
            is RenraRioEntryResponse.Action -> Activity2.Action(
                it.id,
                PlatformDateTime(it.activityTime.toInstant().toLocalDateTime(TimeZone.currentSystemDefault())),
                it.title,
                it.balanceValue,
                it.leafValue
            )

            is RenraRioEntryResponse.Goal -> Activity2.Goal(
                it.id,
                PlatformDateTime(it.activityTime.toInstant().toLocalDateTime(TimeZone.currentSystemDefault())),
                it.title,
                it.balanceValue,
                it.leafValue
            )

            is RenraRioEntryResponse.MemberBenefit -> Activity2.MemberBenefit(
                it.id,
                PlatformDateTime(it.activityTime.toInstant().toLocalDateTime(TimeZone.currentSystemDefault())),
                it.title,
                it.balanceValue,
                it.leafValue
            )

            is RenraRioEntryResponse.ProjectContribution -> Activity2.ProjectContribution(
                it.id,
                PlatformDateTime(it.activityTime.toInstant().toLocalDateTime(TimeZone.currentSystemDefault())),
                it.title,
                it.balanceValue,
                it.leafValue
            )

            is RenraRioEntryResponse.Unknown -> null
        }
    }

    // Reloads on start and again on every refresh event
    // (a failed load, say before sign-in, is emitted as a failure and the next refresh loads again)
    private fun <T> buildRefreshingFlow(f: suspend () -> T) =
        refreshEvents.onStart { emit(CompletedMarker.marker) }.transformLatest<Any, Result<T>> { emitCatching { f() } }.let(ColorUtils::shareFlowEagerly)

    /**
     * Fetches the profile for the given userGuid without user groups, so this path never adds the
     * geofencing feature.
     */
    override suspend fun getSearchResults(userGuid: String?): Result<Profile> = try {
        val profile = try {
            Profile.Factory.create(profileApi.getProfile(userGuid), null)
        } catch (e: NetworkException) {
            // A privacy-denied error becomes PublicProfileNotAllowedException, and other network
            // errors are rethrown as they are; the outer catch turns both into a failed Result.
            when (e.errorBody?.code) {
                ErrorBodyCode.PRIVACY_NOT_ALLOWED -> throw PublicProfileNotAllowedException()
                else -> throw e
            }
        }
        Result.success(profile)
    } catch (e: CancellationException) {
        // Cancellation must propagate instead of becoming a failed result
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /**
     * Every caller gets the same shared flow, so all collectors observe the same loads.
     */
    override fun observeRecentSearches() = profileFlow

    override suspend fun refreshProfile() {
        // Because of transformLatest, a refresh that arrives during a load cancels that load and
        // starts a new one.
        refreshEvents.emit(CompletedMarker.marker)
    }

    /**
     * Returns the shared earned-entries flow, which reloads on the same refresh events as the
     * profile.
     */
    override fun clearSearchHistory() = earnedLeavesFlow
}
