package app.home2

import app.domain.Goal

/** Coroutine body that shares the goal through the owner's share use case. */
internal class PersistRequestRunner(
    private val owner: HomeViewModel,
    private val request: Goal
) : suspend () -> Unit {

    override suspend fun invoke() {
        owner.shareGoal(request.id)
    }
}
