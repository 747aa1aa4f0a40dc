package app.ui.animation;

import cp.b0_2;

import app.domain.Action;

import eco.getgreen.R;

import np.l_2;

/**
 * Maps every action frequency to its icon; a frequency added to the enum without an entry here has
 * no icon.
 */
public final class FrequencyIconMapProvider extends l_2 implements mp.a_2 {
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
        return b0_2.F(new bp.h_2[]{new bp.h_2(Action.Frequency.ONE_TIME, Integer.valueOf(oneTimeIcon)), new bp.h_2(Action.Frequency.DAILY, Integer.valueOf(dailyIcon)), new bp.h_2(Action.Frequency.WEEKLY, Integer.valueOf(weeklyIcon)), new bp.h_2(Action.Frequency.MONTHLY, Integer.valueOf(monthlyIcon)), new bp.h_2(Action.Frequency.QUARTERLY, Integer.valueOf(quarterlyIcon)), new bp.h_2(Action.Frequency.YEARLY, Integer.valueOf(yearlyIcon))});
    }
}
