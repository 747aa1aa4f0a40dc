/*
 * Reports a prepared MediaPlayer to the PlaybackHandler by passing state 1 to onStateChanged;
 * readyState is fixed at 1 for every instance.
 */
package app.player;

import android.media.MediaPlayer;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final PlaybackHandler handler;
    public final int readyState = 1;

    public PreparedListener(PlaybackHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        handler.onStateChanged(readyState);
    }
}
