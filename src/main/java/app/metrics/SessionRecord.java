/*
 * Mutable data holder for a path, title, timestamps, size and string extras.
 */
package app.metrics;

import java.util.Map;

public final class SessionRecord {

    public String path;
    public String title;
    public long timestamp;
    public Map<String, String> extras;
    public long size;
    public long lastModified;
}
