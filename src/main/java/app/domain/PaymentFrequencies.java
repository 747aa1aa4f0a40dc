/*
 * Holds a read-only list of three Action.Frequency values, ONE_TIME, QUARTERLY and YEARLY, in that
 * order.
 */
package app.domain;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class PaymentFrequencies {
    public static final List<Action.Frequency> frequencies = CollectionsKt.listOf(new Action.Frequency[]{Action.Frequency.ONE_TIME, Action.Frequency.QUARTERLY, Action.Frequency.YEARLY});
}
