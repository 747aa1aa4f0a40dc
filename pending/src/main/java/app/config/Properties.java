/*
 * Wraps a fresh ConcurrentHashMap of String keys to values; the constructor argument is not used.
 * Equality, hashing and printing all delegate to the map's contents.
 */
package app.config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import np.Intrinsics;

public final class Properties {
    public final Map<String, Object> data;

    public Properties() {
        this(null);
    }

    public Properties(Object data) {
        ConcurrentHashMap map = new ConcurrentHashMap();
        this.data = (Map<String, Object>)map;
    }

    /**
     * Two instances are equal when their maps hold the same entries, even though each instance has
     * its own map.
     */
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Properties) {
                final Properties other = (Properties)o;
                if (Intrinsics.areEqual(this.data, other.data)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    /**
     * The value follows the current entries, so it changes whenever the map is modified.
     */
    public final int hashCode() {
        final Map<String, Object> data = this.data;
        int hashCode;
        if (data != null) {
            hashCode = data.hashCode();
        } else {
            hashCode = 0;
        }

        return hashCode;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Properties(data=");
        sb.append(this.data);
        sb.append(")");
        return sb.toString();
    }
}
