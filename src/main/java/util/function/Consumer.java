/*
 * Callback taking one value; accept may throw IOException to its caller.
 */
package util.function;

import java.io.IOException;

public interface Consumer <T> {

    void accept(T input) throws IOException;
}
