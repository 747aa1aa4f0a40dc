/*
 * Returns the actions-activity endpoint's actions copied into a new list, not converted to Action.
 */
package app.source

class CompletedActionsMapper(private val actionsSource: ActionsSourceImpl) {

    suspend operator fun invoke() = actionsSource
        .actionsApi
        .getActionsActivity()
        .actions
        .asSequence()
        .toList()

}
