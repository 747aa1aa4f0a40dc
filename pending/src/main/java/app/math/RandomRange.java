/*
 * Holds a Random together with a fixed range from -1 to 1 and a step of 0.2; the other fields
 * start unset.
 */
package app.math;

import java.util.Random;

public final class RandomRange {
    public final float lowerBound;
    public final float upperBound;
    public final float step;
    public final Random random;
    public Float optionalOffset;
    public float offset;
    public double sampleValue;
    public Double optionalValue;

    public RandomRange(Random random) {
        this.random = random;
        this.lowerBound = -1.0F;
        this.upperBound = 1.0F;
        // With these values the range spans 2.0, which is 10 steps of 0.2.
        this.step = 0.2F;
    }
}
