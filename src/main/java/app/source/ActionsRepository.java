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
public interface ActionsRepository {

    Flow<Result<List<ProjectTierInfo>>> getActionsFlow();

    Flow<Result<List<ProjectState>>> getActionsResultFlow();

    Flow<Result<ProjectState.Active>> getActionFlow();

    Object refresh(Continuation<? super Unit> continuation);

    Object clearActions(Continuation<? super Unit> continuation);

    Object updateAction(String str, Continuation<? super Unit> continuation);
}
