/*
 * Read access to a result's BooleanPair flags and IntValue count.
 */
package values;

public interface ResultPair {
    BooleanPair getFlags();

    IntValue getCount();
}
