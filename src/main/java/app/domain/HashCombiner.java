/*
 * Folds a value into a running hash as (value.hashCode() + hash) * multiplier; a null value
 * throws.
 */
package app.domain;

import java.util.List;

public final class HashCombiner {
    public static int combineHash(Object list, int hash, int multiplier) {
        return (list.hashCode() + hash) * multiplier;
    }
}
