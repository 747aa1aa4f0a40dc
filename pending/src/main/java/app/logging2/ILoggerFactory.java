/*
 * Declares a factory that returns a Logger2 for a given name.
 */
package app.logging2;

public interface ILoggerFactory {
    Logger2 getLogger(String name);
}
