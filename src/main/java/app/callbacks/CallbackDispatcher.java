/*
 * Fans a completion or an error out to every registered listener. Each fan-out runs while holding
 * this dispatcher's monitor, so two dispatches on the same instance never interleave. Any
 * exception a listener throws is sent to the error reporter and not passed back to the caller.
 */
package app.callbacks;

import java.util.ArrayList;

import reporting.ErrorReporter;
import app.dispatch.ConcreteCallbackDispatcher;
import kotlin.jvm.internal.Intrinsics;

public abstract class CallbackDispatcher<T> {

    /**
     * Raw list read by both dispatch actions, which cast each element to DispatchListener. An
     * element of another type makes the cast fail inside the try, so it is reported rather than
     * thrown.
     */
    public final ArrayList listeners = new ArrayList();

    public final synchronized void dispatchComplete(Integer num) {
        CompleteDispatchAction completeDispatchAction = new CompleteDispatchAction(this, num);
        try {
            completeDispatchAction.invoke();
        } catch (Exception e) {
            String message = e.getMessage();
            // A null exception message becomes empty, so the reporter always receives a non-null
            // string.
            if (message == null) {
                message = "";
            }
            ErrorReporter.reportError(message, e);
        }
    }

    public final synchronized void dispatchError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        ErrorDispatchAction errorDispatchAction = new ErrorDispatchAction((ConcreteCallbackDispatcher) this, th);
        try {
            errorDispatchAction.invoke();
        } catch (Exception e) {
            String message = e.getMessage();
            if (message == null) {
                message = "";
            }
            ErrorReporter.reportError(message, e);
        }
    }
}
