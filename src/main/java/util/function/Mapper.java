/*
 * Converts one input value of type T into a result of type R.
 */
package util.function;

public interface Mapper <T, R> {

    R apply(T input);
}
