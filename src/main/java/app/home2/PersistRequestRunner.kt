package app.home2

import app.domain.Goal

/** Coroutine body that passes the goal's name to the owner's share use case. */
internal class PersistRequestRunner(
    private val owner: HomeViewModel,
    private val request: Goal
) : suspend () -> Unit {

    /**
     * Only the goal's name reaches shareGoal.
     */
    override suspend fun invoke() {
        owner.shareGoal(request.name)
    }
}
