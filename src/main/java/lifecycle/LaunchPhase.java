/*
 * Three launch phases, declared in START, RESUME, FINISH order.
 */
package lifecycle;

public enum LaunchPhase {
    START,
    RESUME,
    FINISH
}
