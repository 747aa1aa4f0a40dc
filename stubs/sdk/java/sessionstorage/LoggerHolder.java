// Stand-in for the bug-reporting SDK's APM safe executor (its artifact is not served; the tree's
// app.core4.LoggerHolder is an unrelated class of the app, a date formatter): runs a storage call
// on the calling thread and answers a default value when it throws, logging the failure.
package sessionstorage;

import java.util.concurrent.Callable;

import reporting.InternalLogger;

public final class LoggerHolder {
    public final Object errorLogger = new InternalLogger();

    public Object callOrDefault(Callable<?> call, Object defaultValue) {
        try {
            Object result = call.call();
            return result == null ? defaultValue : result;
        } catch (Exception e) {
            ((InternalLogger) errorLogger).logException(e);
            return defaultValue;
        }
    }
}
