/*
 * Ending the session happens only when the stored CRASH_DETECTION_ENABLED flag is true and APM is
 * enabled. It marks SdkState as crashed and runs EndSessionTask directly on the crashing thread,
 * logging any exception instead of letting it escape. Forwarding to the earlier handler happens
 * whether or not a session was ended.
 */
package crash;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import apmsettings.ApmSettingsImpl;
import sessionstorage.LoggerHolder;
import app.helpers.SdkLogger;
import app.settings3.SdkState;
import app.settings3.SettingsReader;
import locator.LoggerFactory;
import logging.Logger2;

/**
 * Ends the APM session when the app crashes, then passes the exception on to the
 * default handler that was set when this handler was created.
 */
public final class ApmUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Settings and session controller are fetched from LoggerFactory once, when the handler is
     * constructed.
     */
    public final ApmSettingsImpl settings = LoggerFactory.getSettings();
    public final SessionController sessionManager= LoggerFactory.getSessionController();
    /**
     * Captured at construction, so this is whatever default handler was installed before this
     * object was built; null means there was none, and then nothing is forwarded.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler =
            Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public final void uncaughtException(final Thread t, final Throwable e) {
        SdkLogger.logError("APMUncaughtExceptionHandler Caught an Unhandled Exception: " +
                e.getClass().getCanonicalName());
        SharedPreferences preferences = settings.preferences;
        // A missing preferences object, or a missing key, counts as crash detection being off.
        if (preferences != null && preferences.getBoolean("CRASH_DETECTION_ENABLED", false) &&
                settings.isApmEnabled()) {
            SettingsReader.getInstance();
            SdkState.getInstance();
            SdkState.getInstance().crashed = true;
            SdkLogger.logDebug("ending APM session");
            final SessionManager self = (SessionManager) sessionManager;
            self.getClass();
            // The 1 is stored as the last constructor argument of the ended session record that
            // EndSessionTask builds.
            final EndSessionTask task = new EndSessionTask(self, 1);
            final LoggerHolder logger = self.internalLogger;
            logger.getClass();
            // The session is cleared synchronously, before the process goes down; only the storage
            // write is handed to the manager's executor and may not finish.
            try {
                task.endSession();
            } catch (Exception exception2) {
                ((Logger2) logger.errorLogger).logException(exception2);
            }
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        }
    }

    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    public ApmUncaughtExceptionHandler() {}
}
