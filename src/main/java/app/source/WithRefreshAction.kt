package app.source

/**
 * A function that can be invoked without parameters.
 * It performs the refresh action and returns its result.
 */
class WithRefreshAction(
    private val refreshBlock: suspend () -> Any?
) : suspend () -> Any? {

    /**
     * Runs refreshBlock on every call, so each invocation refreshes again.
     */
    override suspend fun invoke(): Any? {
        return refreshBlock()
    }
}
