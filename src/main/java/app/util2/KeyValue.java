/*
 * An immutable pairing of a non-null string key with an optional value. It serializes only when
 * the value does.
 */
package app.util2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

public final class KeyValue<T> implements Serializable {
    @Nullable
    public final T value;
    @NonNull
    public final String key;

    public KeyValue(@NonNull String key, @Nullable T value) {
        this.key = key;
        this.value = value;
    }
}
