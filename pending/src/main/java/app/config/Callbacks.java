/*
 * Value holder for an optional close callback taking a T. Equality, hashing and the string form
 * depend only on onClose, and as constructed here onClose is always null, so any two instances
 * compare equal.
 */
package app.config;

import bp.Unit;

import mp.Function1;

import np.Intrinsics;

public final class Callbacks<T> {
    public final Function1<T, Unit> onClose;

    public Callbacks() {
        this(null);
    }

    public Callbacks(Object unused) {
        this.onClose = null;
    }

    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof Callbacks) {
                final Callbacks other = (Callbacks)o;
                // The comparison is null-aware, so two null callbacks count as equal.
                if (Intrinsics.areEqual(this.onClose, other.onClose)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return (this.onClose != null) ? this.onClose.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "Callbacks(onClose=" + this.onClose + ")";
    }
}
