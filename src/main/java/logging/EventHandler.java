/*
 * TrimListener that casts each trimmed Item to CacheFile, so a non-CacheFile item throws
 * ClassCastException.
 */
package logging;

import caching.Item;

import cache.CacheFile;
import cache.TrimListener;

public final class EventHandler implements TrimListener {
    @Override
    public final void onTrim(Item item) {
        CacheFile cacheFile = (CacheFile) item;
    }
}
