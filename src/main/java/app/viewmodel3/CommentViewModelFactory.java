/*
 * Supplies the Koin container with a QuestionnaireViewModelImpl built from five services resolved
 * by class from the requesting scope. The parameter holder is checked for null, but its contents
 * are not read. The single INSTANCE serves as the two-argument definition function.
 */
package app.viewmodel3;

import app.routing.RoutingActionsDispatcher;
import app.migration3.QuestionnaireHolder;
import app.network.NetworkStatePublisher;
import app.questionnaire.viewmodel.QuestionnaireViewModelImpl;
import app.source.ActionsStore;
import app.source.OnboardingSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class CommentViewModelFactory extends Lambda<QuestionnaireViewModelImpl> implements Function2<Scope, DefinitionParameters, QuestionnaireViewModelImpl> {
   public static final CommentViewModelFactory INSTANCE = new CommentViewModelFactory();

   public CommentViewModelFactory() {
      // The 2 passed up is the function's arity, matching invoke's scope and parameters.
      super(2);
   }

   @Override
   public final QuestionnaireViewModelImpl invoke(Scope $this$viewModelFactory, DefinitionParameters it) {
      Intrinsics.checkNotNullParameter($this$viewModelFactory, "$this$viewModelFactory");
      Intrinsics.checkNotNullParameter(it, "it");
      // Each get passes a null qualifier and null parameters, so the unqualified binding for that
      // class is injected. The casts give each result the type its constructor slot expects, and
      // the lookups run in the constructor's order.
      return new QuestionnaireViewModelImpl(((QuestionnaireHolder) $this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(QuestionnaireHolder.class), null, null)), ((OnboardingSource) $this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(OnboardingSource.class), null, null)), ((ActionsStore) $this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(ActionsStore.class), null, null)), ((RoutingActionsDispatcher) $this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null, null)), ((NetworkStatePublisher) $this$viewModelFactory.get(Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null, null)));
   }
}
