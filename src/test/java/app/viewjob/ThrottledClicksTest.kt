/*
 * Checks click throttling. collectThrottledClicks passes on the first value of a window and drops
 * the values that arrive soon after it. onClickThrottled applies the same rule to a view's clicks
 * while its coroutine keeps collecting.
 */
package app.viewjob

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ThrottledClicksTest {
    @Test
    fun onlyTheFirstClickOfEachWindowReachesTheAction() = runBlocking {
        val clicks = flow<Any> {
            emit("first")
            emit("double tap")
            // This pause is what lets "later" through, so the window is shorter than 400 ms.
            // "double tap" comes with no delay and falls inside the first window.
            delay(400)
            emit("later")
        }
        val handled = mutableListOf<Any>()

        clicks.collectThrottledClicks { handled += it }

        assertEquals(listOf("first", "later"), handled)
    }

    @Test
    fun aDoubleTapOnAViewRunsItsActionOnce() {
        val view = View(RuntimeEnvironment.getApplication())
        var runs = 0
        // Dispatchers.Unconfined starts the coroutine at once on this thread, so its collection
        // has begun before the first performClick.
        val clicks = CoroutineScope(Dispatchers.Unconfined).launch { view.onClickThrottled { runs++ } }

        view.performClick()
        view.performClick()
        clicks.cancel()

        assertEquals(1, runs)
    }
}
