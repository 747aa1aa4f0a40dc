/*
 * Serves as a small callback for several interfaces, and the kind field matters only in
 * onCompleted. Kind 1 passes the feature flag to the SDK. Any other kind enables and starts
 * MonitorManager under the crash guard when the flag is on. The cursor function reads a single
 * long, JSON parsing is delegated to ReportJsonParser.parseElement, and task continuation yields a
 * fixed value.
 */
package app.adapters;

import agency.five.getgreen.androidApp.screen.main.MainActivity;

import android.database.Cursor;
import android.util.JsonReader;

import androidx.activity.result.ActivityResultCallback;

import com.facebook.FacebookSdk;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.IOException;

import j7.MonitorManager;

import jc.MessageProcessor;

import kb.ReportJsonParser;

import l8.Encoding;

import m7.FeatureManager;

import r7.CrashShield;

import v8.EventStore;

public final class TaskAdapter implements ActivityResultCallback, FeatureManager.Callback, EventStore.Function, ReportJsonParser.ObjectParser, Continuation {

    // Selects which of the callback behaviours this instance performs.
    public final int kind;

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        Encoding encoding = EventStore.ENCODING;
        // Reads column 0 of the first row only; an empty cursor gives 0L, and both paths return a
        // boxed Long.
        return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : 0L;
    }

    @Override
    public final void onCompleted(boolean enabled) {
        switch (this.kind) {
            case 1:
                FacebookSdk.e(enabled);
                return;
            default:
                // The enabled flag is set before start, and any throwable from start goes to
                // CrashShield.handleThrowable; nothing happens when the flag is off or the class
                // is marked crashing.
                if (enabled) {
                    MonitorManager instance = MonitorManager.INSTANCE;
                    if (!CrashShield.isCrashing(MonitorManager.class)) {
                        try {
                            MonitorManager.enabled = true;
                            MonitorManager.INSTANCE.start();
                            return;
                        } catch (Throwable th) {
                            CrashShield.handleThrowable(MonitorManager.class, th);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    @Override
    public final Object then(Task task) {
        Object obj = MessageProcessor.lock;
        // Returns 403 whatever the task's outcome, since the task is never inspected.
        return 403;
    }

    @Override
    public final Object parse(JsonReader jsonReader) throws IOException {
        return ReportJsonParser.parseElement(jsonReader);
    }

    public TaskAdapter(int i) {
        this.kind = i;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Boolean bool = (Boolean) obj;
        int i = MainActivity.defaultIndex;
    }
}
