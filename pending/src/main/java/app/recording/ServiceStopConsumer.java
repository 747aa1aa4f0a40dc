/*
 * Acts on launch-phase events. When the phase is FINISH and AppContext.context is set, it looks
 * through the running services that ActivityManager reports for one whose class is
 * ScreenRecordingService. If that service is marked foreground, it calls the service's b(). Any
 * other phase, a null context or a null ActivityManager does nothing.
 */
package app.recording;

import android.app.ActivityManager;

import com.instabug.library.internal.video.ScreenRecordingService;

import java.util.Iterator;

import core.AppContext;

import functions.Consumer;

import lifecycle.LaunchPhase;

public final class ServiceStopConsumer implements Consumer {
    public final ScreenRecordingService outer;

    public ServiceStopConsumer(ScreenRecordingService screenRecordingService) {
        this.outer = screenRecordingService;
    }

    @Override
    public final void accept(Object obj) {
        LaunchPhase phase = (LaunchPhase) obj;
        if (AppContext.context != null && phase == LaunchPhase.FINISH) {
            ScreenRecordingService screenRecordingService = this.outer;
            ActivityManager activityManager = (ActivityManager) screenRecordingService.getApplicationContext().getSystemService("activity");
            // The service is only stopped while it still runs in the foreground
            boolean runningInForeground = false;
            if (activityManager != null) {
                // Integer.MAX_VALUE asks for every running service rather than a capped list; the
                // loop stops at the first match.
                Iterator<ActivityManager.RunningServiceInfo> it = activityManager.getRunningServices(Integer.MAX_VALUE).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    ActivityManager.RunningServiceInfo runningServiceInfo = it.next();
                    // A match needs both the exact class name and the foreground flag, so the same
                    // class running in the background leaves the flag false.
                    if (ScreenRecordingService.class.getName().equals(runningServiceInfo.service.getClassName()) && runningServiceInfo.foreground) {
                        runningInForeground = true;
                        break;
                    }
                }
            }
            if (runningInForeground) {
                screenRecordingService.b();
            }
        }
    }
}
