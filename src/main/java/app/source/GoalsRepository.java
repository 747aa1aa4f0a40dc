package app.source;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.o0_2;
import kotlinx.coroutines.flow.p0_2;

/**
 * Goals with action statuses merged in, plus a lookup by id.
 */
public interface GoalsRepository {
    o0_2 getActionsFlow();

    o0_2 getGoalsFlow();

    p0_2 getUser(String str);

    Object refresh(Continuation<? super Unit> continuation);
}
