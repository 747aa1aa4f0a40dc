/*
 * Builds a ProductDetailViewModel for a given product, the one input read from the call's
 * parameters rather than resolved from the scope. The routing dispatcher and network publisher
 * come from Koin by type. ModuleDefinition binds INSTANCE to productdetail.SourceViewModel as a
 * view-model factory.
 */
package app.viewmodel3;

import app.domain.Product;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.routing.RoutingActionsDispatcher;
import app.network.NetworkStatePublisher;
import productdetail.ProductDetailViewModel;

public final class ProductViewModelFactory extends Lambda implements Function2 {

    public static final ProductViewModelFactory INSTANCE = new ProductViewModelFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope viewModelFactory = (Scope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(viewModelFactory, "$this$viewModelFactory");
        Intrinsics.checkNotNullParameter(parameters, "$dstr$product");
        // The product is handed over as a definition parameter.
        Product product = (Product) parameters.getOrNull(Reflection.getOrCreateKotlinClass(Product.class));
        // getOrNull gives null when the caller passed no Product, and that result goes into the
        // constructor as is. The requester is therefore the one that must supply the product.
        return new ProductDetailViewModel(
                product,
                (RoutingActionsDispatcher) viewModelFactory.get(Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null, null),
                (NetworkStatePublisher) viewModelFactory.get(Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null, null));
    }

    public ProductViewModelFactory() {
        super(2);
    }
}
