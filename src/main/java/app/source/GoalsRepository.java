/*
 * Declares goal lists and single goals by id as flows of Result values, plus a suspending refresh.
 */
package app.source;

import app.domain.Goal;
import java.util.List;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface GoalsRepository {
    Flow<Result<List<Goal>>> getAllGoalsFlow();

    Flow<Result<List<Goal>>> getGoalsFlow();

    Flow<Result<Goal>> getGoal(String str);

    Object refresh(Continuation<? super Unit> continuation);
}
