/*
 * Single-method contract; BackHandlerRef calls back and boxes its boolean result.
 */
package app.core2;

public interface BackHandler {

    boolean back();
}
