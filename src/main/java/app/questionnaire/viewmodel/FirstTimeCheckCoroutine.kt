/*
 * Suspends until the given ActionsStore finishes refreshing its actions, as one callable step.
 */
package app.questionnaire.viewmodel

import app.source.ActionsStore

class FirstTimeCheckCoroutine(private val firstTimeSource: ActionsStore) {
    suspend operator fun invoke() {
        firstTimeSource.refreshActions()
    }
}
