/*
 * Empty CacheOptions.Limits subclass that LoggingConfig.getConfig passes into each CacheConfig it
 * builds.
 */
package logging;

import cache.CacheOptions;

public final class DefaultSource extends CacheOptions.Limits {
}
