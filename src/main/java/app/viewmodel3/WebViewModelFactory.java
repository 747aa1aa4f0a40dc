/*
 * A Koin definition function taking two arguments, the scope as receiver and the definition
 * parameters. It takes the page from the first parameter and resolves ApiConfig,
 * RoutingActionsDispatcher and NetworkStatePublisher from the scope without qualifiers, then
 * builds a new WebViewModel from them. It holds no state, so one shared INSTANCE serves every
 * call.
 */
package app.viewmodel3;

import app.core5.ApiConfig;
import app.network.NetworkStatePublisher;
import app.routing.RoutingActionsDispatcher;
import app.webpage.PageItems;
import app.webpage.WebViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds WebViewModel for the page passed as the single parameter.
 */
public final class WebViewModelFactory extends Lambda implements Function2 {
    public static final WebViewModelFactory INSTANCE = new WebViewModelFactory();

    public WebViewModelFactory() {
        // Arity 2 matches the scope and parameters arguments of invoke.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object arguments) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModelFactory");
        Intrinsics.checkNotNullParameter(parameters, "$dstr$pageItems");
        // The caller must supply the PageItems as the first definition parameter.
        PageItems pageItems = (PageItems) parameters.elementAt(0, Reflection.getOrCreateKotlinClass(PageItems.class));
        return new WebViewModel(pageItems, (ApiConfig) scope.get(Reflection.getOrCreateKotlinClass(ApiConfig.class), null, null), (RoutingActionsDispatcher) scope.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null, null), (NetworkStatePublisher) scope.get(Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null, null));
    }
}
