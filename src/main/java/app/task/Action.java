/*
 * A no-argument unit of work; the queue catches any Exception it throws.
 */
package app.task;

public interface Action {

    void run();
}
