/*
 * Returns the items of a string provider that is shared through a process-wide cache guarded by
 * the cache class's monitor.
 */
package provider;

import cache.ProviderCache;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import strings.DefaultStringProvider;
import strings.StringProvider;

public final class CachedStringListProvider implements StringListProvider {

    @Override
    public List<String> getItems() {
        final StringProvider provider;
        // the provider instance is shared through a weakly held cache keyed by class name
        synchronized (ProviderCache.class) {
            final String name = StringProvider.class.getName();
            final HashMap cache = ProviderCache.providers;
            Object cached;
            if (cache.containsKey(name)) {
                // The entry is held weakly, so once no caller keeps the provider it may be
                // collected, and a fresh DefaultStringProvider is created and stored on the next
                // call.
                cached = ((WeakReference) cache.get(name)).get();
            } else {
                cached = null;
            }
            if (cached == null) {
                cached = new DefaultStringProvider();
                cache.put(name, new WeakReference<>(cached));
            }
            provider = (StringProvider) cached;
        }
        return provider.getItems();
    }
}
