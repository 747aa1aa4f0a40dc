/*
 * Reacts to each native-crash session event from an RxJava stream. It logs a warning and hands a
 * FlushReportsTask to the task executor, so the sync passes are not run inside accept().
 */
package app.actions3;

import app.helpers.SdkLogger;
import app.threading2.TaskExecutor;
import crash.NdkSessionEvent;
import io.reactivex.functions.Consumer;

public final class NdkCrashListener implements Consumer<NdkSessionEvent>
{
    public final InstabugCore sdk;

    public NdkCrashListener(InstabugCore sdk) {
        this.sdk = sdk;
    }

    @Override
    public final void accept(NdkSessionEvent session) {
        SdkLogger.logWarning("NDK crashing session found. Sync old sessions");
        // The listener passes itself so the task can reach the SDK's sync handler through its sdk
        // field.
        TaskExecutor.execute(new FlushReportsTask(this));
    }
}
