/*
 * Called with an executor's name when that executor reports being idle.
 */
package app.threading2;

public interface IdleListener {
    void onIdle(String s);
}
