/*
 * Callbacks a dispatcher invokes on each registered listener, one for errors and one for
 * completion.
 */
package app.callbacks;

public interface DispatchListener<T> {
    void onError();

    void onComplete();
}
