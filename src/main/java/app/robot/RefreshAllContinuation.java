/*
 * Holds the paused state of the owner's refreshAll so that the call can continue after each
 * suspension. label records which suspension point to resume from, and result receives the value
 * delivered on resume. spilledRobot is a field that refreshAll can use to keep a robot reference
 * across suspensions.
 */
package app.robot;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "agency.five.getgreen.shared.robot.RefreshOnForegroundRobotImpl", f = "RefreshOnForegroundRobot.kt", l = {37, 38, 39, 40, 41, 42, 43, 44, 45, 46}, m = "refreshAll")
public final class RefreshAllContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SubscriptionUpsellRobotImpl owner;
    public SubscriptionUpsellRobotImpl spilledRobot;

    public RefreshAllContinuation(SubscriptionUpsellRobotImpl refreshOnForegroundRobotImpl, Continuation<? super RefreshAllContinuation> continuation2) {
        super((Continuation) continuation2);
        this.owner = refreshOnForegroundRobotImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so refreshAll continues at the saved label instead of
        // starting the whole refresh again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshAll(this);
    }
}
