package app.domain;

import app.helpers.EventUtils;

import java.util.List;

public final class PaymentFrequencies {
    /**
     * Fixed order: one-time, quarterly, yearly.
     */
    public static final List<Action.Frequency> frequencies = EventUtils.listOf(new Action.Frequency[]{Action.Frequency.ONE_TIME, Action.Frequency.QUARTERLY, Action.Frequency.YEARLY});
}
