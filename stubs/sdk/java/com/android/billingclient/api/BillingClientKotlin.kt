// Stands in for com.android.billingclient:billing-ktx's suspending querySkuDetails extension
// (billing-ktx is served only from 7.1.1, with heavy dependencies), built on the real
// BillingClient.querySkuDetailsAsync of billing 4.0.0.
package com.android.billingclient.api

import kotlinx.coroutines.CompletableDeferred

suspend fun BillingClient.querySkuDetails(params: SkuDetailsParams): SkuDetailsResult {
    val deferred = CompletableDeferred<SkuDetailsResult>()
    querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
        deferred.complete(SkuDetailsResult(billingResult, skuDetailsList))
    }
    return deferred.await()
}
