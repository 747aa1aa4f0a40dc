// Stand-in for the bug-reporting SDK's string-list store type (its artifact is not served).
package strings;

import java.util.List;

public interface StringProvider {
    List<String> getItems();
}
