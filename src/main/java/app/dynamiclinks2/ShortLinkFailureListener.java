/*
 * Passes a failed short-link task on to the waiting coroutine: the exception is wrapped as a
 * failed Result and resumed, so the suspended buildLink call throws it.
 */
package app.dynamiclinks2;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.jvm.internal.Intrinsics;

public final class ShortLinkFailureListener implements OnFailureListener {
    public final Continuation<String> continuation;

    @Override
    public final void onFailure(Exception result) {
        Intrinsics.checkNotNullParameter(result, "it");
        Result.Failure createFailure = (Result.Failure) ResultKt.createFailure(result);
        // The exception reaches the caller unchanged, without being wrapped in another exception.
        this.continuation.resumeWith(createFailure);
    }

    public ShortLinkFailureListener(SafeContinuation safeContinuation) {
        super();
        this.continuation = safeContinuation;
    }
}
