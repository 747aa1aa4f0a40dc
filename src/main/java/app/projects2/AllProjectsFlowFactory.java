/*
 * Builds, on each call, the cold flow behind the all-projects screen. The projects, tiers and
 * subscription-state flows are combined through ResultFlowsKt.combineResults with an
 * AllProjectsCombiner. The combined flow is then wrapped in AllProjectsMapResult, whose invoke
 * runs every time the returned flow is collected.
 */
package app.projects2;

import app.coroutines.ResultFlowsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import usecase.projects.QueryAllProjects;
import usecase.projects.QueryProjectTiersInfo;
import usecase.projects.QuerySubscriptionState;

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
        // The first two sources come straight from each use case's repository field, while the
        // subscription source comes from calling that use case itself.
        Flow combined = ResultFlowsKt.combineResults((Flow) this.queryAllProjects.repository.getProjectsFlow(), (Flow) this.queryProjectTiersInfo.repository.getTiersFlow(), (Flow) this.querySubscriptionState.invoke(), new AllProjectsCombiner(null));
        AllProjectsMapResult mapResult = new AllProjectsMapResult(combined);
        return FlowKt.flow((Function2) (collector, completion) -> mapResult.invoke((FlowCollector) collector, (Continuation) completion));
    }
}
