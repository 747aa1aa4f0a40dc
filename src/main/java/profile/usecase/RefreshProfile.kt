/*
 * Refreshes the profile, then updates the subscription account. The second call starts only after
 * the first suspending call returns.
 */
package profile.usecase

import app.source.ProfileSourceUserAware
import app.source.SubscriptionStateSource

class RefreshProfile(
    private val profileSource: ProfileSourceUserAware,
    private val subscriptionStateSource: SubscriptionStateSource
) {
    suspend operator fun invoke() {
        profileSource.refreshProfile()
        subscriptionStateSource.updateAccount()
    }
}
