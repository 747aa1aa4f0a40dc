/*
 * Handles activity state events. On each RESUMED event, when recording is enabled and SdkState
 * does not mark it denied, it resubscribes the manager to session events if that subscription is
 * missing or disposed. It then posts a PermissionCheckTask to run 700 ms later. Any other state is
 * ignored.
 */
package app.recording;

import android.os.Handler;

import app.settings3.SdkState;

import events.SessionEventsPublisher;

import io.reactivex.functions.Consumer;

import io.reactivex.disposables.Disposable;

import lifecycle.ActivityState;

public final class ResumeListener implements Consumer {
    public final RecordingManager outer;

    public ResumeListener(RecordingManager recordingManager) {
        this.outer = recordingManager;
    }

    @Override
    public final void accept(Object obj) {
        if (((ActivityState) obj) == ActivityState.RESUMED) {
            RecordingManager recordingManager = this.outer;
            if (RecordingManager.isFeatureEnabled() && !SdkState.getInstance().recordingDenied) {
                Disposable disposable = recordingManager.videoDisposable;
                if (disposable == null || disposable.isDisposed()) {
                    recordingManager.videoDisposable = SessionEventsPublisher.getInstance().subscribe(new com.instabug.library.internal.video.a_2(recordingManager));
                }
                // new Handler() binds to the calling thread's Looper, so this must run on a thread
                // that has one.
                new Handler().postDelayed(new PermissionCheckTask(), 700L);
            }
        }
    }
}
