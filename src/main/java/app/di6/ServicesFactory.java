/*
 * Koin factory for the LinkService singleton. It resolves HomeActionsUseCase, QueryProjectById,
 * QueryGoal, DynamicLinkBuilder and ApiConfig from the calling scope, each without a qualifier or
 * parameters. It passes them in that order to a new DynamicLinkBuilderImpl. The definition
 * parameters are null-checked but not otherwise used.
 */
package app.di6;

import app.actions.HomeActionsUseCase;
import app.core5.ApiConfig;
import app.dynamiclinks.DynamicLinkBuilder;
import app.dynamiclinks.DynamicLinkBuilderImpl;
import app.usecase.goals.QueryGoal;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import usecase.projects.QueryProjectById;

public final class ServicesFactory extends Lambda implements Function2 {
    public static final ServicesFactory INSTANCE = new ServicesFactory();

    @Override
    public final Object invoke(Object single, Object it) {
        org.koin.core.scope.Scope $this$single = (org.koin.core.scope.Scope) single;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) it;
        Intrinsics.checkNotNullParameter($this$single, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each of the five types must have a definition reachable from this scope, or Koin's
        // resolution throws; the argument order must match the constructor.
        return new DynamicLinkBuilderImpl((HomeActionsUseCase) $this$single.get(Reflection.getOrCreateKotlinClass(HomeActionsUseCase.class), null, null), (QueryProjectById) $this$single.get(Reflection.getOrCreateKotlinClass(QueryProjectById.class), null, null), (QueryGoal) $this$single.get(Reflection.getOrCreateKotlinClass(QueryGoal.class), null, null), (DynamicLinkBuilder) $this$single.get(Reflection.getOrCreateKotlinClass(DynamicLinkBuilder.class), null, null), (ApiConfig) $this$single.get(Reflection.getOrCreateKotlinClass(ApiConfig.class), null, null));
    }

    public ServicesFactory() {
        super(2);
    }
}
