/*
 * Keeps the suspended state of SubscriptionOverviewViewModelImpl.logJoinedEvent. Its fields carry
 * values across a suspension, and invokeSuspend hands the resumed result back to that static
 * function together with this object.
 */
package app.subscription.flow;

import app.analytics.KeyValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(l = {99, 100}, c = "agency.five.getgreen.shared.screen.subscriptions.SubscriptionOverviewViewModelImpl", f = "SubscriptionOverviewViewModelImpl.kt", m = "logJoinedEvent")
public final class LogJoinedEventContinuation extends ContinuationImpl {

    public final SubscriptionOverviewViewModelImpl outer;

    // stateA to stateD, events and index hold the locals of logJoinedEvent while it is suspended;
    // label records which suspension point to continue from.
    public Object stateA;
    public Object stateB;
    public Object stateC;
    public Object stateD;
    public Object result;
    public int label;
    public KeyValue[] events;
    public int index;

    public LogJoinedEventContinuation(SubscriptionOverviewViewModelImpl subscriptionOverviewViewModelImpl, Continuation<? super LogJoinedEventContinuation> completion) {
        super((Continuation) completion);
        this.outer = subscriptionOverviewViewModelImpl;
    }

    @Override
    public final Object invokeSuspend(Object p) {
        // The resume value is stored first so that logJoinedEvent can read it from this object
        // once it is re-entered.
        this.result = p;
        // flag the call as a resumption before re-entering the state machine
        this.label |= Integer.MIN_VALUE;
        return SubscriptionOverviewViewModelImpl.logJoinedEvent(this.outer, this);
    }
}
