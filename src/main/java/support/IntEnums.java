package support;

public final class IntEnums {
    /**
     * The ordinal of an enum that is held as an int (ordinal + 1).
     */
    public static int ordinal(int value) {
        // Example: a stored 1 gives ordinal 0; a stored 0 gives -1.
        return value - 1;
    }
}
