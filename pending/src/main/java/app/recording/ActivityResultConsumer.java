/*
 * Handles each MediaResult it is given by acting on the screen-recording service. Code 3 calls the
 * service's b() and stops there. Code 1, or any code once SettingsReader reports itself
 * initialized, clears k on s0_2.d() and passes a ResultCallback holding the same result to the
 * service's i object, if i is set.
 */
package app.recording;

import androidx.fragment.app.s0_2;

import com.instabug.library.internal.video.ScreenRecordingService;
import com.instabug.library.internal.video.g_2;

import functions.Consumer;

import app.settings3.SettingsReader;

public final class ActivityResultConsumer implements Consumer {
    public final ScreenRecordingService service;

    public ActivityResultConsumer(ScreenRecordingService screenRecordingService) {
        this.service = screenRecordingService;
    }

    @Override
    public final void accept(Object obj) {
        MediaResult mediaResult = (MediaResult) obj;
        if (mediaResult.code == 3) {
            this.service.b();
            return;
        }
        SettingsReader.getInstance();
        if (SettingsReader.isInitialized() || mediaResult.code == 1) {
            s0_2.d().k = false;
            g_2 recorder = this.service.i;
            if (recorder != null) {
                recorder.a(new ResultCallback(this, mediaResult));
            }
        }
    }
}
