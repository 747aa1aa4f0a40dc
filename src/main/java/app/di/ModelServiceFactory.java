/*
 * Given a Koin Scope and DefinitionParameters, the function resolves UserAwareProjectsContract and
 * returns a newly built QueryAllProjects. Whether that contract instance is shared with other
 * definitions is decided by its binding in the scope, not here.
 */
package app.di;

import usecase.projects.QueryAllProjects;
import app.source.UserAwareProjectsContract;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Two-argument function that builds a QueryAllProjects on top of the UserAwareProjectsContract
 * resolved from the receiver.
 */
public final class ModelServiceFactory extends Lambda implements Function2 {
    public final static ModelServiceFactory Instance =
            new ModelServiceFactory();

    public ModelServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope factory = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter((Object) factory, "$this$single");
        Intrinsics.checkNotNullParameter((Object) params, "it");
        // getOrCreateKotlinClass turns the Java class into the KClass token that Koin uses as the
        // key for definitions. Qualifier and parameters stay null.
        return (Object) (new QueryAllProjects((UserAwareProjectsContract) factory.get(Reflection.getOrCreateKotlinClass(UserAwareProjectsContract.class),
                null,
                null)));
    }
}
