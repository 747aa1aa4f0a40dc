package app.actions3;

import android.app.ActivityManager;
import android.content.Context;

import appstate.SessionEvent;
import io.reactivex.functions.Consumer;
import app.helpers.SdkLogger;

import java.util.List;

/**
 * Counts app foreground and background events, saves the feature states on every
 * background event and ends the session once the last activity has gone to the background.
 */
public final class SessionEventConsumer implements Consumer<SessionEvent> {
    public final SessionManager manager;

    public SessionEventConsumer(SessionManager manager) {
        this.manager = manager;
    }

    @SuppressWarnings({"ConstantConditions"})
    @Override
    public void accept(SessionEvent event) {
        switch (event) {
            case APP_FOREGROUND:
                // Every foreground event must be paired with a background event, or the count
                // never returns to zero and the session is not ended.
                manager.activityCount++;

                break;
            case APP_BACKGROUND:
                if (AppContext.context != null) {
                    // Features are saved on every background event, even while other activities
                    // stay in the foreground.
                    FeatureManager.getInstance().saveFeatures(AppContext.context);
                } else {
                    SdkLogger.logTrace("unable to saveFeaturesToSharedPreferences due to null appContext");
                }

                manager.activityCount--;

                // Zero means the last counted activity went to the background; the count is not
                // clamped, so an extra background event drives it negative and this branch is
                // skipped.
                if (manager.activityCount == 0 && AppContext.context != null) {
                    ActivityManager activityManager = (ActivityManager) AppContext.context.getSystemService(Context.ACTIVITY_SERVICE);
                    boolean isForegroundService = false;
                    if (activityManager != null) {
                        // Integer.MAX_VALUE asks for every running service, so no foreground
                        // service is missed.
                        List<ActivityManager.RunningServiceInfo> runningServices = activityManager.getRunningServices(Integer.MAX_VALUE);
                        for (ActivityManager.RunningServiceInfo service : runningServices) {
                            if (service.foreground) {
                                isForegroundService = true;
                                break;
                            }
                        }
                    }
                    // the session is only ended when none of the running services is in the foreground
                    if (!isForegroundService)
                        manager.onAppBackground();
                }
                break;
        }
    }
}
