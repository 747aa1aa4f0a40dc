package app.source

/**
 * The event sent once an action has been cancelled (the element of
 * [GoalsSource.actionCancelledEvents]).
 */
object ActionCancelledEvent
