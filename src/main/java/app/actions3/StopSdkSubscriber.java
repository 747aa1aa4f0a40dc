package app.actions3;

import app.helpers.SdkLogger;
import app.threading2.TaskExecutor;
import encryption.TypedValue2;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Waits for the "sdk_state"/"built" event and only then schedules stopping the SDK, once.
 */
public final class StopSdkSubscriber implements Consumer<TypedValue2> {
    public final InstabugCore sdk;
    public Disposable subscription;

    public StopSdkSubscriber(InstabugCore instabugCore) {
        this.sdk = instabugCore;
    }

    @Override // functions.Consumer
    public final void accept(TypedValue2 typedValue2) {
        TypedValue2 typedValue22 = typedValue2;
        SdkLogger.logDebug("stopSdk Subscriber received sdkCoreEvent " + typedValue22.value);
        // Both type and value must match exactly; any other event is just logged.
        if (typedValue22.type.equals("sdk_state") && typedValue22.value.equals("built")) {
            // One stop per deferred request: later builds are not stopped again.
            subscription.dispose();
            InstabugCore instabugCore = this.sdk;
            // Holding the core's lock while queuing keeps the stop request ordered against other
            // code synchronised on the same instance.
            synchronized (instabugCore) {
                TaskExecutor.execute(new SdkStopTask(instabugCore));
            }
        }
    }
}
