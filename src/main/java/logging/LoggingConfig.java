/*
 * Named log-cache task. getConfig pairs a fresh DefaultSource with the name, getLogPolicy returns
 * the DISABLED_LOGS policy fixed at construction, and getTrimListeners lists the sinks.
 */
package logging;

import cache.CacheConfig;
import cache.TrimListener;

import caching.CachePolicy;

import java.util.Arrays;
import java.util.List;

public final class LoggingConfig extends BaseConfig {
    public final String name;
    public final TrimListener[] sinks;
    public final CachePolicy policy;

    @Override
    public final CacheConfig getConfig() {
        return new CacheConfig(new DefaultSource(), this.name);
    }

    @Override
    public final CachePolicy getLogPolicy() {
        return this.policy;
    }

    public LoggingConfig(String name, TrimListener[] trimListeners) {
        this.name = name;
        this.sinks = trimListeners;
        this.policy = CachePolicy.DISABLED_LOGS;
    }

    @Override
    public final List getTrimListeners() {
        // Arrays.asList returns a fixed-size view backed by sinks, not a copy.
        return Arrays.asList(this.sinks);
    }
}
