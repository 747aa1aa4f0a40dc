/*
 * Zero-argument callback whose apply returns a plain Object value.
 */
package util.function;

public interface Supplier <T1, T2, R> {

    Object apply();
}
