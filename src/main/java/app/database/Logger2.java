/*
 * Single-method sink that receives log messages as plain strings.
 */
package app.database;

public interface Logger2<T> {
    void log(String logMsg);
}
