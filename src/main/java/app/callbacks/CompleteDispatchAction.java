/*
 * A zero-argument function, built and invoked by CallbackDispatcher.dispatchComplete under the
 * dispatcher's lock, that calls onComplete on each listener in list order.
 */
package app.callbacks;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CompleteDispatchAction extends Lambda implements Function0 {

    public final CallbackDispatcher<Object> dispatcher;
    public final Object code;

    public CompleteDispatchAction(CallbackDispatcher dispatcher, Integer num) {
        super(0);
        this.dispatcher = dispatcher;
        this.code = num;
    }

    @Override
    public final Object invoke() {
        ArrayList arrayList = this.dispatcher.listeners;
        // An exception from one listener ends the loop, so listeners after it are skipped for that
        // dispatch.
        for (Object next : (ArrayList)arrayList) {
            ((DispatchListener) next).onComplete();
        }
        return Unit.INSTANCE;
    }
}
