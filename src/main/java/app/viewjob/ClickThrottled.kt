/*
 * Installs a click listener that feeds an event flow, then suspends collecting that flow through
 * throttleFirst(300L), calling onClick for each value that gets through.
 */
package app.viewjob

import android.view.View
import app.coroutines.throttleFirst
import app.ui.animation.DelegatingClickListener
import kotlinx.coroutines.flow.FlowCollector
import ui.ColorUtils

suspend fun View.onClickThrottled(onClick: () -> Unit) {
    val eventFlow = ColorUtils.createEventFlow<Unit>()
    setOnClickListener(DelegatingClickListener(eventFlow, 0))
    return eventFlow
        .throttleFirst(300L)
        .collect(ClickCollector(onClick))
}
class ClickCollector<T>(private val onClick: () -> Unit): FlowCollector<T> {
    override suspend fun emit(value: T) {
        onClick()
    }
}
