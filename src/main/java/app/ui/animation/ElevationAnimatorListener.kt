/*
 * Copies each animated value of a ValueAnimator into a SearchView's elevation, so the animator
 * must produce Float values or the cast throws.
 */
package app.ui.animation

import android.animation.ValueAnimator
import android.view.View
import android.widget.SearchView

class ElevationAnimatorListener(searchView: SearchView) : ValueAnimator.AnimatorUpdateListener {
    val view: View = searchView

    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.elevation = animation.animatedValue as Float
    }
}
