package app.projects2;

import app.coroutines.ResultFlowsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.p0_2;
import usecases.QueryAllProjects;
import usecases.QueryProjectTiersInfo;
import usecases.QuerySubscriptionState;

/**
 * Builds the all-projects state flow each time it is invoked; flows are not shared between
 * invocations.
 */
public final class AllProjectsFlowFactory extends Lambda implements Function0 {
    public final QueryAllProjects queryAllProjects;
    public final QueryProjectTiersInfo queryProjectTiersInfo;
    public final QuerySubscriptionState querySubscriptionState;

    public AllProjectsFlowFactory(QueryAllProjects queryAllProjects, QueryProjectTiersInfo queryProjectTiersInfo, QuerySubscriptionState querySubscriptionState) {
        super(0);
        this.queryAllProjects = queryAllProjects;
        this.queryProjectTiersInfo = queryProjectTiersInfo;
        this.querySubscriptionState = querySubscriptionState;
    }

    @Override
    public final Object invoke() {
        // Emits only after each of the three sources has produced a value, then recomputes on any
        // change.
        zp.i_2 combined = ResultFlowsKt.combineThree(this.queryAllProjects.repository.observeAllProjects(), this.queryProjectTiersInfo.repository.observeProjectTiers(), this.querySubscriptionState.invoke(), new AllProjectsCombiner(null));
        AllProjectsFlowBlock flowBlock = new AllProjectsFlowBlock(combined, null);
        // Wraps the combined flow so that the flow block runs when collected.
        return new p0_2<>(flowBlock);
    }
}
