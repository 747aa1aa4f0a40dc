package app.home2;

import app.domain.ProjectState;
import app.projects.ActiveProjectUseCase;
import bp.i_2;
import kotlinx.coroutines.flow.e_2;
import kotlinx.coroutines.flow.p0_2;
import kotlinx.coroutines.flow.r_2;
import mp.Function0;
import np.Lambda;
import ok.b_2;
import ui.c_2;

/**
 * Factory for the Dismissed state flow, built from changes to the active project.
 */
public final class ActiveProjectFlow extends Lambda implements Function0 {
    public final ActiveProjectUseCase queryActiveProject;

    @Override
    public final Object invoke() {
        e_2<i_2<ProjectState.Active>> projects = queryActiveProject.repository.observeActiveProject();
        EmitActiveProjects activeProjects = new EmitActiveProjects(projects, null);
        // Active project emissions are passed through two further flow steps before they reach
        // EmitDismissed.
        r_2 projectChanges = c_2.c(b_2.e(new p0_2<>(activeProjects)));
        EmitDismissed dismissed = new EmitDismissed(projectChanges, null);
        return new p0_2<>(dismissed);
    }

    public ActiveProjectFlow(ActiveProjectUseCase queryActiveProject) {
        super(0);
        this.queryActiveProject = queryActiveProject;
    }
}
