package app.goals.ui

import android.content.res.Resources
import android.graphics.PointF

import eco.getgreen.R

import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.models.Shape

object ConfettiLauncher {

    val origin = PointF(0f, 0f)
    /**
     * This reads the system display width once, when the object is first used, so later rotation
     * or resizing is not reflected.
     */
    val topRight = PointF(Resources.getSystem().displayMetrics.widthPixels.toFloat(), 0f)


    fun launch(view: KonfettiView, origin: PointF) {
        view.build()
            // The non-null assertion throws if the leaf drawable cannot be loaded.
            .addShapes(Shape.DrawableShape(view.resources.getDrawable(R.drawable.ic_leaf, null)!!, false))
            .setFadeOutEnabled(false)
            // spread the leaves over the full circle: directions from 0 to 359 degrees, so the
            // burst covers nearly the full circle, at speeds from 1 to 4
            .setDirection(0.0, 359.0)
            .setSpeed(1.0f, 4.0f)
            .setPosition(origin.x, origin.y)
            // Particles live for 5000 ms, so they vanish without fading because fadeOut is off.
            .setTimeToLive(5000L)
            // A burst of 100 leaves; burst starts the system on the view, which redraws.
            .burst(100)
    }
}
