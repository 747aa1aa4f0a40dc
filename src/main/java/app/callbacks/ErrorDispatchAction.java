/*
 * A zero-argument function that calls onError on each listener of its dispatcher, in list order.
 * Listeners are told only that an error occurred, because no throwable is passed to them.
 */
package app.callbacks;

import app.dispatch.ConcreteCallbackDispatcher;
import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ErrorDispatchAction extends Lambda implements Function0 {

    public final CallbackDispatcher dispatcher;

    public ErrorDispatchAction(ConcreteCallbackDispatcher dispatcher, Throwable th) {
        super(0);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke() {
        ArrayList arrayList = this.dispatcher.listeners;
        // An exception from one listener ends the loop, so listeners after it are skipped for that
        // dispatch.
        for (Object next : (ArrayList)arrayList) {
            ((DispatchListener) next).onError();
        }
        return Unit.INSTANCE;
    }
}
