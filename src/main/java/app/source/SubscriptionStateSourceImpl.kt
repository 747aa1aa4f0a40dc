/*
 * Turns subscription API calls into one shared stream of subscription status results. State is
 * fetched when the trigger flow starts and again each time updateAccount emits to it. Activation
 * responses from changeCredentials go into a second flow, and the two are merged. Each response's
 * service code is mapped to a free or premium status, and repeated equal results are dropped
 * before sharing.
 */
package app.source

import agency.five.getgreen.shared.network.model.subscription.ServiceCodeResponse
import agency.five.getgreen.shared.network.model.subscription.SubscriptionStateResponse
import agency.five.getgreen.shared.network.model.subscription.UserServiceResponse
import ui.ColorUtils
import app.coroutines.emitCatching
import app.domain.SubscriptionStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import network.api.SubscriptionApi

class SubscriptionStateSourceImpl(
    private val subscriptionApi: SubscriptionApi,
) : SubscriptionStateSource {
    private val activationTrigger = ColorUtils.createEventFlow<Any>()
    private val stateResponses = ColorUtils.createEventFlow<SubscriptionStateResponse>()

    // Fetches the state once on start and again on every refresh request,
    // merged with responses from subscription activations.
    private val subscriptionState =
        merge(
            activationTrigger.onStart { emit(Sentinel.marker) }.transformLatest {
                // transformLatest cancels a fetch still running when a newer trigger arrives, so
                // only the latest request's outcome is emitted; the later map handles each item as
                // a Result.
                emitCatching {
                    subscriptionApi.getSubscriptionState()
                }
            },
            stateResponses.map { Result.success(it) },
        ).map {
            // Result.map converts only successes and passes failures through unchanged; for
            // example, BASIC with a trial available becomes FreeSubscription(true).
            it.map { serviceResponse: SubscriptionStateResponse ->
                val userService: UserServiceResponse = serviceResponse.userService
                when (userService.serviceCode) {
                    ServiceCodeResponse.BASIC -> {
                        SubscriptionStatus.FreeSubscription(userService.isTrialAvailable)
                    }
                    ServiceCodeResponse.PREMIUM -> {
                        SubscriptionStatus.PremiumSubscription.INSTANCE
                    }
                }
            }
        }.distinctUntilChanged().let(ColorUtils::shareFlowEagerly)

    override fun getAccountFlow(): Flow<Result<SubscriptionStatus>> = subscriptionState

    override suspend fun changeCredentials(
        username: String,
        password: String,
    ) {
        val response = subscriptionApi.activateSubscription(username, password)

        // If activateSubscription throws, nothing is emitted and the exception reaches the caller.
        stateResponses.emit(response)
    }

    override suspend fun updateAccount() {
        activationTrigger.emit(Sentinel.marker)
    }
}
