/*
 * Immutable set of three definition flags with value equality. The int argument of the main
 * constructor is a bit mask: bit 1 forces isCreatedAtStart to false and bit 2 forces override to
 * false. isExtraDefinition is always false.
 */
package app.config;

public final class Options {
    public final boolean isCreatedAtStart;

    public final boolean override;

    public final boolean isExtraDefinition;

    public Options() {
        this(false, false, 7);
    }

    /**
     * Example: the no-arg constructor passes 7, so 7 & 1 and 7 & 2 are both non-zero and both
     * flags end up false whatever booleans were given; a mask of 0 keeps the given values.
     */
    public Options(boolean createdAtStart, boolean override, int n) {
        final boolean b = false;
        createdAtStart = (((n & 0x1) != 0x0) ? b : createdAtStart);
        override = (((n & 0x2) != 0x0) ? b : override);
        this.isCreatedAtStart = createdAtStart;
        this.override = override;
        this.isExtraDefinition = false;
    }

    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof Options) {
                final Options other = (Options)o;
                if (this.isCreatedAtStart == other.isCreatedAtStart && this.override == other.override && this.isExtraDefinition == other.isExtraDefinition) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        final boolean isCreatedAtStart = this.isCreatedAtStart;
        int n = 1;
        int n2;
        if (isCreatedAtStart) {
            n2 = 1;
        }
        else {
            n2 = (isCreatedAtStart ? 1 : 0);
        }
        final boolean override = this.override;
        int n3;
        if (override) {
            n3 = 1;
        }
        else {
            n3 = (override ? 1 : 0);
        }
        final boolean isExtraDefinition = this.isExtraDefinition;
        if (!isExtraDefinition) {
            n = (isExtraDefinition ? 1 : 0);
        }
        // Each flag counts as 1 or 0 and they are combined base 31, so having only
        // isCreatedAtStart true gives (1*31+0)*31+0 = 961, and all false gives 0.
        return (n2 * 31 + n3) * 31 + n;
    }

    @Override
    public final String toString() {
        return "Options(isCreatedAtStart=" + this.isCreatedAtStart + ", override=" + this.override + ", isExtraDefinition=" + this.isExtraDefinition + ")";
    }
}
