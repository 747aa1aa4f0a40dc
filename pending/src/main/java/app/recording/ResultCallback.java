/*
 * Callback that ActivityResultConsumer passes to the recorder's a() method. The start and cancel
 * hooks do nothing. On completion it calls c() on the service's i object only when the captured
 * code is 1, reading i again at that moment and skipping the call if it is null.
 */
package app.recording;

import com.instabug.library.internal.video.g_2;

import media.MediaTask;

public final class ResultCallback implements MediaTask.Callback {
    public final MediaResult result;
    public final ActivityResultConsumer outer;

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onStart() {
    }

    public ResultCallback(ActivityResultConsumer activityResultConsumer, MediaResult mediaResult) {
        this.outer = activityResultConsumer;
        this.result = mediaResult;
    }

    @Override
    public final void onComplete() {
        if (this.result.code == 1) {
            g_2 recorder = this.outer.service.i;
            if (recorder != null) {
                recorder.c();
            }
        }
    }
}
