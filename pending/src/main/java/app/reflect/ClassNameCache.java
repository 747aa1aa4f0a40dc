/*
 * Memoizes the Java class name of each Kotlin class in a static concurrent map that every caller
 * shares.
 */
package app.reflect;

import java.util.concurrent.ConcurrentHashMap;

import common.CommonUtils;

import kotlin.reflect.KClass;

// Caches the Java class name of each Kotlin class.
public final class ClassNameCache {

  public static final ConcurrentHashMap<KClass<?>, String> cache =
    new ConcurrentHashMap<>();

  public static final String getFullName(final KClass<?> $this$getFullName) {
    ConcurrentHashMap<KClass<?>, String> cache = ClassNameCache.cache;
    String name = cache.get($this$getFullName);
    // A miss resolves the name through the Java class and stores it, so later calls for the same
    // class skip that conversion.
    if (name == null) {
      name = CommonUtils.javaClassOf($this$getFullName).getName();
      cache.put($this$getFullName, name);
    }
    return name;
  }
}
