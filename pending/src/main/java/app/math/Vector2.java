/*
 * Holds a mutable two-float position, with both coordinates starting at 0.0.
 */
package app.math;

import java.util.Random;

public final class Vector2 {
    public float positionX;
    public float positionY;

    public Vector2(Random random) {
    }
}
