package app.source;

import app.domain.ProjectState;
import java.util.List;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.e_2;
import kotlinx.coroutines.flow.o0_2;

/**
 * Action lists and summary come as Result values, so errors arrive in the stream instead of being
 * thrown.
 */
public interface ActionsRepository {

    o0_2 getActions();

    e_2<Result<List<ProjectState>>> getActionsFlow();

    e_2<Result<ProjectState.Summary>> getActionSummary();

    Object refresh(Continuation<? super Unit> continuation);

    Object refreshActions(Continuation<? super Unit> continuation);

    Object updateAction(String str, Continuation<? super Unit> continuation);
}
