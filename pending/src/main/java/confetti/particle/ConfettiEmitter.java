/*
 * Bundles the default settings for a confetti burst: one color, one default Size, the default
 * shape, an Emitter built with 0, and a gravity vector of (0, 0.01).
 */
package confetti.particle;

import java.util.Random;

import app.confetti.Renderer;

import mq.Emitter;
import mq.Shape;
import mq.Size;
import mq.Vector2;

import nl.dionsegijn.konfetti.KonfettiView;

import app.math.FloatGenerator;
import app.math.RangeGenerator;

public final class ConfettiEmitter {

    public Renderer renderer;

    public final FloatGenerator floatRandom;

    public final RangeGenerator rangeRandom;

    public final int[] colors;
    public final Size[] sizes;
    public Shape[] shapes;

    public final Emitter emitter;

    /**
     * Gravity acceleration, applied on the y axis only
     */
    public final Vector2 gravity;

    public ConfettiEmitter(KonfettiView view) {
        // One Random backs both generators, so their draws come from a single shared sequence.
        Random random = new Random();
        floatRandom = new FloatGenerator(random);
        rangeRandom = new RangeGenerator(random);
        colors = new int[]{-65536};
        sizes = new Size[]{new Size()};
        shapes = new Shape[]{Shape.Default.INSTANCE};
        emitter = new Emitter(0);
        gravity = new Vector2(0.0F, 0.01F);
    }
}
