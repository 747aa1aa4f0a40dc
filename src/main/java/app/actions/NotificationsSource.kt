package app.actions

import app.domain.Notification2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The user's in-app notifications that the home screen lists. No client, server model or source in
 * the program serves notifications, so the list is empty.
 */
class NotificationsSource {
    /**
     * Emits a single successful empty list and completes, so callers never see a failure from this
     * source.
     */
    operator fun invoke(): Flow<Result<List<Notification2>>> = flowOf(Result.success(emptyList()))
}
