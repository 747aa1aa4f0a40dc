package sequence

import java.util.NoSuchElementException

internal class GeneratorSequence<T : Any>(private val seed: () -> T?, private val nextFunction: (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var nextItem: T? = null
        var nextState: Int = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue
        
        private fun calcNext() {
            // The seed runs only on the first calculation; every later value comes from the
            // previous item, which is why nextItem stays set after being returned.
            nextItem = if (nextState == -2) seed() else nextFunction(nextItem!!)
            // A null result ends the sequence for good, since state 0 is never recalculated.
            nextState = if (nextItem == null) 0 else 1
        }
        
        override fun next(): T {
            // Calling hasNext first means the value is already computed, so next does not advance
            // twice.
            if (nextState < 0)
                calcNext()
            
            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem as T
            // Do not clean nextItem (to avoid keeping reference on yielded instance) -- need to keep state for getting next value
            // just find next value next time
            nextState = -1
            return result
        }
        
        override fun hasNext(): Boolean {
            if (nextState < 0)
                calcNext()
            return nextState == 1
        }
    }
}
