package checks;

import kotlin.jvm.internal.Intrinsics;

public final class ValueChecker {
    /**
     * The null check of an enum that is held as an int (ordinal + 1): 0 stands for null and throws
     * like a null parameter.
     */
    public static void checkNotUnset(int value, String name) {
        // Any non-zero value passes, including values past the enum's range.
        if (value == 0) {
            Intrinsics.checkNotNullParameter(null, name);
        }
    }
}
