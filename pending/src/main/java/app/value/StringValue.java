/*
 * Immutable wrapper around a possibly-null string with content equality: two instances are equal
 * when both hold null or equal strings, and a null value hashes to 0.
 */
package app.value;

import kotlin.jvm.internal.Intrinsics;

public final class StringValue implements ValueHolder {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof StringValue) && Intrinsics.areEqual(this.value, ((StringValue) obj).value);
        }
        return true;
    }

    public final int hashCode() {
        String str = this.value;
        return str != null ? str.hashCode() : 0;
    }

    /**
     * Returns the raw wrapped value, which may be null.
     */
    public final String toString() {
        return this.value;
    }

    @Override
    public final String getValue() {
        return value;
    }
}
