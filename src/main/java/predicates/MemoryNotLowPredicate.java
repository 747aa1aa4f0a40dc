/*
 * Satisfied only when a context exists and the memory status helper does not report low memory.
 */
package predicates;

import app.helpers.SdkLogger;

import memory.MemoryStatus;

public final class MemoryNotLowPredicate extends PrefsPredicate {
    @Override
    public final boolean isSatisfied() {
        var notLow = true;
        boolean satisfied;
        // A missing context makes the predicate fail rather than assume memory is fine.
        if (this.context == null) {
            SdkLogger.logTrace("MemoryNotLowPredicate is returning false due to a null context reference");
            satisfied = false;
        } else {
            if (MemoryStatus.isLow(this.context)) {
                notLow = false;
            }

            satisfied = notLow;
        }

        return satisfied;
    }

    @Override
    public String getPrefsName() {
        // Not backed by shared preferences
        return null;
    }
}
