package app.actions4

import app.domain.Action

/**
 * Which of the saved actions the list shows: those done once, or those that repeat.
 */
enum class ActionFilter {
    /**
     * Every action matches exactly one of the two values, so the two lists never overlap.
     */
    ONE_TIME,
    REPEATING,
}

/** An action done once matches ONE_TIME; any other frequency matches REPEATING. */
fun Action.matches(filter: ActionFilter): Boolean =
    (frequency == Action.Frequency.ONE_TIME) == (filter == ActionFilter.ONE_TIME)
