package app.ui.animation;

import android.animation.Animator;

import np.j_2;

/**
 * Runs the callback only when an animation ends; a null callback does nothing.
 */
public final class AnimatorEndCallback implements Animator.AnimatorListener {
    public final mp.a_2 callback;

    public AnimatorEndCallback(mp.a_2 function0) {
        this.callback = function0;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        j_2.f(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        j_2.f(animator, "animator");
        mp.a_2 function0 = this.callback;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        j_2.f(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        j_2.f(animator, "animator");
    }
}
