package app.source;

import app.domain.Goal;
import java.util.List;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.e_2;
import kotlinx.coroutines.flow.o0_2;
import kotlinx.coroutines.flow.p0_2;

/**
 * Like GoalsRepository, but also exposes raw goal results, where failure is carried in Result.
 */
public interface GoalsSource2 {

    o0_2 getActionsFlow();

    o0_2 getGoalsFlow();

    e_2<Result<List<Goal>>> getGoalsResult();

    p0_2 getUser(String str);

    Object refresh(Continuation<? super Unit> continuation);
}
