/*
 * Produces a ProjectDetailViewModelImpl for one project. The id is read as a String from the first
 * element of the parameter holder. A project-by-id query, the routing dispatcher and the network
 * state publisher are resolved from the calling scope.
 */
package app.viewmodel3;

import app.routing.RoutingActionsDispatcher;
import app.network.NetworkStatePublisher;
import app.projects2.ProjectDetailViewModelImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import usecase.projects.QueryProjectById;

public final class TaskViewModelFactory extends Lambda<ProjectDetailViewModelImpl> implements Function2<Scope, DefinitionParameters, ProjectDetailViewModelImpl> {
   /**
    * Shared instance. The id is passed per call and is not kept here.
    */
   public static final TaskViewModelFactory INSTANCE = new TaskViewModelFactory();

   public TaskViewModelFactory() {
      super(2);
   }

   @Override
   public final ProjectDetailViewModelImpl invoke(Scope $this$viewModelFactory, DefinitionParameters $dstr$projectId) {
      Intrinsics.checkNotNullParameter($this$viewModelFactory, "$this$viewModelFactory");
      Intrinsics.checkNotNullParameter($dstr$projectId, "$dstr$projectId");
      // Index 0 must hold a String. An empty holder, or a first value of another type, cannot
      // supply the id.
      String projectId = ($dstr$projectId.elementAt(0, Reflection.getOrCreateKotlinClass(String.class)));
      // The id goes first, then the three services in constructor order.
      return new ProjectDetailViewModelImpl(projectId, ($this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(QueryProjectById.class), null, null)), ($this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null, null)), ($this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null, null)));
   }
}
