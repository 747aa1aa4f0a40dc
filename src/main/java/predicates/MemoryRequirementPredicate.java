/*
 * Checks whether enough memory is free for a string's contents, or a two-million default when
 * built without data.
 */
package predicates;

public final class MemoryRequirementPredicate extends MemoryAvailablePredicate {

    public final long length;

    public MemoryRequirementPredicate() {
        this.length = 1000000L * 2L;
    }

    public MemoryRequirementPredicate(String data) {
        long dataLength;
        if (data != null) {
            dataLength = data.length();
        } else {
            dataLength = 0L;
        }

        this.length = dataLength;
    }

    @Override
    public final boolean isSatisfied() {
        boolean satisfied;
        // Null or empty data gives length zero, which passes without querying memory.
        if (length == 0L) {
            satisfied = true;
        } else {
            // Requires twice the character count plus 40; a 100-character string asks for 240.
            satisfied = this.isMemoryAvailable(40L + 2L * length);
        }

        return satisfied;
    }

    @Override
    public String getPrefsName() {
        // Not backed by shared preferences
        return null;
    }
}
