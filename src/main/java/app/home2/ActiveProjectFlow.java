package app.home2;

import app.domain.ProjectState;
import app.source.ProjectsRepository;
import kotlin.Result;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Factory for the Dismissed state flow, built from changes to the active project.
 */
public final class ActiveProjectFlow extends Lambda implements Function0 {
    public final ProjectsRepository queryActiveProject;

    @Override
    public final Object invoke() {
        Flow<Result<ProjectState.Active>> projects = queryActiveProject.getActiveProjectFlow();
        ProjectIdMapLambda activeProjects = new ProjectIdMapLambda(projects);
        // Repeats of the same project are dropped, and so is the first one, so only a change of the
        // active project reaches StatusMapLambda.
        Flow projectChanges = FlowKt.drop(FlowKt.distinctUntilChanged(FlowKt.flow(activeProjects)), 1);
        StatusMapLambda dismissed = new StatusMapLambda(projectChanges);
        return FlowKt.flow(dismissed);
    }

    public ActiveProjectFlow(ProjectsRepository queryActiveProject) {
        super(0);
        this.queryActiveProject = queryActiveProject;
    }
}
