// Stand-in for the bug-reporting SDK's concrete callback dispatcher (its artifact is not served):
// the plain CallbackDispatcher that the error action fans out through.
package app.dispatch;

import app.callbacks.CallbackDispatcher;

public class ConcreteCallbackDispatcher<T> extends CallbackDispatcher<T> {
}
