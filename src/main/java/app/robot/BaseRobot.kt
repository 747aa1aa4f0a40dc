/*
 * Runs a robot's doActivate in a coroutine on the default dispatcher and keeps its Job in state,
 * so activate and deactivate must alternate; calling either twice in a row logs a warning and does
 * nothing.
 */
package app.robot

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import logging.logWarning

abstract class BaseRobot : Robot {
    override fun activate() {
        if (state.value != null) {
            logWarning(": Trying to activate while already active." + this::class.simpleName, null)
            return
        }
        state.value = CoroutineScope(Dispatchers.Default).launch {
            this@BaseRobot.doActivate()
        }
    }

    override fun deactivate() {
        if (state.value == null) {
            logWarning(": Trying to deactivate while inactive." + this::class.simpleName, null)
            return
        }
        // Cancelling the job ends doActivate, and clearing state lets activate start again.
        state.value?.cancel(null)
        state.value = null
    }

    /** Job of the current activation, or null while inactive. */
    val state = MutableStateFlow<Job?>(null)

    abstract suspend fun doActivate()
}
