package usecase.projects

import app.domain.SubscriptionStatus
import app.source.AccountSource
import app.source.SettingsSource
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

/**
 * The user's subscription state from the server, replaced by the premium override while it is on.
 */
class QuerySubscriptionState(
    private val subscriptionStateSource: AccountSource,
    internal val premiumOverrides: SettingsSource,
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    operator fun invoke(): Flow<Result<SubscriptionStatus>> =
        subscriptionStateSource.getAccountFlow().transformLatest { SubscriptionStateFlatMap(this@QuerySubscriptionState)(this, it) }
}
