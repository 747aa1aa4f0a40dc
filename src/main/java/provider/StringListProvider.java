/*
 * Contract for anything that can supply a list of strings.
 */
package provider;

import java.util.List;

public interface StringListProvider {
    List<String> getItems();
}
