// Stand-in for the bug-reporting SDK's audio player callbacks (its artifact is not served): what
// the media player listeners (CompletionListener, PreparedListener) tell the player's owner.
package app.player;

public interface PlaybackHandler {
    void onPlaybackCompleted();

    /** 1: prepared, the player can start. */
    void onStateChanged(int state);
}
