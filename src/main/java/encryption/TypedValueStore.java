/*
 * CacheWriter of TypedValue2 items, reachable through the mutable static instance field.
 */
package encryption;

import app.eventbus.CacheWriter;

public final class TypedValueStore extends CacheWriter<TypedValue2> {
    public static TypedValueStore instance;
}
