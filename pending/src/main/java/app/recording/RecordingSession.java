/*
 * Holds one shared recording session, created lazily by getInstance, with a status stream that
 * starts at false. stopRecording stops the microphone controller if one is set and raises the
 * app-wide stopRequested flag. It then resets the audio mode, unmutes the microphone, publishes
 * false and clears stopping. DelayedTrueEmitter and FlagUpdater read and write this object's
 * fields.
 */
package app.recording;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;

import java.util.concurrent.atomic.AtomicReference;

import core.AppContext;

import input.MicrophoneController;

import state.AppState;

import subjects.ValueSubject;

public final class RecordingSession implements MicrophoneController.Listener {
    public static RecordingSession instance;
    public MicrophoneController output;
    /**
     * Written by FlagUpdater from the values it receives.
     */
    public boolean micMuted;
    public RecordingFileHolder fileHolder;
    /**
     * Read by DelayedTrueEmitter before it emits true; stopRecording sets it back to false.
     */
    public boolean stopping = false;
    public final ValueSubject statusSubject;

    public RecordingSession() {
        // The status subject starts out holding false
        Boolean initialValue = Boolean.FALSE;
        ValueSubject subject = new ValueSubject<>();
        AtomicReference value = subject.value;
        if (initialValue == null) {
            throw new NullPointerException("defaultValue is null");
        }
        value.lazySet(initialValue);
        statusSubject = subject;
    }

    /**
     * Synchronized so that concurrent first calls cannot create two sessions.
     */
    public static synchronized RecordingSession getInstance() {
        if (instance == null) {
            instance = new RecordingSession();
        }
        return instance;
    }

    @SuppressLint({"NULL_DEREFERENCE"})
    public final void stopRecording() {
        if (this.output != null) {
            this.output.stop();
        }
        AppState.getInstance().stopRequested.set(true);
        Context context = AppContext.context;
        if (context != null) {
            AudioManager audioManager = (AudioManager) context.getSystemService("audio");
            // Mode 0 is the normal audio mode; the microphone is unmuted only when it is currently
            // muted.
            audioManager.setMode(0);
            if (audioManager.isMicrophoneMute()) {
                audioManager.setMicrophoneMute(false);
            }
        }
        this.statusSubject.onNext(Boolean.FALSE);
        this.stopping = false;
    }
}
