// Stand-in for the bug-reporting SDK's listener set (its artifact is not served): the registered
// listeners, in the order they were added, safe to add to while they are being told.
package collections;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ListenerRegistry {
    public final Set<Object> listeners;

    public ListenerRegistry(int capacity) {
        listeners = Collections.synchronizedSet(new LinkedHashSet<>(capacity));
    }
}
