/*
 * Holds one raw HashMap in entries, created empty on construction.
 */
package app.actions3;

import java.util.HashMap;

public final class StringMapHolder {
    public final HashMap entries;

    public StringMapHolder() {
        entries = new HashMap();
    }
}
