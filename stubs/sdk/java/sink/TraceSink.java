// Stand-in for the bug-reporting SDK's UI-trace sink (its artifact is not served): the ended traces
// not yet stored; clearing it drops them.
package sink;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.List;

public final class TraceSink {
    private final List<ContentValues> pending = new ArrayList<>();

    public synchronized void add(ContentValues trace) {
        pending.add(trace);
    }

    /** Whether the trace was still waiting (and is now taken out). */
    public synchronized boolean remove(ContentValues trace) {
        return pending.remove(trace);
    }

    public synchronized void clear() {
        pending.clear();
    }
}
