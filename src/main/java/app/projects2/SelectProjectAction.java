/*
 * Navigation action for one project id. It opens that project's details, then records the
 * project-details screen event with the all-projects list as its source.
 */
package app.projects2;

import app.analytics.AnalyticsEvent;
import app.analytics.KeyValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.routing.Navigator;
import app.config.ConfigHolder;

public final class SelectProjectAction extends Lambda implements Function1 {
    public final String projectId;

    public SelectProjectAction(String projectId) {
        super(1);
        // Not null-checked here; AllProjectsViewModelImpl checks the id before building this
        // action.
        this.projectId = projectId;
    }

    @Override
    public final Object invoke(Object receiver) {
        Navigator navigator = (Navigator)receiver;
        Intrinsics.checkNotNullParameter(navigator, "it");
        navigator.showProjectDetails(this.projectId);
        // Tracking follows navigation, so if showProjectDetails throws, no event is recorded.
        ConfigHolder.track(
                AnalyticsEvent.ScreenEvent.ProjectDetailsScreenEvent.INSTANCE,
                new KeyValue[]{AnalyticsEvent.ScreenEvent.ProjectDetailsScreenEvent.ProjectDetailsSource.ProjectDetailsAllProjectsSource.INSTANCE}
        );
        return Unit.INSTANCE;
    }
}
