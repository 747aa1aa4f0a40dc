/*
 * Holds the app's lists of actions as hot shared flows and keeps them in step with calls to
 * ActionsApi. Each list is fed by a request flow that starts with one marker emission, so it loads
 * once up front, and the refresh methods push more markers to reload it. Activate, deactivate and
 * complete read the current active list, call the API, then push the edited list straight into the
 * active flow instead of fetching it again. Single and by-id lookups search the loaded lists and
 * two in-memory maps before asking the API.
 */
package app.source

import agency.five.getgreen.shared.network.model.actions.body.ActivateDeactivateActionsBody
import agency.five.getgreen.shared.network.model.actions.body.ActivateDeactivateSingleActionBody
import agency.five.getgreen.shared.network.model.actions.body.CompleteActionBody
import agency.five.getgreen.shared.network.model.goals.GoalStatusResponse
import ui.ColorUtils
import app.coroutines.emitCatching
import app.domain.Action
import app.domain.CompletedAction
import app.domain.DailyChallenge
import app.domain.Goal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.datetime.Clock
import logging.logWarning
import network.api.ActionsApi
import java.util.concurrent.CancellationException

class ActionsSourceImpl(
    internal val actionsApi: ActionsApi
) : ActionsSource {

    /**
     * Each emission here asks for a fresh fetch of the active list; the emitted value itself is
     * ignored.
     */
    private val activeActionsRequests = ColorUtils.createEventFlow<Any>()
    /**
     * Carries lists already edited locally by activate, deactivate and complete, so subscribers
     * see those changes without another network round trip.
     */
    private val activeActionsUpdates = ColorUtils.createEventFlow<Result<List<Action>>>()
    /**
     * Because the two sources are merged, whichever emitted last wins: a local edit can be
     * replaced by a later fetch result, and the other way round.
     */
    private val activeActions: SharedFlow<Result<List<Action>>> = merge(
        activeActionsUpdates,
        activeActionsRequests
            .onStart { emit(CancelledMarker.marker) }
            .transformLatest<Any, Result<List<Action>>> {
                // transformLatest cancels a fetch still running when a new request arrives, so
                // only the latest refresh emits, and the outcome is emitted as a Result.
                emitCatching { actionsApi.getActiveActions().items.map { Action.ActionMapper.fromResponse(it.action) } }
            }
    ).let(ColorUtils::shareFlowEagerly)

    private val completedActionsRequests = ColorUtils.createEventFlow<Any>()
    private val completedActions: SharedFlow<Result<List<CompletedAction>>> = merge(
        ColorUtils.createEventFlow<Result<List<CompletedAction>>>(),
        completedActionsRequests
            .onStart { emit(CancelledMarker.marker) }
            .transformLatest<Any, Result<List<CompletedAction>>> {
                // Loaded with the same latest-wins pattern as the active list.
                emitCatching { app.views.ViewBindings.toArrayList(actionsApi.getActionsActivity().actions) }
            }
    ).let(ColorUtils::shareFlowEagerly)

    /**
     * Keyed by category; only successful fetches are stored, so a failed category is fetched again
     * on the next call.
     */
    private val actionsByCategoryCache = MutableStateFlow<Map<String, Result<List<Action>>>>(emptyMap())
    /**
     * Filled by getActionsByIds with the actions it had to fetch; getActionOrNull checks it last.
     */
    private val actionsByIdCache = MutableStateFlow<Map<String, Action>>(emptyMap())

    private val featuredActionsRequests = ColorUtils.createEventFlow<Any>()
    /**
     * Here map runs one fetch at a time and does not cancel it when another request comes in, and
     * a thrown error becomes a failed Result instead of ending the flow.
     */
    private val featuredActions: SharedFlow<Result<List<Action>>> = featuredActionsRequests
        .onStart { emit(CancelledMarker.marker) }
        .map { runCatching { actionsApi.getPartnerActions().actions.map { Action.ActionMapper.fromResponse(it.action) } } }
        .let(ColorUtils::shareFlowEagerly)

    private val suggestedActionsRequests = ColorUtils.createEventFlow<Any>()

    // Suggested actions leave out the ones that are already active
    private val suggestedActions: SharedFlow<Result<List<Action>>> = suggestedActionsRequests
        .onStart { emit(CancelledMarker.marker) }
        .map { runCatching { actionsApi.getActionsFeed().actions.map { Action.ActionMapper.fromResponse(it) } } }
        .flatMapLatest { result -> result.fold({ actions ->
            activeActions.map { activeResult ->
                val activeIds = activeResult.getOrNull().orEmpty().map { it.id }
                // This inner flow runs again on every active-list emission, and a failed active
                // list removes nothing. Example: feed [a,b,c] with active [b] gives [a,c].
                Result.success(actions.filterNot { it.id in activeIds })
            }
        }, { flowOf(Result.failure(it)) }) }
        .let(ColorUtils::shareFlowEagerly)

    /**
     * Its trigger flow is created inline and held nowhere else, so only the start marker fetches
     * this list.
     */
    private val recommendedActions: SharedFlow<Result<List<Action>>> = ColorUtils.createEventFlow<Any>()
        .onStart { emit(CancelledMarker.marker) }
        .map { runCatching { actionsApi.getAvailableActions().actions.map { Action.ActionMapper.fromResponse(it) } } }
        .let(ColorUtils::shareFlowEagerly)

    private val popularActionsRequests = ColorUtils.createEventFlow<Any>()
    /**
     * Loaded once at start and again on each refreshPopularActions call.
     */
    private val popularActions: SharedFlow<Result<List<Action>>> = popularActionsRequests
        .onStart { emit(CancelledMarker.marker) }
        .map { runCatching { actionsApi.getActions().actions.map { Action.ActionMapper.fromResponse(it) } } }
        .let(ColorUtils::shareFlowEagerly)

    private val dailyChallengeRequests = ColorUtils.createEventFlow<Any>()
    private val dailyChallenge: SharedFlow<Result<DailyChallenge>> = dailyChallengeRequests
        .onStart { emit(CancelledMarker.marker) }
        .transformLatest<Any, Result<DailyChallenge>> {
            // The mapper is given this source itself; a mapping still in progress is dropped when
            // a newer refresh arrives.
            emitCatching { DailyChallengeMapper(this@ActionsSourceImpl)() }
        }
        .let(ColorUtils::shareFlowEagerly)

    /**
     * Unlike the lists, these two carry one-off notifications, emitted only after complete and
     * activate succeed.
     */
    private val actionCompletedEvents = ColorUtils.createEventFlow<Result<ActionCompletionEvent>>()
    private val actionActivatedEvents = ColorUtils.createEventFlow<Result<ActionActivated>>()

    /**
     * If the current active list is a failure, the API is never called and that error is thrown;
     * if the API call throws, the error is rethrown and no update is emitted.
     */
    override suspend fun deactivate(actionId: String) {
        // first() suspends until the active flow yields a value, so this call can wait on the
        // initial load.
        val newActionList = activeActions.first().mapCatching { actionsList ->
            val request = ActivateDeactivateActionsBody(listOf(ActivateDeactivateSingleActionBody(actionId, now())))
            actionsApi.deactivateActions(request)
            // Example: active [a,b,c] with actionId b gives [a,c]; an id that is not in the list
            // leaves it unchanged.
            actionsList.filter { it.id != actionId }
        }.getOrThrow()
        activeActionsUpdates.emit(Result.success(newActionList))
    }

    /**
     * The result keeps the order of actionsIds and drops ids the API does not return; an empty
     * input returns at once. Cancellation is rethrown, and other errors become a failed Result.
     */
    override suspend fun getActionsByIds(actionsIds: List<String>): Result<List<Action>> {
        return try {
            if (actionsIds.isEmpty()) {
                return Result.success(emptyList())
            }
            val actionsFromCache = actionsIds.map { it to getActionOrNull(it) }
            val cachedActions = actionsFromCache.mapNotNull { it.second }
            // Example: for ids [x,y,z] where only y is found locally, just [x,z] is fetched.
            val actionsToFetch = actionsFromCache.filter { it.second == null }.map { it.first }

            val allActions = if (actionsToFetch.isNotEmpty()) {
                val res = actionsApi.getActionsByIds(actionsToFetch)
                val actions = res.actions.map { Action.ActionMapper.fromResponse(it) }
                actions.forEach {
                    // Each write swaps in a new copied map instead of mutating the one readers may
                    // be holding.
                    actionsByIdCache.value = actionsByIdCache.value.toMutableMap().apply {
                        put(it.id, it)
                    }
                }
                actions + cachedActions
            } else {
                cachedActions
            }

            // Each requested id is looked up in the combined list, so an id repeated in the input
            // also appears repeated in the output.
            Result.success(
                actionsIds.mapNotNull { actionId -> allActions.firstOrNull { it.id == actionId } }
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun getAction(actionId: String): Result<Action> {
        return try {
            getActionOrNull(actionId)?.let { return Result.success(it) }
            // An action fetched here is not written to actionsByIdCache, so a later miss fetches
            // it again.
            val res = actionsApi.getActionsByIds(listOf(actionId))
            // An empty response makes first() throw, and the catch turns that into a failed
            // Result.
            Result.success(Action.ActionMapper.fromResponse(res.actions.first()))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun getActionsByCategory(category: String): Result<List<Action>> {
        // A cached success is returned without any age check; nothing in this class clears this
        // map.
        val cached = actionsByCategoryCache.value[category]
        if (cached != null) {
            return cached
        }

        return try {
            val res = actionsApi.getActionsByCategory(category)
            val actions = res.actions.map { Action.ActionMapper.fromResponse(it) }
            actionsByCategoryCache.value = actionsByCategoryCache.value.toMutableMap().apply {
                put(category, Result.success(actions))
            }
            Result.success(actions)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * Errors are handled as in deactivate; on success the shortened active list is emitted first
     * and the completion event after it.
     */
    override suspend fun complete(actionId: String) {
        val (newActionList, goal) = activeActions.first().mapCatching { actionsList ->
            val res = actionsApi.completeAction(actionId, CompleteActionBody(now()))
            // Prefers the first goal with status COMPLETED, otherwise the first goal of any
            // status; with no goals the event carries null.
            val goalRes = res.userGoals.firstOrNull { it.status == GoalStatusResponse.COMPLETED } ?: res.userGoals.firstOrNull()
            val goal = goalRes?.let { Goal.GoalMapper.fromResponse(it) }
            actionsList.filter { it.id != actionId } to goal
        }.getOrThrow()
        activeActionsUpdates.emit(Result.success(newActionList))
        actionCompletedEvents.emit(Result.success(ActionCompletionEvent(goal)))
    }

    override suspend fun activate(actionId: String) {
        // Skips the call when the id is already in a loaded active list; if that list is a
        // failure, this check passes and mapCatching below rethrows the failure.
        if (activeActions.first().getOrNull()?.map { it.id }?.contains(actionId) == true) {
            logWarning("Trying to activate action that is already active: $actionId")
            return
        }

        val newActions = activeActions.first().mapCatching { currentActions ->
            val body = ActivateDeactivateActionsBody(
                listOf(ActivateDeactivateSingleActionBody(actionId, now()))
            )
            actionsApi.activateActions(body)
            // getAction may answer from a loaded list or a cache and otherwise fetches by id; if
            // it fails, the error is thrown after activateActions has already returned.
            val action = getAction(actionId).getOrThrow()
            // The new action is appended at the end of the current list.
            currentActions.toMutableList().apply { add(action) }
        }.getOrThrow()

        activeActionsUpdates.emit(Result.success(newActions))
        actionActivatedEvents.emit(Result.success(ActionActivated))
    }

    // Looks through the loaded lists and caches first, the daily challenge and the by-id cache last
    suspend fun getActionOrNull(actionId: String): Action? {
        // Each first() call below suspends until that flow yields a value, so one lookup can wait
        // on several loads.
        val hasId: (Action) -> Boolean = { it.id == actionId }
        activeActions.first().getOrNull()?.firstOrNull(hasId)?.let { return it }
        featuredActions.first().getOrNull()?.firstOrNull(hasId)?.let { return it }
        suggestedActions.first().getOrNull()?.firstOrNull(hasId)?.let { return it }
        popularActions.first().getOrNull()?.firstOrNull(hasId)?.let { return it }
        actionsByCategoryCache.value.values
            .firstNotNullOfOrNull { it.getOrNull()?.firstOrNull(hasId) }
            ?.let { return it }
        // takeIf keeps the challenge's action only when its id matches; otherwise the by-id map is
        // checked.
        return dailyChallenge.first().getOrNull()?.action?.takeIf(hasId)
            ?: actionsByIdCache.value[actionId]
    }

    /**
     * Like the other refresh methods, this only emits a marker that triggers a fetch; the marker's
     * value is not read.
     */
    override suspend fun refreshPopularActions() {
        popularActionsRequests.emit(CancelledMarker.marker)
    }

    override suspend fun refreshActiveActions() {
        activeActionsRequests.emit(CancelledMarker.marker)
    }

    override suspend fun refreshFeaturedActions() {
        featuredActionsRequests.emit(CancelledMarker.marker)
    }

    override fun getFeaturedActionsFlow(): Flow<Result<List<Action>>> =
        featuredActions

    override fun getPopularActions(): SharedFlow<Result<List<Action>>> =
        popularActions

    override fun getActiveActions(): SharedFlow<Result<List<Action>>> =
        activeActions

    override fun getActionActivatedEvents(): Flow<Result<ActionActivated>> =
        actionActivatedEvents

    override fun getActionCompletedEvents(): Flow<Result<ActionCompletionEvent>> =
        actionCompletedEvents

    override fun getRecommendedActions(): Flow<Result<List<Action>>> =
        recommendedActions

    override fun getCompletedActions(): SharedFlow<Result<List<CompletedAction>>> =
        completedActions

    override fun getSuggestedActionsFlow(): SharedFlow<Result<List<Action>>> =
        suggestedActions

    override suspend fun refreshCompletedActions() {
        completedActionsRequests.emit(CancelledMarker.marker)
    }

    override suspend fun refreshSuggestedActions() {
        suggestedActionsRequests.emit(CancelledMarker.marker)
    }

    override fun getDailyChallenge(): SharedFlow<Result<DailyChallenge>> =
        dailyChallenge

    override suspend fun refreshDailyChallenge() {
        dailyChallengeRequests.emit(CancelledMarker.marker)
    }

    /**
     * Timestamp sent with activate, deactivate and complete requests, as the ISO-8601 string of
     * the current instant.
     */
    private fun now(): String = Clock.System.now().toString()
}
