/*
 * Immutable key/value pair whose constructor throws on a null value but stores a null key as
 * given.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

public class KeyValue {
    public final String key;
    public final String value;

    public KeyValue(String key, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.key = key;
        this.value = value;
    }
}
