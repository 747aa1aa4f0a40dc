/*
 * Declares the project data source: three streams of Result values for tiers, projects and the
 * active project, and three suspending operations that refresh, reload, or activate a project by
 * id. The Continuation parameter and Object return are how Kotlin suspend functions appear to Java
 * callers.
 */
package app.source;

import kotlinx.coroutines.flow.Flow;

import app.domain.ProjectState;
import app.domain.ProjectTierInfo;
import java.util.List;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Project tiers, projects and the active project come as Result values, so errors arrive in the stream instead of being
 * thrown.
 */
public interface ProjectsRepository {

    Flow<Result<List<ProjectTierInfo>>> getTiersFlow();

    Flow<Result<List<ProjectState>>> getProjectsFlow();

    Flow<Result<ProjectState.Active>> getActiveProjectFlow();

    Object refresh(Continuation<? super Unit> continuation);

    Object reload(Continuation<? super Unit> continuation);

    /**
     * Takes the id of the project to make active.
     */
    Object activateProject(String str, Continuation<? super Unit> continuation);
}
