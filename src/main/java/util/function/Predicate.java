/*
 * Tests one input value of type T, returning true or false.
 */
package util.function;

public interface Predicate <T> {

    boolean test(T input);
}
