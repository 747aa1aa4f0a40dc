/*
 * Lets a leaf-count collector receive profile results: each successful profile becomes its
 * totalLeaves, and each failure is forwarded with the same exception.
 */
package app.actions

import app.domain.Profile
import kotlinx.coroutines.flow.FlowCollector

internal class LeafCountCollector(
    private val collector: FlowCollector<Result<Int>>
) : FlowCollector<Result<Profile>> {

    override suspend fun emit(value: Result<Profile>) {
        collector.emit(
            value.fold(
                onSuccess = {
                    Result.success(it.totalLeaves)
                },
                onFailure = {
                    Result.failure(it)
                }
            )
        )
    }
}
