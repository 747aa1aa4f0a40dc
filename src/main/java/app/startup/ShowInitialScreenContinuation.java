/*
 * Holds the saved state of a suspending showInitialScreen call on InitialScreenResolverImpl; the
 * result, label and the two spilled slots keep its progress between suspensions. When resumed,
 * invokeSuspend stores the incoming result and re-enters showInitialScreen with this object, so
 * the call can pick up from that saved state.
 */
package app.startup;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function0;

@DebugMetadata(
        c = "agency.five.getgreen.shared.initialscreenresolver.InitialScreenResolverSuspendingImpl",
        f = "InitialScreenResolverSuspending.kt",
        l = {66,
                67,
                69,
                72,
                73,
                82,
                85,
                87,
                90,
                93},
        m = "showInitialScreen"
)
public final class ShowInitialScreenContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final InitialScreenResolverImpl owner;
    public Function0 onDone;
    public Object continuation;

    public ShowInitialScreenContinuation(InitialScreenResolverImpl owner, Continuation<? super ShowInitialScreenContinuation> completion) {
        super((Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the label so showInitialScreen resumes this continuation instead of starting over.
        label |= Integer.MIN_VALUE;
        // Null is passed as the callback on re-entry, so any callback needed after resuming must
        // come from the fields of this object rather than from the argument.
        return owner.showInitialScreen(this, null);
    }
}
