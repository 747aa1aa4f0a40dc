/*
 * Lifecycle contract with two calls, activate and deactivate; every robot interface shown here
 * extends it.
 */
package app.robot;

public interface Robot {
    void activate();
    void deactivate();
}
