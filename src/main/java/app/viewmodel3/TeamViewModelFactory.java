/*
 * Assembles an AllProjectsViewModelImpl for the Koin container. Its inputs are upsell button
 * translations, queries for all projects, project tiers and subscription state, plus the routing
 * dispatcher and the network state publisher. Each is resolved by class in the scope that invoke
 * receives. The parameter holder is checked for null and otherwise ignored.
 */
package app.viewmodel3;

import app.routing.RoutingActionsDispatcher;
import app.network.NetworkStatePublisher;
import app.projects2.AllProjectsViewModelImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import translations.UpsellButtonTranslations;
import usecase.projects.QueryAllProjects;
import usecase.projects.QueryProjectTiersInfo;
import usecase.projects.QuerySubscriptionState;

public final class TeamViewModelFactory extends Lambda<AllProjectsViewModelImpl> implements Function2<Scope, DefinitionParameters, AllProjectsViewModelImpl> {
   /**
    * One instance serves every request, since it holds no state.
    */
   public static final TeamViewModelFactory INSTANCE = new TeamViewModelFactory();

   public TeamViewModelFactory() {
      // Arity 2 matches invoke's scope and parameters.
      super(2);
   }

   @Override
   public final AllProjectsViewModelImpl invoke(Scope $this$viewModelFactory, DefinitionParameters it) {
      // Null arguments fail here, with the parameter's name, before any of the six lookups starts.
      Intrinsics.checkNotNullParameter($this$viewModelFactory, "$this$viewModelFactory");
      Intrinsics.checkNotNullParameter(it, "it");
      // The translations and the three queries are passed before the dispatcher and network
      // publisher, in the constructor's order.
      return new AllProjectsViewModelImpl(($this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(UpsellButtonTranslations.class), null, null)), ($this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(QueryAllProjects.class), null, null)), ($this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(QueryProjectTiersInfo.class), null, null)), ($this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(QuerySubscriptionState.class), null, null)), ($this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null, null)), ($this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null, null)));
   }
}
