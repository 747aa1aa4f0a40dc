package app.viewjob

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ThrottledClicksTest {
    @Test
    fun onlyTheFirstClickOfEachWindowReachesTheAction() = runBlocking {
        val clicks = flow<Any> {
            emit("first")
            emit("double tap")
            delay(400)
            emit("later")
        }
        val handled = mutableListOf<Any>()

        clicks.collectThrottledClicks { handled += it }

        assertEquals(listOf("first", "later"), handled)
    }
}
