/*
 * Consumer that copies each Boolean it receives into the session's micMuted field; a null value
 * throws on unboxing.
 */
package app.recording;

import functions.Consumer;

public final class FlagUpdater implements Consumer {
    public final RecordingSession outer;

    public FlagUpdater(RecordingSession recordingSession) {
        this.outer = recordingSession;
    }

    @Override
    public final void accept(Object obj) {
        this.outer.micMuted = ((Boolean) obj).booleanValue();
    }
}
