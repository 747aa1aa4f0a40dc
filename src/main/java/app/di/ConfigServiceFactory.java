/*
 * Resolution happens at invoke time, not when Instance is created: each call looks up
 * UserAwareProjectsContract on the given Scope and returns a new RefreshProjects. Lambda's
 * constructor receives 2, so the reported arity matches Function2's two parameters.
 */
package app.di;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import app.refresh.RefreshProjects;
import app.source.UserAwareProjectsContract;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Two-argument function that builds a RefreshProjects over the UserAwareProjectsContract
 * resolved from the receiver.
 */
public final class ConfigServiceFactory extends Lambda implements Function2 {
    public final static ConfigServiceFactory Instance =
            new ConfigServiceFactory();

    public ConfigServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope factory = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter((Object) factory, "$this$single");
        Intrinsics.checkNotNullParameter((Object) params, "it");
        // Passing null for qualifier and parameters selects the unqualified definition. If the
        // scope has none, Koin throws and no RefreshProjects is made.
        return (Object) (new RefreshProjects((UserAwareProjectsContract) factory.get(Reflection.getOrCreateKotlinClass(UserAwareProjectsContract.class),
                null,
                null)));
    }
}
