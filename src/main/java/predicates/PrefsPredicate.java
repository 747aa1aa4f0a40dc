package predicates;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base for checks that need a Context and may read their own shared preferences file.
 */
public abstract class PrefsPredicate {

    /**
     * Context used for system services and shared preferences.
     */
    public Context context;

    public PrefsPredicate() {
    }

    /**
     * Return true if the predicate is satisfied
     * @return boolean True if conditions set out by the predicate are satisfied
     */
    public abstract boolean isSatisfied();

    public abstract String getPrefsName();

    /**
     * Always opens the file through the application context in private mode, so the result does
     * not hold the caller's Context.
     */
    public final SharedPreferences getPrefs() {
        SharedPreferences sharedPreferences = context.getApplicationContext().
                getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.applicationConte\u2026xt.MODE_PRIVATE\n        )");
        return sharedPreferences;
    }

    /**
     * Rejects a null context here; the no-argument constructor leaves it null, and subclasses test
     * for that.
     */
    public PrefsPredicate(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
