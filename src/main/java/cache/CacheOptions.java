/*
 * Abstract base for cache configuration that holds only an empty nested limits type.
 */
package cache;

public abstract class CacheOptions {

    public static class Limits {
    }
}
