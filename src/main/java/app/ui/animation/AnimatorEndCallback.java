/*
 * Animator listener that runs an optional callback when an animation ends and does nothing else.
 */
package app.ui.animation;

import android.animation.Animator;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class AnimatorEndCallback implements Animator.AnimatorListener {
    public final Function0 callback;

    public AnimatorEndCallback(Function0 function0) {
        this.callback = function0;
    }

    /**
     * Cancel, repeat and start only check that the animator is non-null. Android's animators also
     * call onAnimationEnd after a cancel, so a cancelled animation still runs the callback.
     */
    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // A null callback is allowed and turns the end event into a no-op.
        Function0 function0 = this.callback;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
