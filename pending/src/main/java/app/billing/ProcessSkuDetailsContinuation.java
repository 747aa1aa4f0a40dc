/*
 * Holds the suspended state of BillingClientLifecycleObserver.processSkuDetailsResult as a Kotlin
 * coroutine continuation. The caller's continuation is the completion, public fields hold an
 * owner, SkuDetails, the last result and state bits, and invokeSuspend calls the static
 * processSkuDetailsResult again with this object.
 */
package app.billing;

import agency.five.getgreen.androidApp.subscriptions.BillingClientLifecycleObserver;

import com.android.billingclient.api.SkuDetails;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Records the owning class, source file and method name processSkuDetailsResult as coroutine debug
 * metadata for stack traces.
 */
@DebugMetadata(
        c = "agency.five.getgreen.androidApp.subscriptions.BillingClientLifecycleObserver",
        f = "BillingClientLifecycleObserver.kt",
        l = 102,
        m = "processSkuDetailsResult"
)
public final class ProcessSkuDetailsContinuation extends ContinuationImpl {
    public BillingClientLifecycleObserver owner;
    public SkuDetails skuDetails;
    public Object result;
    public int stateBits;
    public final BillingClientLifecycleObserver billingObserver;

    // Stores the result, marks the continuation as resumed and re-enters the suspending call.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit. For example, a stateBits of 2
        // becomes 0x80000002.
        this.stateBits |= Integer.MIN_VALUE;
        // The observer goes in as the explicit first argument because the method is static, and
        // the two middle arguments are null, so the resumed call can only reach its state through
        // this object.
        return BillingClientLifecycleObserver.processSkuDetailsResult(billingObserver, null, null, this);
    }

    public ProcessSkuDetailsContinuation(BillingClientLifecycleObserver billingObserver, Continuation<? super ProcessSkuDetailsContinuation> continuation) {
        // The caller's continuation receives this coroutine's final result.
        super((Continuation) continuation);
        this.billingObserver = billingObserver;
    }
}
