/*
 * Callback that is told about each cache item chosen for trimming, before the item is disposed.
 */
package cache;

import caching.Item;

public interface TrimListener {
    void onTrim(Item item);
}
