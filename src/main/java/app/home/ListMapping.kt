/*
 * Collects notification lists from the source and re-emits each as a Notifications result, with
 * every element wrapped in a NotificationItem.
 */
package app.home

import app.domain.Notification2
import app.items.NotificationItem
import app.home.HomeViewState.Notifications
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ListMapping(private val source: Flow<Result<List<Notification2>>>) {

    suspend operator fun invoke(collector: FlowCollector<Result<Notifications>>) {
        source.collect(ListCollector(collector))
    }

    class ListCollector(
        private val collector: FlowCollector<Result<Notifications>>
    ) : FlowCollector<Result<List<Notification2>>> {
        override suspend fun emit(value: Result<List<Notification2>>) {
            // A failure skips the mapping and is emitted as it came; an empty list yields a
            // Notifications holding no items.
            collector.emit(value.map { items ->
                Notifications(items.map { NotificationItem(it) })
            })
        }
    }

}
