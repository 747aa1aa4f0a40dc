// Stand-in for the bug-reporting SDK's service-locator cache (its artifact is not served): the
// shared providers, weakly held and keyed by class name.
package cache;

import java.util.HashMap;

public final class ProviderCache {
    public static final HashMap providers = new HashMap();

    private ProviderCache() {
    }
}
