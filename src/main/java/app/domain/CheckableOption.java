/*
 * Immutable option with an id, a display value and a checked flag, with a copy helper that changes
 * only the flag and value equality over all three fields.
 */
package app.domain;

import app.domain.StringBuilders;
import app.domain.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class CheckableOption {
    public final String id;
    public final boolean isChecked;
    public final String value;

    public CheckableOption(String id2, String value2, boolean z) {
        Intrinsics.checkNotNullParameter(id2, "id");
        Intrinsics.checkNotNullParameter(value2, "value");
        this.id = id2;
        this.value = value2;
        this.isChecked = z;
    }

    /**
     * Builds a new option with the old id and value and the given isChecked; a null option throws
     * on the first field read. For example, copying ("a", "Apple", false) with true gives ("a",
     * "Apple", true).
     */
    public static CheckableOption copy(CheckableOption option, boolean isChecked) {
        String id2 = option.id;
        Intrinsics.checkNotNullParameter(id2, "id");
        String value2 = option.value;
        Intrinsics.checkNotNullParameter(value2, "value");
        return new CheckableOption(id2, value2, isChecked);
    }

    public final int hashCode() {
        // The flag adds 1 when checked, so two options that differ only in isChecked have hashes
        // exactly one apart.
        return HashCombiner.combineHash(this.value, this.id.hashCode() * 31, 31) + (this.isChecked ? 1 : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CheckableOption(id=");
        sb.append(this.id);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", isChecked=");
        return StringBuilders.appendSuffixed(sb, this.isChecked, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckableOption)) {
            return false;
        }
        CheckableOption checkableOption = (CheckableOption) obj;
        if (!Intrinsics.areEqual(this.id, checkableOption.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, checkableOption.value)) {
            return false;
        }
        return this.isChecked == checkableOption.isChecked;
    }
}
