/*
 * Turns the stream of completed actions into one flat list for the screen: actions are grouped by
 * the month they were completed, months run from latest to earliest, and each month header is
 * followed by that month's action rows. The init block hands this mapping to registerState as the
 * provider for the items state. Opening an action's details goes through showActionDetails, tagged
 * with the completed-actions source.
 */
package app.completedactions

import app.network.NetworkStatePublisher
import app.actions.ChatActionsUseCase
import app.actions.ShowActionDetails
import app.analytics.AnalyticsEvent.ScreenEvent.ActionDetailsScreenEvent.ActionDetailsSource.ActionDetailsCompletedActionsSource
import app.core4.LoggerHolder as DateFormatter
import app.domain.CompletedAction
import app.items.CompletedActionItem
import app.items.MonthWithCountItem
import app.routing.RoutingActionsDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.toLocalDateTime

class CompletedActionsViewModelImpl(
    private val showActionDetails: ShowActionDetails,
    queryCompletedActions: ChatActionsUseCase,
    routingActionsDispatcher: RoutingActionsDispatcher,
    networkStatePublisher: NetworkStatePublisher
): RoutingPresenter(routingActionsDispatcher, networkStatePublisher) {

    private val monthFormatter = DateFormatter("MMMM yyyy")
    private val dateFormatter = DateFormatter("MMM d, yyyy")

    init {
        val flowProvider = {
            queryCompletedActions.actionsSource.getCompletedActions()
                .map { it.map { actions ->
                    // Group actions by the first day of their completion month
                    val completedActions = actions
                        .groupBy {
                            // Every completion date maps to the first day of its month, so a
                            // completion on the 17th and one on the 3rd of the same month share
                            // one key; converting to the start of day and back in the same zone
                            // leaves that date unchanged.
                            LocalDate(it.completionDate.year, it.completionDate.month, 1)
                                .atStartOfDayIn(TimeZone.currentSystemDefault())
                                .toLocalDateTime(TimeZone.currentSystemDefault())
                                .date
                        }
                    // For months A (1 action) and B (2 actions), where A is later, the list is A
                    // header, A's action, B header, then B's two actions in reverse of their
                    // source order.
                    RoutingState.Items(
                        completedActions.keys
                            .sortedWith(reverseOrder())
                            .flatMap { month ->
                                listOf(month) + completedActions[month]!!.asReversed()
                            }
                            .map {
                                // The flattened list holds only month keys and actions, so the
                                // else branch cannot be reached; each header carries its month's
                                // action count and the key's string form.
                                when (it) {
                                    is LocalDate -> MonthWithCountItem(completedActions[it]!!.size, it.toString(), monthFormatter.format(it))
                                    is CompletedAction -> CompletedActionItem(it, dateFormatter.format(it.completionDate))
                                    else -> throw IllegalStateException("")
                                }
                            }
                    )
                } }
        }
        // Replay of 1 plus one extra slot with DROP_OLDEST means a new collector gets the latest
        // list at once and a fast emitter never suspends.
        registerState(RoutingState.Items::class, flowProvider, MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST), true)
    }

    override fun showActionDetails(actionId: String) {
        // The source constant tells the details flow that the request came from the
        // completed-actions list.
        launch { showActionDetails(actionId, ActionDetailsCompletedActionsSource.INSTANCE) }
    }

}
