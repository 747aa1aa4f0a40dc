package app.home2;

import app.analytics.AnalyticsEvent;
import app.analytics.KeyValue;
import app.tracking.ConfigHolder;
import bp.Unit;
import mp.Function0;
import np.Lambda;

/**
 * Click handler for the goal completed dialog: opens all achievements and records where they were
 * opened from.
 */
public final class ShowAchievementsAction extends Lambda implements Function0<Unit> {
    public final HomeViewModel viewModel;

    public ShowAchievementsAction(HomeViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke() {
        viewModel.navigateTo(ShowAchievementsRef.INSTANCE);
        // The source value tags this screen event as opened from the goal completed popup.
        ConfigHolder.INSTANCE.track(AnalyticsEvent.ScreenEvent.AllAchievementsScreenEvent.INSTANCE, new KeyValue[]{AnalyticsEvent.ScreenEvent.AllAchievementsScreenEvent.AllAchievementsSource.AllAchievementsGoalCompletedPopupSource.INSTANCE});
        return Unit.INSTANCE;
    }
}
