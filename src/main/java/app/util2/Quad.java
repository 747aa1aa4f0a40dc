/*
 * Holds four optional strings; only the fourth can be reassigned after construction.
 */
package app.util2;

import androidx.annotation.Nullable;

import java.io.Serializable;

public final class Quad {
    @Nullable
    public final Object first;
    @Nullable
    public Object fourth;
    @Nullable
    public final Object second;
    @Nullable
    public final Serializable third;

    /**
     * The constructor arguments go in order to first, second, third and fourth, whatever the
     * parameter names suggest.
     */
    public Quad(@Nullable String value, @Nullable String key, @Nullable String file, @Nullable String mimeType) {
        this.first = value;
        this.second = key;
        this.third = file;
        this.fourth = mimeType;
    }
}
