/*
 * Runnable that pushes true into a session's statusSubject only while its stopping flag is still
 * set; after stopRecording clears that flag, a run emits nothing.
 */
package app.recording;

public final class DelayedTrueEmitter implements Runnable {
    public final RecordingSession outer;

    public DelayedTrueEmitter(RecordingSession recordingSession) {
        this.outer = recordingSession;
    }

    @Override
    public final void run() {
        RecordingSession session = this.outer;
        if (session.stopping) {
            session.statusSubject.onNext(Boolean.TRUE);
        }
    }
}
