/*
 * Turns two account-update API calls into Result values: phone-update actions are mapped to Action
 * objects, and email-update items are reduced to their suggestion strings.
 */
package app.source

import app.domain.Action
import java.util.concurrent.CancellationException
import network.api.AccountUpdateApi

internal class SearchSourceImpl(
    private val searchApi: AccountUpdateApi
) : RemoteConfigSource {
    // Cancellation is rethrown; any other failure is returned as a failed Result.
    override suspend fun getConfigValue(request: String): Result<List<Action>> = try {
        Result.success(
            searchApi.updatePhone(request)
                .actions.map(Action.ActionMapper::fromResponse)
        )
    } catch (e: CancellationException) {
        // Rethrowing lets coroutine cancellation keep propagating instead of being swallowed into
        // a failure.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    override suspend fun getConfigFlag(request: String): Result<List<String>> = try {
        // An empty items list yields a successful empty list, not a failure.
        Result.success(
            searchApi.updateEmail(request)
                .items.map { querySuggestionResponse -> querySuggestionResponse.suggestion }
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
