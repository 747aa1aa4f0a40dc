// Stand-in for the bug-reporting SDK's stream functions (its artifact is not served): the filter and
// the mapper of the SDK-analytics sync-status stream, which together keep the Boolean values of the
// status bus (as Observable.ofType(Boolean.class) does).
package app.functions;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public final class StreamFunctions {
    private StreamFunctions() {
    }

    /** Lets through the values that are Booleans. */
    public static final class ValuePredicate<T> implements Predicate<T> {
        @Override
        public boolean test(T value) {
            return value instanceof Boolean;
        }
    }

    /** Hands each value on as a Boolean. */
    public static final class ValueMapper<T> implements Function<T, Boolean> {
        @Override
        public Boolean apply(T value) {
            return (Boolean) value;
        }
    }
}
