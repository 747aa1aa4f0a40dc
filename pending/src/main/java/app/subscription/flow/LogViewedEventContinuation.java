/*
 * Keeps the suspended state of SubscriptionOverviewViewModelImpl.logViewedEvent. Its fields carry
 * values across a suspension, and invokeSuspend passes the resumed result back into that static
 * function along with this object.
 */
package app.subscription.flow;

import app.analytics.KeyValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(l = {91, 92}, c = "agency.five.getgreen.shared.screen.subscriptions.SubscriptionOverviewViewModelImpl", f = "SubscriptionOverviewViewModelImpl.kt", m = "logViewedEvent")
public final class LogViewedEventContinuation extends ContinuationImpl {

    public final SubscriptionOverviewViewModelImpl outer;

    // stateA to stateD, events and index keep the locals of logViewedEvent while it is paused;
    // label tells it which suspension point to resume from.
    public Object stateA;
    public Object stateB;
    public Object stateC;
    public Object stateD;
    public Object result;
    public int label;
    public KeyValue[] events;
    public int index;

    public LogViewedEventContinuation(SubscriptionOverviewViewModelImpl subscriptionOverviewViewModelImpl, Continuation<? super LogViewedEventContinuation> completion) {
        super((Continuation) completion);
        this.outer = subscriptionOverviewViewModelImpl;
    }

    @Override
    public final Object invokeSuspend(Object p) {
        // Saving the resume value before re-entry lets logViewedEvent read it from this object,
        // not from an argument.
        this.result = p;
        // flag the call as a resumption before re-entering the state machine
        this.label |= Integer.MIN_VALUE;
        return SubscriptionOverviewViewModelImpl.logViewedEvent(this.outer, this);
    }
}
