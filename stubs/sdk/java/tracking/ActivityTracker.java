// Stand-in for the bug-reporting SDK's activity tracking (its artifact is not served): follows the
// app's activities through the Application's lifecycle callbacks, keeps the current one, and posts
// appstate.SessionEvent APP_FOREGROUND / APP_BACKGROUND on the SDK's event bus when one starts or
// stops, and each state of the current activity on events.ActivityEventsPublisher. When one of the
// app's own activities resumes, the SDK may show its prompts again ("foreground_status"/"available").
// The SDK's other parts follow the same activities with callbacks of their own (follow).
package tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import events.ActivityEventsPublisher;
import lifecycle.ActivityState;

import java.lang.ref.WeakReference;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public static ActivityTracker instance = new ActivityTracker();

    private static Application registeredOn;
    private WeakReference<Activity> current = new WeakReference<>(null);
    /** The last of the app's own activities (not one of the SDK's screens) that resumed. */
    private WeakReference<Activity> target = new WeakReference<>(null);

    /** The callbacks of the SDK's other parts, which follow the same application, after this one. */
    private static final java.util.List<Application.ActivityLifecycleCallbacks> followers = new java.util.ArrayList<>();

    /** Registers once per application. */
    public static synchronized void init(Application application) {
        if (application != null && registeredOn != application) {
            application.registerActivityLifecycleCallbacks(instance);
            for (Application.ActivityLifecycleCallbacks follower : followers) {
                application.registerActivityLifecycleCallbacks(follower);
            }
            registeredOn = application;
        }
    }

    /** The callbacks also follow the application the SDK follows, now and after it changes. */
    public static synchronized void follow(Application.ActivityLifecycleCallbacks callbacks) {
        followers.add(callbacks);
        if (registeredOn != null) {
            registeredOn.registerActivityLifecycleCallbacks(callbacks);
        }
    }

    public Activity getCurrentActivity() {
        return current.get();
    }

    /** The app's screen the SDK's screens were opened over. */
    public Activity getTargetActivity() {
        return target.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        current = new WeakReference<>(activity);
        bus.EventBus.getInstance().post(appstate.SessionEvent.APP_FOREGROUND);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
        ActivityEventsPublisher.getInstance().publish(ActivityState.RESUMED);
        if (!(activity instanceof core.BlockedActivity)) {
            target = new WeakReference<>(activity);
            core.AppUtils.post(new encryption.TypedValue2("foreground_status", "available"));
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ActivityEventsPublisher.getInstance().publish(ActivityState.PAUSED);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        bus.EventBus.getInstance().post(appstate.SessionEvent.APP_BACKGROUND);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
    }
}
