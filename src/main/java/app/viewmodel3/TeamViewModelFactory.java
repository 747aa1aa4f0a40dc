package app.viewmodel3;

import app.routing.RoutingActionsDispatcher;
import app.network.NetworkStatePublisher;
import app.projects.ProjectSorter;
import app.projects.ProjectsCache;
import app.projects.ProjectsFilter;
import app.projects2.AllProjectsViewModelImpl;
import app.repositories.ProjectsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import qr.a_2;
import tr.b_2;

/**
 * Stateless factory for AllProjectsViewModelImpl, with six dependencies resolved by class.
 */
public final class TeamViewModelFactory extends Lambda implements Function2<b_2, a_2, AllProjectsViewModelImpl> {
   public static final TeamViewModelFactory INSTANCE = new TeamViewModelFactory();

   public TeamViewModelFactory() {
      super(2);
   }

   @Override
   public final AllProjectsViewModelImpl invoke(b_2 $this$viewModelFactory, a_2 it) {
      Intrinsics.checkNotNullParameter($this$viewModelFactory, "$this$viewModelFactory");
      // The holder is checked for null but otherwise unused.
      Intrinsics.checkNotNullParameter(it, "it");
      // Repository, filter, sorter and cache are passed before the dispatcher and network
      // publisher; swapping two of the same type would not compile, but the order must still track
      // the constructor.
      return new AllProjectsViewModelImpl(($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(ProjectsRepository.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(ProjectsFilter.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(ProjectSorter.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(ProjectsCache.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null)));
   }
}
