/*
 * Has no fields, so any two non-null EventParam objects are equal, and the constant hash of -1
 * stays consistent with that equality.
 */
package app.events;

import android.annotation.SuppressLint;

public final class EventParam {

    public EventParam() {
    }

    @Override
    @SuppressLint("NP_METHOD_PARAMETER_TIGHTENS_ANNOTATION")
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof EventParam)) {
            return false;
        }
        EventParam data = (EventParam) obj;
        return "null".equals("null") && "null".equals("null");
    }

    @Override
    public final int hashCode() {
        return -1;
    }
}
