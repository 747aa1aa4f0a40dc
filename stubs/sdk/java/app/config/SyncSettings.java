// Stand-in for the bug-reporting SDK's non-fatals sync settings (its artifact is not served):
// whether non-fatals are sent at all (the crash-reporting feature's state when they are read).
package app.config;

public final class SyncSettings {
    public final boolean enabled;

    public SyncSettings(boolean enabled) {
        this.enabled = enabled;
    }
}
