// Stands in for com.android.billingclient:billing-ktx's SkuDetailsResult (billing-ktx is served only
// from 7.1.1, with heavy dependencies): the result of the suspending querySkuDetails.
package com.android.billingclient.api

data class SkuDetailsResult(
    val billingResult: BillingResult,
    val skuDetailsList: List<SkuDetails>?,
)
