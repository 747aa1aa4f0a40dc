/*
 * Abstract CacheTask base with no members of its own, extended by LoggingConfig.
 */
package logging;

import cache.CacheTask;

public abstract class BaseConfig extends CacheTask {
}
