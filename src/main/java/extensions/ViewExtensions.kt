package extensions

import android.animation.ValueAnimator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.animation.AnimatorEndCallback

/**
 * Animates the layout's height from [from] to [to] pixels; [onEnd] runs when the animation ends.
 */
fun ConstraintLayout.animate(from: Int, to: Int, duration: Long, onEnd: Function0<*>?) {
    // ofInt yields Int values, which makes the cast in the update listener hold.
    val animator = ValueAnimator.ofInt(from, to)
    animator.addUpdateListener {
        layoutParams.height = it.animatedValue as Int
        // Changing layoutParams alone does not resize the view; the layout pass applies the new
        // height.
        requestLayout()
    }
    // onEnd may be null.
    animator.addListener(AnimatorEndCallback(onEnd))
    animator.duration = duration
    animator.start()
}

/**
 * Unlike GONE, the view keeps its space in the layout.
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}
