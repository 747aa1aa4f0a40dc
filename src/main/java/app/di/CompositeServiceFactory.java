package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import app.refresh.RefreshProjects;
import app.source.UserAwareProjectsContract;
import usecase.projects.ActivateProject;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Two-argument function that builds an ActivateProject from two dependencies resolved on the
 * receiver.
 */
public final class CompositeServiceFactory extends Lambda implements Function2 {
    public final static CompositeServiceFactory Instance =
            new CompositeServiceFactory();

    public CompositeServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope factory = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) argument;
        // Null arguments throw before either lookup runs.
        Intrinsics.checkNotNullParameter((Object) factory, "$this$single");
        Intrinsics.checkNotNullParameter((Object) params, "it");
        // Arguments are resolved left to right: the contract first, then the projects refresh. Both
        // are looked up by class only, and a failure in the first stops the second.
        return (Object) (new ActivateProject((UserAwareProjectsContract) factory.get(Reflection.getOrCreateKotlinClass(UserAwareProjectsContract.class),
                null,
                null), (RefreshProjects) factory.get(Reflection.getOrCreateKotlinClass(RefreshProjects.class),
                null,
                null)));
    }
}
