// Stand-in for the bug-reporting SDK's feature list (its artifact is not served): the features whose
// state FeatureManager keeps, and that state.
package app.actions3;

public enum Feature {
    INSTABUG,
    USER_DATA,
    INSTABUG_LOGS,
    CONSOLE_LOGS,
    CRASH_REPORTING,
    CRASHES_CUSTOM_IDENTIFIED_EMAIL,
    CHATS,
    REPLIES,
    IN_APP_MESSAGING,
    REPRO_STEPS,
    TRACK_USER_STEPS,
    VIEW_HIERARCHY_V2,
    WHITE_LABELING,
    ENCRYPTION,
    SESSION_STITCHING;

    public enum FeatureState {
        ENABLED,
        DISABLED
    }

    /** The same states, under the name the storage files spell them. */
    public static final class State {
        public static final FeatureState ENABLED = FeatureState.ENABLED;
        public static final FeatureState DISABLED = FeatureState.DISABLED;

        private State() {
        }
    }
}
