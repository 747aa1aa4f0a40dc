/*
 * Serves as the achievements callback for a goal-completed dialog. Running it first asks the view
 * model to navigate with the shared ShowAchievementsRef, then records the all-achievements screen
 * event with the goal-completed popup as its source.
 */
package app.home2;

import app.analytics.AnalyticsEvent;
import app.analytics.KeyValue;
import app.config.ConfigHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowAchievementsAction extends Lambda<Unit> implements Function0<Unit> {
    public final HomeViewModel viewModel;

    public ShowAchievementsAction(HomeViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke() {
        viewModel.navigate(ShowAchievementsRef.INSTANCE);
        ConfigHolder.track(AnalyticsEvent.ScreenEvent.AllAchievementsScreenEvent.INSTANCE, new KeyValue[]{AnalyticsEvent.ScreenEvent.AllAchievementsScreenEvent.AllAchievementsSource.AllAchievementsGoalCompletedPopupSource.INSTANCE});
        return Unit.INSTANCE;
    }
}
