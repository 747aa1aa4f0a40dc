/*
 * Produces the projects-tab state flow through ProjectsStateMapper. It combines the
 * subscription-state flow, taken by calling that use case, with the active-project flow from the
 * other use case's repository. Each call builds a new combined flow.
 */
package app.projects2;

import app.coroutines.ResultFlowsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.Flow;
import usecase.projects.QueryActiveProject;
import usecase.projects.QuerySubscriptionState;

public final class ProjectsStateFactory extends Lambda implements Function0 {
   public final QuerySubscriptionState querySubscriptionState;
   public final QueryActiveProject queryActiveProject;

   public ProjectsStateFactory(QuerySubscriptionState querySubscriptionState, QueryActiveProject queryActiveProject) {
      super(0);
      this.querySubscriptionState = querySubscriptionState;
      this.queryActiveProject = queryActiveProject;
   }

   @Override
   public final Object invoke() {
      // Argument order matters: the mapper reads the first value as the subscription status and
      // the second as the active project.
      return ResultFlowsKt.combineResults((Flow) this.querySubscriptionState.invoke(), (Flow) this.queryActiveProject.repository.getActiveProjectFlow(), new ProjectsStateMapper(null));
   }
}
