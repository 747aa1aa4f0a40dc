package app.refresh

import app.source.GoalsRepository

/**
 * Loads the user's goals again.
 */
class RefreshGoals(private val goalsRepository: GoalsRepository) {
    /**
     * Suspends until the repository's refresh returns; any exception from it reaches the caller.
     */
    suspend operator fun invoke() {
        goalsRepository.refresh()
    }
}
