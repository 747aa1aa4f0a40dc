// Stand-in for the bug-reporting SDK's session-finish source (its artifact is not served): when the
// session ends, emits it as the session_table row to store (its duration measured from its start).
package app.actions3;

import android.os.Build;

import app.session.StitchedSessionState;
import app.settings3.SettingsReader;
import com.instabug.library.model.session.SessionLocalEntity;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.concurrent.TimeUnit;

public final class SessionSource implements SingleOnSubscribe<SessionLocalEntity> {
    public final StitchedSessionState session;

    public SessionSource(StitchedSessionState session) {
        this.session = session;
    }

    @Override
    public void subscribe(SingleEmitter<SessionLocalEntity> emitter) {
        long duration = TimeUnit.NANOSECONDS.toMicros(System.nanoTime() - session.startNanoTime);
        boolean crashReporting = FeatureManager.getInstance().getFeatureState(Feature.CRASH_REPORTING) == Feature.FeatureState.ENABLED;
        emitter.onSuccess(new SessionLocalEntity(session.id, session.startedAtMicros, duration, null, null, null, null,
                SettingsReader.getIdentifiedEmail(), session.uuid, null, "SDK Level " + Build.VERSION.SDK_INT,
                SettingsReader.getAppToken(), Build.MANUFACTURER + " " + Build.MODEL, SettingsReader.getSdkVersion(),
                session.appVersion, crashReporting, false, SessionLocalEntity.SYNC_STATUS_READY_FOR_SYNC,
                session.isNewSession ? "billable" : "stitched"));
    }
}
