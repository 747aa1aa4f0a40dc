/*
 * Maps one pair of subscription status and active project to the projects-tab state. A free
 * subscription yields a free state carrying its trial flag. A premium subscription yields a
 * premium state marked selected when an active project is present. Any other status, null
 * included, throws NoWhenBranchMatchedException. invoke fills a fresh instance and runs
 * invokeSuspend at once.
 */
package app.projects2;

import app.domain.ProjectState;
import app.domain.SubscriptionStatus;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(
      f = "ProjectsViewModelImpl.kt",
      l = {}, c = "agency.five.getgreen.shared.screen.projects.ProjectsViewModelImpl$1$1",
      m = "invokeSuspend"
)
public final class ProjectsStateMapper extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public SubscriptionStatus subscriptionState;
   // A null value is allowed here and, in the premium branch, means no active project.
   public ProjectState.Active projectAndTiers;

   @Override
   public final Object invokeSuspend(Object $result) {
      ResultKt.throwOnFailure($result);
      SubscriptionStatus subscriptionState = this.subscriptionState;
      ProjectState.Active projectAndTiers = this.projectAndTiers;
      ProjectsScreenState.SubscriptionState state;
      // The active project plays no part for a free subscription.
      if (subscriptionState instanceof SubscriptionStatus.FreeSubscription) {
         state = new ProjectsScreenState.SubscriptionState.FreeSubscriptionState(((SubscriptionStatus.FreeSubscription) subscriptionState).isFreeTrialAvailable);
      } else {
         if (!(subscriptionState instanceof SubscriptionStatus.PremiumSubscription)) {
            throw new NoWhenBranchMatchedException();
         }

         // A premium subscription with no active project gives PremiumSubscriptionState(false);
         // with one, it gives true.
         state = new ProjectsScreenState.SubscriptionState.PremiumSubscriptionState(projectAndTiers != null);
      }

      return state;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      final ProjectsStateMapper mapper = new ProjectsStateMapper((Continuation) p3);
      mapper.subscriptionState = (SubscriptionStatus) p1;
      mapper.projectAndTiers = (ProjectState.Active) p2;
      return mapper.invokeSuspend(Unit.INSTANCE);
   }

   public ProjectsStateMapper(Continuation $completion) {
      super(3, $completion);
   }
}
