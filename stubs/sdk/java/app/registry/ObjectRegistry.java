// Stand-in for the bug-reporting SDK's shared-object pool (its artifact is not served): objects
// kept weakly by name; a lookup answers null once one is collected.
package app.registry;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class ObjectRegistry {
    public static final Map<String, WeakReference<Object>> objects = new HashMap<>();

    private ObjectRegistry() {
    }

    public static synchronized Object get(String name) {
        WeakReference<Object> reference = objects.get(name);
        return reference == null ? null : reference.get();
    }
}
