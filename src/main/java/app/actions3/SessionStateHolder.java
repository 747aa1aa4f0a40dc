/*
 * Lazily created, synchronized singleton holding a resource loader state that starts at BUILDING
 * and a launcher toggle that starts ENABLED.
 */
package app.actions3;

public final class SessionStateHolder {

    public ResourceLoader state = ResourceLoader.BUILDING;
    public core.ToggleState launcherState = core.ToggleState.ENABLED;

    public static SessionStateHolder instance;

    public static synchronized SessionStateHolder getInstance() {
        if (instance == null) {
            instance = new SessionStateHolder();
        }
        return instance;
    }


}
