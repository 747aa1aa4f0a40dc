package actionslist

import app.actions4.ActionFilter
import app.actions4.matches
import app.core5.Outcome
import app.domain.Action
import app.items.ActionItem

/**
 * The states of the actions list screen: its title, its actions and its filter chips.
 */
sealed class ActionsListViewState : Outcome() {
    class Header(@JvmField val title: String) : ActionsListViewState()

    class Actions(actions: List<Action>) : ActionsListViewState() {
        /**
         * Built once, one item per action and in the same order; later changes to the source list
         * are not seen.
         */
        @JvmField
        val items: List<ActionItem> = actions.map(::ActionItem)
    }

    /** The selected filter with the number of saved actions each filter shows (none on a failure). */
    class Filter(@JvmField val filter: ActionFilter?, actionsResult: Result<List<Action>>) : ActionsListViewState() {
        /**
         * A failed result counts as no actions, so both counts are then zero.
         */
        private val actions = actionsResult.getOrNull().orEmpty()

        @JvmField
        val oneTimeActionsCount: Int = actions.count { it.matches(ActionFilter.ONE_TIME) }

        @JvmField
        val repeatingActionsCount: Int = actions.count { it.matches(ActionFilter.REPEATING) }
    }
}
