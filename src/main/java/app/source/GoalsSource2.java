/*
 * Declares the same goal flows and refresh as GoalsRepository, plus getGoalsResultFlow, another
 * flow of goal lists.
 */
package app.source;

import kotlinx.coroutines.flow.Flow;

import app.domain.Goal;
import java.util.List;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface GoalsSource2 {

    Flow<Result<List<Goal>>> getAllGoalsFlow();

    Flow<Result<List<Goal>>> getGoalsFlow();

    Flow<Result<List<Goal>>> getGoalsResultFlow();

    Flow<Result<Goal>> getGoal(String str);

    Object refresh(Continuation<? super Unit> continuation);
}
