/*
 * Runnable that calls start() on the wrapped AnimationDrawable, so the start can be queued and run
 * later.
 */
package ui.accessibility;

import android.graphics.drawable.AnimationDrawable;

public final class AnimationStarter implements Runnable {
    public final AnimationDrawable animation;

    public AnimationStarter(AnimationDrawable animation) {
        this.animation = animation;
    }

    @Override
    public final void run() {
        animation.start();
    }
}
