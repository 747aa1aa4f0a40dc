package app.viewmodel3;

import app.routing.RoutingActionsDispatcher;
import app.network.NetworkStatePublisher;
import app.projects.ProjectSource;
import app.projects2.ProjectDetailViewModelImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import qr.a_2;
import tr.b_2;

/**
 * Stateless factory for ProjectDetailViewModelImpl, keyed by a project id taken from the parameter
 * holder.
 */
public final class TaskViewModelFactory extends Lambda implements Function2<b_2, a_2, ProjectDetailViewModelImpl> {
   public static final TaskViewModelFactory INSTANCE = new TaskViewModelFactory();

   public TaskViewModelFactory() {
      super(2);
   }

   @Override
   public final ProjectDetailViewModelImpl invoke(b_2 $this$viewModelFactory, a_2 $dstr$projectId) {
      Intrinsics.checkNotNullParameter($this$viewModelFactory, "$this$viewModelFactory");
      // A null holder is rejected before anything is read from it.
      Intrinsics.checkNotNullParameter($dstr$projectId, "$dstr$projectId");
      // The id is fetched by the String class, so the caller must have supplied a String
      // parameter.
      String projectId = ($dstr$projectId.a(Reflection.getOrCreateKotlinClass(String.class)));
      // The id comes before the three dependencies that are resolved by class.
      return new ProjectDetailViewModelImpl(projectId, ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(ProjectSource.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null)));
   }
}
