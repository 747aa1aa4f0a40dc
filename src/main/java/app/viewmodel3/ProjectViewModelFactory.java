/*
 * Builds a ProjectDetailsViewModel2 for one project. The project id comes from the first element
 * of the parameter holder. Nine services come from the calling scope, covering activation,
 * subscription state, sharing, upsell translations, project and tier queries, impact messages,
 * routing and network state. The shared INSTANCE is the two-argument definition function that the
 * Koin container calls per request, so callers must pass the id as the first parameter.
 */
package app.viewmodel3;

import app.details.ProjectDetailsViewModel2;
import app.routing.RoutingActionsDispatcher;
import impact.ImpactMessageQuery;
import app.network.NetworkStatePublisher;
import translations.UpsellButtonTranslations;
import usecase.projects.ActivateProject;
import usecase.projects.QueryProjectById;
import usecase.projects.QueryProjectTiersInfo;
import usecase.projects.QuerySubscriptionState;
import usecase.projects.ShareProject;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ProjectViewModelFactory extends Lambda<ProjectDetailsViewModel2> implements Function2<Scope, DefinitionParameters, ProjectDetailsViewModel2> {
   /**
    * One instance serves every request. The id is a per-call argument and is not stored here.
    */
   public static final ProjectViewModelFactory INSTANCE = new ProjectViewModelFactory();

   public ProjectViewModelFactory() {
      super(2);
   }

   @Override
   public final ProjectDetailsViewModel2 invoke(Scope $this$viewModelFactory, DefinitionParameters $dstr$projectId) {
      // Both arguments are checked before the id is read, so a null holder fails here with the
      // parameter's name rather than inside the lookup.
      Intrinsics.checkNotNullParameter($this$viewModelFactory, "$this$viewModelFactory");
      Intrinsics.checkNotNullParameter($dstr$projectId, "$dstr$projectId");
      // The element at index 0 is requested as a String. A holder with no values, or with a value
      // of another type first, cannot supply the id.
      String projectId = ($dstr$projectId.elementAt(0, Reflection.getOrCreateKotlinClass(String.class)));
      // The id goes first, followed by nine dependencies resolved by class; each must stay in the
      // constructor slot for its own type.
      return new ProjectDetailsViewModel2(projectId, ($this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(ActivateProject.class), null, null)), ($this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(QuerySubscriptionState.class), null, null)), ($this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(ShareProject.class), null, null)), ($this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(UpsellButtonTranslations.class), null, null)), ($this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(QueryProjectById.class), null, null)), ($this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(QueryProjectTiersInfo.class), null, null)), ($this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(ImpactMessageQuery.class), null, null)), ($this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null, null)), ($this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null, null)));
   }
}
