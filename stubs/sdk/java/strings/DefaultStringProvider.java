// Stand-in for the bug-reporting SDK's string-list store (its artifact is not served): keeps the
// strings added to it in memory and hands out a copy of them.
package strings;

import java.util.ArrayList;
import java.util.List;

public final class DefaultStringProvider implements StringProvider {
    public final List<String> items = new ArrayList<>();

    @Override
    public synchronized List<String> getItems() {
        return new ArrayList<>(items);
    }
}
