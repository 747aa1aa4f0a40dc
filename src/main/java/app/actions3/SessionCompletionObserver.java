/*
 * Receives the result of the asynchronous session upload that SessionManager.endSession starts. On
 * success it clears the ib_is_first_session preference, but only when a PrefsCache instance
 * exists. On failure it logs just the simple class name of the exception.
 */
package app.actions3;

import app.helpers.SdkLogger;
import io.reactivex.observers.DisposableCompletableObserver;
import app.settings3.PrefsCache;
import app.settings3.SettingsReader;

public final class SessionCompletionObserver extends DisposableCompletableObserver {
    public final SessionManager manager;

    public SessionCompletionObserver(SessionManager manager) {
        this.manager = manager;
    }

    @Override
    public void onComplete() {
        SettingsReader.getInstance();

        if (PrefsCache.getInstance() != null) {
            PrefsCache.getInstance().prefsEditor
                    .putBoolean("ib_is_first_session", false)
                    .apply();
        }
    }

    @Override
    public void onError(Throwable e) {
        SdkLogger.logError(e.getClass().getSimpleName());
    }
}
