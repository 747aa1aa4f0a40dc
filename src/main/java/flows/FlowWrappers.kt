@file:JvmName("FlowWrappers")

package flows

import kotlinx.coroutines.flow.Flow

/**
 * A flow handed out by the shared code; it collects as the flow it wraps.
 */
class CFlow<T>(private val origin: Flow<T>) : Flow<T> by origin

/**
 * Wraps without copying; every collection of the wrapper collects this flow again.
 */
fun <T> Flow<T>.wrap(): CFlow<T> = CFlow(this)
