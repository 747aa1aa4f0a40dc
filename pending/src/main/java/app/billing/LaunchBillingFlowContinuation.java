/*
 * Holds the suspended state of BillingClientLifecycleObserver.launchBillingFlow as a Kotlin
 * coroutine continuation. The caller's continuation is kept as the completion, and public fields
 * hold an observer, an activity, purchase parameters, the last result and state bits.
 * invokeSuspend re-enters launchBillingFlow with this same object.
 */
package app.billing;

import agency.five.getgreen.androidApp.subscriptions.BillingClientLifecycleObserver;

import android.app.Activity;

import app.payments.PurchaseFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Records the owning class, source file and method name launchBillingFlow as coroutine debug
 * metadata, which Kotlin uses in coroutine stack traces.
 */
@DebugMetadata(
        c = "agency.five.getgreen.androidApp.subscriptions.BillingClientLifecycleObserver",
        f = "BillingClientLifecycleObserver.kt",
        l = 151,
        m = "launchBillingFlow"
)
public final class LaunchBillingFlowContinuation extends ContinuationImpl {
    public BillingClientLifecycleObserver observerRef;
    public Activity activity;
    public PurchaseFlow.PurchaseParams purchaseParams;
    public Object result;
    public int stateBits;
    public final BillingClientLifecycleObserver billingObserver;

    // Stores the result, marks the continuation as resumed and re-enters the suspending call.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the rest. For example, a stateBits of 1 becomes
        // 0x80000001, which is -2147483647.
        this.stateBits |= Integer.MIN_VALUE;
        // Both ordinary arguments are passed as null and only this object goes back into
        // launchBillingFlow, so whatever the resumed call needs must be reachable through it.
        return billingObserver.launchBillingFlow(null, null, this);
    }

    public LaunchBillingFlowContinuation(BillingClientLifecycleObserver billingObserver, Continuation<? super LaunchBillingFlowContinuation> continuation) {
        // The caller's continuation becomes the completion that receives the final result of this
        // coroutine.
        super((Continuation) continuation);
        // Kept separately from the mutable observerRef field, and never reassigned.
        this.billingObserver = billingObserver;
    }
}
