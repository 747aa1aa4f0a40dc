// Stand-in for the bug-reporting SDK's screen-recording session listener (its artifact is not
// served): when a session finishes, the screen recording kept for it is no longer needed and is
// deleted.
package com.instabug.library.internal.video;

import app.recording.RecordingManager;

import io.reactivex.functions.Consumer;

import lifecycle.LaunchPhase;

import java.io.File;

public final class a_2 implements Consumer<LaunchPhase> {
    public final RecordingManager manager;

    public a_2(RecordingManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(LaunchPhase phase) {
        if (phase == LaunchPhase.FINISH) {
            File file = manager.fileHolder.file;
            if (file != null) {
                file.delete();
                manager.fileHolder.file = null;
            }
        }
    }
}
