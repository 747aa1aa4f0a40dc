/*
 * Reacts to each profile by clearing or setting the owner's upsell-shown flag, invoking
 * ShowSubscriptionUpsellDialog on the main dispatcher once per reset.
 */
package app.robot

import app.domain.Profile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class UpsellStateCollector<T>(private val state: SubscriptionUpsellDialogRobotImpl) : FlowCollector<Profile> {

    override suspend fun emit(value: Profile) {
        when {
            // Fewer than 50 leaves (for example 49) clears the flag, while 50 or more falls
            // through to the shown-flag check.
            value.leavesThisMonth < 50 -> state.subscriptionUpsellStorage.isUpsellShown = false
            !state.subscriptionUpsellStorage.isUpsellShown -> {
                withContext(Dispatchers.Main) {
                    ShowSubscriptionUpsellDialog(null)
                }
                state.subscriptionUpsellStorage.isUpsellShown = true
            }
        }
    }
}
