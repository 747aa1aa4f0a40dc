/*
 * Handles one SDK event for an event consumer: a "foreground_status" of "available", in any case,
 * schedules the onboarding screen unless flags are suppressed, and both that case and an
 * "invocation" event dispose the core's current subscription. Every run ends by removing itself
 * from the core's handler.
 */
package app.actions3;

import android.annotation.SuppressLint;
import android.os.Handler;

import encryption.TypedValue2;
import flags.FeatureFlags;

public final class SdkEventHandlerTask implements Runnable {
    public final InstabugCore.SdkEventConsumer owner;
    public final TypedValue2 event;

    public SdkEventHandlerTask(InstabugCore.SdkEventConsumer consumer, TypedValue2 typedValue2) {
        this.owner = consumer;
        this.event = typedValue2;
    }

    @Override // java.lang.Runnable
    @SuppressLint({"NULL_DEREFERENCE"})
    public final void run() {
        InstabugCore.SdkEventConsumer owner = this.owner;
        InstabugCore instabugCore = owner.outer;
        TypedValue2 event = this.event;
        String type = event.type;
        // Any other type, and any other foreground value, goes straight to the handler cleanup.
        if (!type.equals("foreground_status")) {
            if (type.equals("invocation")) {
                io.reactivex.disposables.Disposable disposable = instabugCore.subscription;
                if (disposable != null) {
                    disposable.dispose();
                    // Nulling the field after dispose means a later event skips the dispose call.
                    instabugCore.subscription = null;
                }
            }
        } else if (event.value.equalsIgnoreCase("available") && !FeatureFlags.isSuppressed()) {
            TaskRunner.getInstance().execute(new OnboardingLauncher(owner.welcomeState));
            io.reactivex.disposables.Disposable disposable = instabugCore.subscription;
            if (disposable != null) {
                disposable.dispose();
                instabugCore.subscription = null;
            }
        }
        Handler handler = owner.outer.handler;
        if (handler != null) {
            handler.removeCallbacks(this);
        }
    }
}
