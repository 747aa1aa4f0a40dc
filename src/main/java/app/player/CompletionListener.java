/*
 * Forwards MediaPlayer's playback-finished callback to the PlaybackHandler given at construction,
 * through its onPlaybackCompleted method.
 */
package app.player;

import android.media.MediaPlayer;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final PlaybackHandler handler;

    public CompletionListener(PlaybackHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        handler.onPlaybackCompleted();
    }
}
