/*
 * Builds the starting state of one confetti particle. It converts the given width from dp to
 * pixels using the system display density and prepares a Paint in the particle color. When asked,
 * it also picks a random starting tilt angle scaled by density and tiltFactor.
 */
package confetti.particle;

import android.content.res.Resources;
import android.graphics.Paint;

import mq.Shape;
import mq.Size;
import mq.Vector2;

import np.Intrinsics;

import qp.Random;

public final class Particle {

    public final Vector2 position;

    public final float width;
    public final float height;

    /**
     * Screen density used to convert dp to px
     */
    public final float density;

    public final Vector2 acceleration;
    public final Paint paint;

    public final float dampening;

    public int alpha;

    public final Vector2 velocity;

    public float size;

    public final int color;

    public long lifetimeMs;

    public final Shape shape;

    public final boolean wobbleEnabled;

    public final float wobbleSpeed;

    public float tilt;

    public float tiltAngle;

    public final boolean tiltEnabled;

    public final boolean spinEnabled;

    public Particle(Vector2 position, int color, Size size, Shape shape, long lifetimeMs, boolean wobbleEnabled,
            Vector2 velocity, boolean randomizeTiltAngle, boolean spinEnabled, float wobbleSpeed, float tiltFactor,
            boolean tiltEnabled) {
        Vector2 acceleration = new Vector2(0.0F, 0.0F);
        Intrinsics.checkNotNullParameter(size, "size");
        Intrinsics.checkNotNullParameter(shape, "shape");
        this.position = position;
        this.color = color;
        this.shape = shape;
        this.lifetimeMs = lifetimeMs;
        this.wobbleEnabled = wobbleEnabled;
        this.acceleration = acceleration;
        this.velocity = velocity;
        this.spinEnabled = spinEnabled;
        this.wobbleSpeed = wobbleSpeed;
        this.tiltEnabled = tiltEnabled;
        Resources resources = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(resources, "Resources.getSystem()");
        this.density = resources.getDisplayMetrics().density;
        this.height = size.height;
        float sizeInDp = size.width;
        Resources resources1 = Resources.getSystem();
        Intrinsics.checkNotNullExpressionValue(resources1, "Resources.getSystem()");
        // Only the width is multiplied by density; height keeps the raw Size value, and size below
        // starts equal to the scaled width.
        this.width = sizeInDp * resources1.getDisplayMetrics().density;
        this.paint = new Paint();
        this.size = width;
        this.dampening = 60.0f;
        // Starts fully opaque, since 255 is the largest Paint alpha.
        this.alpha = 255;
        // For a draw r, tiltAngle = (r * 3 * minTilt + minTilt) * tiltFactor; with density 2 and r
        // = 0.5 that is 0.87 + 0.58 = 1.45 times tiltFactor. Without randomizeTiltAngle it keeps
        // the default 0.
        float minTilt = density * 0.29F;
        float tiltRange = 3 * minTilt;
        if (randomizeTiltAngle) {
            this.tiltAngle = (Random.Default.nextFloat() * tiltRange + minTilt) * tiltFactor;
        }
        this.paint.setColor(color);
    }
}
