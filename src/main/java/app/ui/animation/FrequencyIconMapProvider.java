/*
 * Builds, when invoked, a map from each of the six action frequencies to its icon drawable
 * resource id. DifficultyIconsKt wraps the single instance in a Lazy, so the map is made once on
 * first access and then reused.
 */
package app.ui.animation;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import app.domain.Action;

import eco.getgreen.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FrequencyIconMapProvider extends Lambda implements Function0 {
    public static final FrequencyIconMapProvider instance = new FrequencyIconMapProvider();

    public FrequencyIconMapProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        int oneTimeIcon = R.drawable.ic_frequency_one_time;
        int dailyIcon = R.drawable.ic_frequency_daily;
        int weeklyIcon = R.drawable.ic_frequency_weekly;
        int monthlyIcon = R.drawable.ic_frequency_monthly;
        int quarterlyIcon = R.drawable.ic_frequency_quarterly;
        int yearlyIcon = R.drawable.ic_frequency_yearly;
        // A frequency not listed in this array has no entry, so a lookup for it returns null.
        return MapsKt.mapOf(new Pair[]{new Pair(Action.Frequency.ONE_TIME, Integer.valueOf(oneTimeIcon)), new Pair(Action.Frequency.DAILY, Integer.valueOf(dailyIcon)), new Pair(Action.Frequency.WEEKLY, Integer.valueOf(weeklyIcon)), new Pair(Action.Frequency.MONTHLY, Integer.valueOf(monthlyIcon)), new Pair(Action.Frequency.QUARTERLY, Integer.valueOf(quarterlyIcon)), new Pair(Action.Frequency.YEARLY, Integer.valueOf(yearlyIcon))});
    }
}
