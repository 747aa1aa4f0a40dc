/*
 * Immutable ResultPair implementation holding a timestamp, a Placeholder header, a count and
 * flags. getFlags and getCount return the stored objects directly, and nothing is checked for
 * null.
 */
package values;

public final class ResultData implements ResultPair {
    public final BooleanPair flags;
    public final Placeholder header;

    public final IntValue count;
    public final long timestamp;

    public ResultData(long timestamp, Placeholder placeholder, IntValue intValue, BooleanPair booleanPair) {
        this.timestamp = timestamp;
        this.header = placeholder;
        this.count = intValue;
        this.flags = booleanPair;
    }

    @Override
    public final BooleanPair getFlags() {
        return this.flags;
    }

    @Override
    public final IntValue getCount() {
        return this.count;
    }
}
