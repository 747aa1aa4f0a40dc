package app.viewmodel3;

import app.detailsview.DetailsViewModel;
import app.routing.RoutingActionsDispatcher;
import app.network.NetworkStatePublisher;
import app.source.ActionsStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import qr.a_2;
import tr.b_2;

/**
 * Stateless factory for DetailsViewModel, taking no values from the parameter holder.
 */
public final class ProjectDetailViewModelFactory extends Lambda implements Function2<b_2, a_2, DetailsViewModel> {
   public static final ProjectDetailViewModelFactory INSTANCE = new ProjectDetailViewModelFactory();

   public ProjectDetailViewModelFactory() {
      super(2);
   }

   @Override
   public final DetailsViewModel invoke(b_2 $this$viewModelFactory, a_2 it) {
      Intrinsics.checkNotNullParameter($this$viewModelFactory, "$this$viewModelFactory");
      // The holder is unused but still rejected when null.
      Intrinsics.checkNotNullParameter(it, "it");
      // Three dependencies resolved by class, in the order the DetailsViewModel constructor
      // declares them.
      return new DetailsViewModel(($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(ActionsStore.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null)), ($this$viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null)));
   }
}
