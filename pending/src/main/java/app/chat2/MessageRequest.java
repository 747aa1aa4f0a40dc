/*
 * A mutable holder for one outgoing chat message: its text, media URL, type code, action buttons
 * and display data, with a toString for logging.
 */
package app.chat2;

import java.util.ArrayList;

public final class MessageRequest {

    /**
     * Type codes that ChatEnumNames.messageTypeName turns into names.
     */
    public static final int TYPE_MESSAGE = 1;
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_AUDIO = 3;
    public static final int TYPE_VIDEO = 4;

    public String body;
    public String title;
    public String url;
    public int type;
    public boolean hasActions;
    public ArrayList<ActionButton> actions;
    public long timestamp;
    public String label;
    public int style;

    @Override
    public final String toString() {
        // The "has actions" part is computed from the list being non-null and non-empty, not read
        // from hasActions.
        return "Body: " + body + "URL: " + url + "has actions: " + (actions != null && actions.size() > 0) + "type: " + ChatEnumNames.messageTypeName(type) + "actions: " + actions;
    }
}
