// Stand-in for the bug-reporting SDK's custom text placeholders (its artifact is not served): the
// texts the host app set to replace the SDK's default strings, by key.
package app.actions3;

import java.util.HashMap;

public final class FeatureRequestEvent {

    public enum StringKey {
        CHATS_TEAM_STRING_NAME,
        SURVEYS_CUSTOM_THANKS_TITLE, SURVEYS_CUSTOM_THANKS_SUBTITLE, SURVEYS_STORE_RATING_THANKS_TITLE,
        SURVEYS_STORE_RATING_THANKS_SUBTITLE,
        COMMENT_FIELD_HINT_FOR_FEEDBACK, FEEDBACK_REPORT_HEADER, REPORT_FEEDBACK
    }

    public static final class Placeholders {
        public final HashMap<StringKey, String> values = new HashMap<>();
    }

    public final Placeholders placeholders = new Placeholders();
}
