package app.routing

import android.os.Handler
import android.os.Looper

/**
 * Hands each routing action, on the main thread, to the navigator of the activity in front; an
 * action that comes while no activity is in front waits for the next one.
 */
class RoutingActionsDispatcherImpl : RoutingActionsDispatcher {
    private val handler = Handler(Looper.getMainLooper())
    private val waiting = ArrayDeque<(Navigator) -> Unit>()
    private var navigator: Navigator? = null

    override fun dispatch(routingAction: (Navigator) -> Unit) {
        // Posted even from the main thread, so an action never runs inside dispatch; with no
        // navigator it queues in order.
        handler.post { navigator?.let(routingAction) ?: waiting.addLast(routingAction) }
    }

    fun attach(navigator: Navigator) {
        this.navigator = navigator
        while (waiting.isNotEmpty()) waiting.removeFirst()(navigator)
    }

    fun detach(navigator: Navigator) {
        // Identity check, so a late detach from a replaced activity cannot clear its successor.
        if (this.navigator === navigator) this.navigator = null
    }
}
