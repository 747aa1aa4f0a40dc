/*
 * Mixes an int into a running hash as (value + hash) * multiplier.
 */
package app.items;

public final class HashUtils {

    public static int combineHash(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }
}
