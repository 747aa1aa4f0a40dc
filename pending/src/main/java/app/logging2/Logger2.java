/*
 * Declares a named logger that takes messages at info and warn levels.
 */
package app.logging2;

public interface Logger2 {
    public String getName();

    void info(String msg);

    void warn(String msg);
}
