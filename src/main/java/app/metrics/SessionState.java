/*
 * Mutable data holder for two flags, a type, string properties and three long measures.
 */
package app.metrics;

import java.util.Map;

public final class SessionState {

    public boolean enabled;
    public boolean visible;
    public String type;
    public Map<String, String> properties;
    public long duration;
    public long length;
    public long offset;
}
