package app.goals.ui

import android.content.res.Resources
import android.graphics.PointF

import eco.getgreen.R

import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.ParticleSystem
import nl.dionsegijn.konfetti.models.Shape

object ConfettiLauncher {

    val origin = PointF(0f, 0f)
    /**
     * This reads the system display width once, when the object is first used, so later rotation
     * or resizing is not reflected.
     */
    val topRight = PointF(Resources.getSystem().displayMetrics.widthPixels.toFloat(), 0f)


    fun launch(view: KonfettiView, origin: PointF) {
        val party = ParticleSystem(view).apply {

            // The non-null assertion throws if the leaf drawable cannot be loaded.
            addShapes(Shape.DrawableShape(view.resources.getDrawable(R.drawable.ic_leaf, null)!!, false))

            setFadeOutEnabled(false)
            setRotationEnabled(true)



            // spread the leaves over the full circle
            // Angles are in degrees, from 0 to 359, so the burst covers nearly the full circle;
            // the speed is between 1 and 4.
            setDirection(0.0, 359.0)
            setSpeed(1.0f, 4.0f)

            setPosition(origin.x, origin.y)

            // Particles live for 5000 ms, so they vanish without fading because fadeOut is off.
            setTimeToLive(5000L)
        }



        // The burst builds the render system from position, angle and the emitter set above, adds
        // it to the view's particle systems and makes the view redraw.
        party.burst(100)
    }
}
