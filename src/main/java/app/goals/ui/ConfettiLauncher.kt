package app.goals.ui

import android.content.res.Resources
import android.graphics.PointF

import confetti.Party
import eco.getgreen.R
import app.confetti.BurstEmitter
import app.confetti.ConfettiConfig

import models.Shape

import nl.dionsegijn.konfetti.KonfettiView

object ConfettiLauncher {

    val origin = PointF(0f, 0f)
    /**
     * This reads the system display width once, when the object is first used, so later rotation
     * or resizing is not reflected.
     */
    val topRight = PointF(Resources.getSystem().displayMetrics.widthPixels.toFloat(), 0f)


    fun launch(view: KonfettiView, origin: PointF) {
        val party = Party(view).apply {

            // The non-null assertion throws if the leaf drawable cannot be loaded.
            shapes = arrayOf<Shape>(Shape.DrawableShape(view.resources.getDrawable(R.drawable.ic_leaf, null)!!, false))

            emitterConfig.apply {
                val emitter = this
                emitter.fadeOut = false
                emitter.enabled = true
            }



            // spread the leaves over the full circle
            angle.apply {
                // Angles are in radians, from 0 to 359 degrees, so the burst covers nearly the
                // full circle.
                sampleValue = Math.toRadians(0.0)
                optionalValue = Math.toRadians(359.0)
                offset = 1.0f
                optionalOffset = 4.0f
            }

            position.apply {
                positionX = origin.x
                positionY = origin.y
            }

            // Particles live for 5000 ms, so they vanish without fading because fadeOut is off.
            emitterConfig.timeToLive = 5000L

            val burst = BurstEmitter().apply {
                burstCount = 100
                started = false
            }


            // The config is built after position, angle and the emitter have been set, so it takes
            // those values.
            config = ConfettiConfig(
                position,
                angle,
                gravity,
                sizes,
                shapes,
                colors,
                emitterConfig,
                burst
            )
        }



        // The party is only drawn once it is in the view's particle systems, and invalidate makes
        // the view redraw.
        view.particleSystems.add(party)
        view.invalidate()
    }
}
