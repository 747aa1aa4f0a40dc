/*
 * Timeout countdown whose start time lives in a LongRef passed in from outside, so every holder of
 * that reference sees the same reset.
 */
package app.diagnostics3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.LongRef;

// true restarts the clock and yields the full duration; false yields what is left of the timeout, never below zero
public final class RemainingTimeCalculator extends Lambda implements Function1 {
    /**
     * Start time in epoch milliseconds, written on reset and read on every query.
     */
    public final LongRef clock;
    /**
     * Returned as-is on reset; later queries count down from timeoutMillis instead, which may
     * differ.
     */
    public final long remaining;
    public final long timeoutMillis;

    public RemainingTimeCalculator(LongRef longRef, long remaining, long j) {
        super(1);
        this.clock = longRef;
        this.remaining = remaining;
        this.timeoutMillis = j;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        long nowInMillis = System.currentTimeMillis();
        LongRef longRef = this.clock;
        if (booleanValue) {
            longRef.element = nowInMillis;
            return Long.valueOf(this.remaining);
        }
        // Example: timeout 5000, reset at t=1000, queried at t=3500 gives 5000-2500=2500, and
        // queried at t=7000 gives -1000, clamped to 0.
        long elapsedTime = nowInMillis - longRef.element;
        long value = this.timeoutMillis;
        long remainingValue = value - elapsedTime;
        return Long.valueOf(Math.max(remainingValue, 0L));
    }
}
