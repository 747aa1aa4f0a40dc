/*
 * Buffers values passed to onEvent; start and flush bracket each buffering round.
 */
package app.input;

public interface Buffer2<V> {
    void start();

    void onEvent(V value);

    void flush();
    boolean isEmpty();
}
