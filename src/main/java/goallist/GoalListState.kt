package goallist

import app.core5.Outcome
import app.items.GoalItem

/**
 * The goal list screen's state: every goal as a list item.
 */
sealed class GoalListState : Outcome() {
    data class Success(@JvmField val items: List<GoalItem>) : GoalListState()
}
