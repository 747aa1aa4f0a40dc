package app.viewmodel3;

import app.details.ProjectDetailsViewModel2;
import app.routing.RoutingActionsDispatcher;
import app.impact.ImpactMessageQuery;
import app.network.NetworkStatePublisher;
import app.projects.ProjectMapper;
import app.projects.ProjectRepository;
import app.projects.ProjectSorter;
import app.projects.ProjectSource;
import app.projects.ProjectsCache;
import app.repositories.ProjectsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import qr.a_2;
import tr.b_2;

/**
 * Stateless factory for ProjectDetailsViewModel2, keyed by a project id that the caller passes in
 * the parameter holder.
 */
public final class ProjectViewModelFactory extends Lambda implements Function2<b_2, a_2, ProjectDetailsViewModel2> {
   public static final ProjectViewModelFactory INSTANCE = new ProjectViewModelFactory();

   public ProjectViewModelFactory() {
      super(2);
   }

   @Override
   public final ProjectDetailsViewModel2 invoke(b_2 $this$viewModelFactory, a_2 $dstr$projectId) {
      Intrinsics.checkNotNullParameter($this$viewModelFactory, "$this$viewModelFactory");
      // A null holder is rejected before the id is read.
      Intrinsics.checkNotNullParameter($dstr$projectId, "$dstr$projectId");
      // The id is looked up by the String class, so the holder must contain a String value for
      // this lookup to supply one.
      String projectId = ($dstr$projectId.a(Reflection.getOrCreateKotlinClass(String.class)));
      // The id goes first, followed by nine dependencies resolved by class; both ProjectRepository
      // and ProjectsRepository are requested, and each must stay in the constructor slot for its
      // own type.
      return new ProjectDetailsViewModel2(projectId, ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(ProjectRepository.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(ProjectsCache.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(ProjectMapper.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(ProjectsRepository.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(ProjectSource.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(ProjectSorter.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(ImpactMessageQuery.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null)));
   }
}
