package app.init;

/**
 * One step of the app's start, run by the Application once Koin is up (the "APP_CONFIGS" list).
 */
public interface Initializer {
    /**
     * Called once Koin is up, so implementations may resolve their dependencies through it.
     */
    void initialize();
}
