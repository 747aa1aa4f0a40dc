package usecase.projects

import app.domain.SubscriptionStatus
import app.source.AccountSource
import app.source.SettingsSourceUserAware
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

/**
 * The user's subscription state as the server reports it, replaced by the premium override of the
 * settings while one is on (see [SubscriptionStateFlatMap]).
 */
class QuerySubscriptionState(val accountSource: AccountSource, val premiumOverrides: SettingsSourceUserAware) {
    operator fun invoke(): Flow<Result<SubscriptionStatus>> =
        accountSource.getAccountFlow().transformLatest { SubscriptionStateFlatMap(this@QuerySubscriptionState)(this, it) }
}
