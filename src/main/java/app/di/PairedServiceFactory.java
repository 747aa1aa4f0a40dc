/*
 * Builds ShareProject from two scope lookups, LinkService and then RoutingActionsDispatcher. Java
 * evaluates constructor arguments left to right, so if LinkService cannot be resolved, the
 * dispatcher is never looked up and no ShareProject is created.
 */
package app.di;

import app.dynamiclinks.LinkService;
import usecase.projects.ShareProject;
import app.routing.RoutingActionsDispatcher;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Two-argument function that builds a ShareProject from a LinkService and a
 * RoutingActionsDispatcher.
 */
public final class PairedServiceFactory extends Lambda implements Function2 {
    public final static PairedServiceFactory Instance =
            new PairedServiceFactory();

    public PairedServiceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object argument) {
        Scope factory = (Scope) receiver;
        DefinitionParameters params = (DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter((Object) factory, "$this$single");
        Intrinsics.checkNotNullParameter((Object) params, "it");
        // Both lookups use the class alone, with a null qualifier and null parameters. Each result
        // is cast to its parameter type, so a binding of the wrong type fails here rather than
        // inside ShareProject.
        return (Object) (new ShareProject((LinkService) factory.get(Reflection.getOrCreateKotlinClass(LinkService.class),
                null,
                null), (RoutingActionsDispatcher) factory.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class),
                null,
                null)));
    }
}
