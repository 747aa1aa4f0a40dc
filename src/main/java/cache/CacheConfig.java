/*
 * Bundles a trim policy with the directory path whose files the cache trimmer lists and measures.
 */
package cache;

import logging.DefaultSource;

public final class CacheConfig extends CacheOptions {
    public final CacheOptions.Limits policy;
    public final String path;

    public CacheConfig(DefaultSource policy, String path) {
        super();
        this.policy = policy;
        this.path = path;
    }
}
