package app.di;

import app.dynamiclinks.LinkService;
import app.projects.DeepLinkRouter;
import app.routing.RoutingActionsDispatcher;
import app.state.StateHolder;
import app.viewmodel.SavedStateViewModelFactoryBase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Two-argument function that builds a DeepLinkRouter from a LinkService and a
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
        StateHolder factory = (StateHolder) receiver;
        SavedStateViewModelFactoryBase params = (SavedStateViewModelFactoryBase) argument;
        // Null arguments are rejected before either dependency is looked up.
        Intrinsics.checkNotNullParameter((Object) factory, "$this$single");
        Intrinsics.checkNotNullParameter((Object) params, "it");
        // The LinkService is resolved before the dispatcher. Each is looked up by class alone, and
        // a failing first lookup leaves the second unrun.
        return (Object) (new DeepLinkRouter((LinkService) factory.get(null,
                Reflection.getOrCreateKotlinClass(LinkService.class),
                null), (RoutingActionsDispatcher) factory.get(null,
                Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class),
                null)));
    }
}
