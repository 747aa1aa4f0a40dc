/*
 * Forwards each received value downstream as a Transient that wraps it cast to Boolean.
 */
package app.home

import app.home.HomeViewState.Transient
import kotlinx.coroutines.flow.FlowCollector

internal class BooleanSuccessCollector(
    private val collector: FlowCollector<Transient>
) : FlowCollector<Any?> {
    /**
     * A value that is not a Boolean, null included, makes the cast throw.
     */
    override suspend fun emit(value: Any?) = collector.emit(Transient(value as Boolean))
}
