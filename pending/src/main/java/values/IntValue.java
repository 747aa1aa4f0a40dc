/*
 * Immutable wrapper around a single int, set once in the constructor.
 */
package values;

public final class IntValue {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }
}
