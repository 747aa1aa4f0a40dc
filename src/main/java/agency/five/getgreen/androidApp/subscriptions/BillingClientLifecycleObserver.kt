/*
 * Connects to the Play Billing client for the lifetime of an Android lifecycle owner and sells a
 * single subscription. onCreate builds the client and connects. A successful setup queries the
 * configured subscription on an IO coroutine, stores the details in a replaying shared flow and
 * reports the price. launchBillingFlow stores the caller's purchase callback, waits for those
 * details and opens the purchase screen. onPurchasesUpdated passes the first purchase and an
 * acknowledge action to that callback, then clears it. Disconnects trigger delayed reconnects, and
 * onDestroy ends the connection and cancels the scope.
 */
package agency.five.getgreen.androidApp.subscriptions

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.billing.BillingConfig
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.querySkuDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.logDebug
import logging.logError
import logging.logInfo
import logging.logWarning
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes

class BillingClientLifecycleObserver(
    private val context: Context
) : BillingClientStateListener, PurchasesUpdatedListener, DefaultLifecycleObserver {

    /**
     * Assigned in onCreate, so calling launchBillingFlow or onDestroy before onCreate throws an
     * uninitialized-property exception.
     */
    private lateinit var billingClient: BillingClient
    /**
     * Set by launchBillingFlow and cleared after every purchase update, so a launched flow reports
     * at most one purchase to the callback that started it.
     */
    private var purchaseCallback: ((orderId: String, purchaseToken: String, acknowledgeCallback: suspend () -> Unit) -> Unit)? = null
    /**
     * Invoked from processSkuDetailsResult inside the IO-dispatched scope, so it runs off the main
     * thread.
     */
    var priceCallback: ((price: String) -> Unit)? = null

    /**
     * Doubles after each disconnect, up to maxRetryDelay: waits are 100 ms, 200 ms, 400 ms and so
     * on, reaching 51.2 s on the tenth and 1 minute from the eleventh onward.
     */
    private var retryDelay = 100.milliseconds
    private val maxRetryDelay = 1.minutes
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Replay of 1 keeps the latest details, so a launchBillingFlow call made after loading still
     * receives them at once.
     */
    private val stateFlow = MutableSharedFlow<SkuDetails>(replay = 1)

    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        logDebug("onPurchasesUpdated: ${billingResult.responseCode} ${billingResult.debugMessage}")
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // Handle successful purchase
                val purchase = list?.firstOrNull()
                // Only the first purchase in the list is reported. Acknowledging is left to the
                // callback, which can call it after it has handled the order.
                purchase?.let { p ->
                    purchaseCallback?.invoke(p.orderId,
                        p.purchaseToken,
                        {
                            // Acknowledge purchase
                            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(p.purchaseToken)
                                .build()
                            // The empty listener means the acknowledge result is neither checked
                            // nor logged.
                            billingClient.acknowledgePurchase(acknowledgePurchaseParams) {}
                        })
                }
                purchaseCallback = null
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                // The user canceled the purchase flow
                logInfo("onPurchasesUpdated: User canceled the purchase")
            }

            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                // The user already owns this item
                logInfo("onPurchasesUpdated: The user already owns this item")
            }

            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                // The request was invalid
                logError(billingResult.debugMessage + "onPurchasesUpdated: ", null)
            }
        }
        // Runs for every response code, so a cancelled or failed flow never leaves an old callback
        // that a later purchase could reach.
        purchaseCallback = null
    }

    override fun onCreate(owner: LifecycleOwner) {
        billingClient = BillingClient.newBuilder(context).enablePendingPurchases().setListener(this).build()

        if (!billingClient.isReady) {
            billingClient.startConnection(this)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        if (billingClient.isReady) {
            billingClient.endConnection()
        }
        // A cancelled scope starts no new coroutines, which stops pending reconnects and SKU
        // queries from running after destruction.
        scope.cancel()
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        logDebug("onBillingSetupFinished: ${billingResult.responseCode} ${billingResult.debugMessage}")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Load the subscription details so the price is known and the billing flow can be launched.

            scope.launch {

                val params = SkuDetailsParams.newBuilder()
                val skuList = listOf(BillingConfig.subscriptionSku)
                params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
                // Suspending extension from the billing KTX library, so this coroutine waits for
                // the query result without blocking.
                val skuDetailsResult = billingClient.querySkuDetails(params.build())
                processSkuDetailsResult(skuDetailsResult.billingResult, skuDetailsResult.skuDetailsList)

                return@launch
            }
        }
    }

    private suspend fun processSkuDetailsResult(billingResult: BillingResult, skuDetailsList: List<SkuDetails>?) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // Only the first entry is used, matching the one-item query. A null or empty list
                // reaches the error branch through the elvis operator.
                skuDetailsList?.firstOrNull()?.let {
                    stateFlow.emit(it)
                    priceCallback?.invoke(it.price)
                } ?: run {
                    logError("processSkuDetailsResult: sku details list is null or empty", null)
                }
            }

            else -> {
                logError("processSkuDetailsResult: ${billingResult.responseCode} ${billingResult.debugMessage}", null)
            }
        }
    }

    suspend fun launchBillingFlow(
        activity: FragmentActivity,
        purchaseCallback: ((orderId: String, purchaseToken: String, acknowledge: suspend () -> Unit) -> Unit)?
    ) {
        if (!billingClient.isReady) {
            logError("launchBillingFlow: BillingClient is not ready", null)
        }
        this.purchaseCallback = purchaseCallback
        // Suspends until details have been emitted at least once. If setup never succeeds, this
        // waits until the caller's coroutine is cancelled.
        val skuDetails = stateFlow.first()
        val flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
        // A non-OK result is only logged. The stored callback stays set until the next
        // onPurchasesUpdated.
        val billingResult = billingClient.launchBillingFlow(activity, flowParams)
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            logWarning("launch billing flow: ${billingResult.responseCode}, ${billingResult.debugMessage}", null)
        }
    }

    override fun onBillingServiceDisconnected() {
        // Reconnect after a delay that doubles on each attempt, up to the maximum.
        scope.launch {
            delay(retryDelay)
            retryDelay = minOf(retryDelay * 2, maxRetryDelay)
            // On success this re-enters onBillingSetupFinished, which queries the subscription
            // again and emits fresh details to the flow.
            billingClient.startConnection(this@BillingClientLifecycleObserver)
        }
    }
}
