package app.shape

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PointF
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import selection.Bounds

/**
 * An arrow drawn on a screenshot and then dragged: its ends follow its moved bounds, the head with
 * them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ArrowLineShapeTest {

    @Test
    fun aDraggedArrowIsDrawnWithItsHeadWhereItsBoundsWereMoved() {
        // A horizontal 8 px red line at y=200, from x=50 to x=250, with its tip at the end.
        val arrow = ArrowLineShape(PointF(50f, 200f), PointF(250f, 200f), Color.RED, 8f)
        arrow.kind = "arrow"
        val drawn = Bounds()
        arrow.updateBounds(drawn)
        val dragged = Bounds()
        dragged.set(drawn)
        // The bounds are moved 100 px down, so the whole arrow should now lie on y=300.
        arrow.translate(dragged, drawn, 0, 100)

        val image = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)
        image.eraseColor(Color.WHITE)
        // Drawn with the moved bounds: the old line's pixels at y=200 must stay white.
        arrow.draw(Canvas(image), dragged, dragged)

        assertEquals(Color.WHITE, image.getPixel(150, 200))
        assertEquals(Color.RED, image.getPixel(150, 300))
        // The head's strokes run 60px back from the tip, 45 degrees either side of the line.
        assertEquals(Color.RED, image.getPixel(229, 279))
        assertEquals(Color.RED, image.getPixel(229, 321))
    }
}
