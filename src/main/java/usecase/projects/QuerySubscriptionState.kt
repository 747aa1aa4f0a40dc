package usecase.projects

import app.domain.SubscriptionStatus
import app.source.AccountSource
import app.source.SettingsSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

/**
 * The user's subscription status, replaced by the premium override while one is set
 * ([SubscriptionStateFlatMap]).
 */
class QuerySubscriptionState(
    private val accountSource: AccountSource,
    val premiumOverrides: SettingsSource,
) {
    /**
     * transformLatest cancels the previous override lookup when a new account value arrives, so
     * only the latest account's status is emitted.
     */
    operator fun invoke(): Flow<Result<SubscriptionStatus>> =
        accountSource.getAccountFlow().transformLatest { SubscriptionStateFlatMap(this@QuerySubscriptionState)(this, it) }
}
