/*
 * Holds the suspended state of ActionChannel.withTransient between resumptions. label records the
 * resume point, and data, result and block keep values across suspension. On resumption,
 * invokeSuspend stores the result, flags label and re-enters withTransient with this same object.
 */
package app.diagnostics3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "agency.five.getgreen.shared.utils.TransientStateProviderImpl", f = "TransientStateProvider.kt", l = {25, 26,
        28, 28}, m = "withTransient")
public final class TransientStateContinuation extends ContinuationImpl {
    public Object data;
    public int label;
    public final ActionChannel provider;
    public Object result;
    public Function1 block;

    public TransientStateContinuation(ActionChannel transientStateProviderImpl, Continuation<? super TransientStateContinuation> continuation) {
        super((Continuation) continuation);
        this.provider = transientStateProviderImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells withTransient it is being resumed with this state object
        // rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.provider.withTransient(null, this);
    }
}
