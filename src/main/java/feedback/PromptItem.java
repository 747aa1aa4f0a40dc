/*
 * Serializable prompt option with a type, an icon, text, ordering fields, and an optional parent
 * and children. Equality rests on type alone, while the hash mixes most fields.
 */
package feedback;

import android.annotation.SuppressLint;

import java.io.Serializable;
import java.util.ArrayList;

public class PromptItem implements Serializable {
    private static final int HASH = 403;
    public int type;
    public int iconRes;
    public String title;
    public String description;
    public int priority;
    public int position;
    public boolean enabled;

    public PromptItem parent;
    public ArrayList<PromptItem> children;

    @SuppressLint("ERADICATE_INCONSISTENT_SUBCLASS_PARAMETER_ANNOTATION")
    @Override
    public final boolean equals(Object o) {
        if (o instanceof PromptItem) {
            PromptItem p = (PromptItem) o;
            // Two items of the same type are equal whatever their other fields hold.
            return type == p.type;
        }
        // An object that is not a PromptItem falls back to identity, so it is never equal here.
        return super.equals(o);
    }

    @Override
    public final int hashCode() {
        // Example: priority 0, no icon, disabled, position 0, type 1 and null texts give 403,
        // 12493, 387283, 12005773 and then 372178964. A null title or description adds no step,
        // and int overflow wraps.
        int result = priority + HASH;
        result = 31 * result + iconRes;
        result = 31 * result + (enabled ? 1 : 0);
        result = 31 * result + position;
        result = 31 * result + type;
        if (title != null) {
            result = 31 * result + title.hashCode();
        }
        if (description != null) {
            result = 31 * result + description.hashCode();
        }
        return result;
    }
}
