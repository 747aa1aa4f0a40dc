/*
 * Dispatches on type to one of five tasks, casting arg1 and arg2 to the types that branch needs,
 * so a wrong pairing fails with a ClassCastException when run. The branches size an explore goal
 * grid to the fragment's width, report an error to a profile callback, hand a provider to a holder
 * and fire its waiting callback, re-register two broadcast receivers on an activity, and set a
 * text on a reporting view.
 */
package app.actions.ui2

import android.app.Activity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cb.ProviderHolder
import cc.Provider
import com.instabug.bug.view.reporting.a_2
import fe.FirstReceiver
import fe.SecondReceiver
import jh.ErrorReporter
import od.ReceiverRegistry
import y6.LoadingState
import y6.ProfileApi
import java.lang.ref.WeakReference

/** Runs one of several small tasks, chosen by [type]. */
class SwitchRunnable(
    val type: Int,
    val arg1: Any?,
    val arg2: Any?
) : Runnable {

    override fun run() {
        when (type) {
            0 -> {
                val fragment = arg1 as ExploreFragment
                val goalGrid = arg2 as RecyclerView
                val root = fragment.view
                if (root != null) {
                    val layoutManager = goalGrid.layoutManager as GridLayoutManager
                    // Width left after one padding; each column then takes one padding plus the
                    // minimum card width.
                    val availableWidth = root.width - fragment.getContentPadding()
                    // Rounds to the nearest column count: width 1080, padding 16 and minimum 150
                    // give 1064 / 166 ≈ 6.41, so 6 spans.
                    val cardSpanSize = Math.rint(
                        availableWidth.toDouble() /
                                (fragment.getContentPadding() +
                                        fragment.goalGridCardMinWidth)
                    ).toInt()
                    layoutManager.setSpanCount(cardSpanSize)
                    goalGrid.addItemDecoration(fragment.spacingDecoration)
                }
            }
            1 -> {
                val requestCallback = arg1 as ProfileApi.Callback
                arg2 as LoadingState
                (requestCallback as ProfileApi.ErrorCallback).onError()
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val holder = arg1 as ProviderHolder<Any?>
                @Suppress("UNCHECKED_CAST")
                val provider = arg2 as Provider<Any?>
                // A holder accepts a provider only once; any later call finds a non-EMPTY provider
                // and throws.
                if (holder._provider !== ProviderHolder.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // Reads and clears the waiting callback and stores the provider in one step under
                // the holder's lock; the callback must already be set, as the !! below throws
                // otherwise.
                val callback = synchronized(holder) {
                    val current = holder._callback
                    holder._callback = null
                    holder._provider = provider
                    current
                }
                callback!!.handle(provider)
            }
            3 -> {
                val registry = arg1 as ReceiverRegistry
                val activity = arg2 as Activity?
                if (activity == null) {
                    return
                }
                // Unregisters the receivers from an earlier call while their weak references still
                // reach them; a failure is only logged, and the new receivers are registered
                // anyway.
                val firstRef = registry.firstRef
                if (firstRef != null && firstRef.get() != null) {
                    try {
                        activity.unregisterReceiver(
                            firstRef.get() as android.content.BroadcastReceiver
                        )
                    } catch (e: Exception) {
                        ErrorReporter.logError("couldn't unregister Receiver", e)
                    }
                }
                val secondRef = registry.secondRef
                if (secondRef != null && secondRef.get() != null) {
                    try {
                        activity.unregisterReceiver(
                            secondRef.get() as android.content.BroadcastReceiver
                        )
                    } catch (e: Exception) {
                        ErrorReporter.logError("couldn't unregister Receiver", e)
                    }
                }
                // New receivers are kept only through weak references, so the next call can
                // unregister them if they are still alive.
                val firstReceiver = FirstReceiver(registry)
                firstReceiver.register(activity)
                registry.firstRef = WeakReference(firstReceiver)
                val secondReceiver = SecondReceiver(registry)
                secondReceiver.register(activity)
                registry.secondRef = WeakReference(secondReceiver)
            }
            else -> {
                val reportingView = arg1 as a_2
                val val2 = arg2 as String?
                val titleView = reportingView.i
                if (titleView != null) {
                    titleView.text = val2
                }
            }
        }
    }
}
