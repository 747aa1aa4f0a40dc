package app.viewmodel3;

import app.domain.Product;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.routing.RoutingActionsDispatcher;
import app.network.NetworkStatePublisher;
import productdetail.ProductDetailViewModel;

/**
 * Factory lambda for ProductDetailViewModel, registered under the SourceViewModel class. It is the
 * only factory here that reads the caller's parameters.
 */
public final class ProductViewModelFactory extends Lambda implements Function2 {

    public static final ProductViewModelFactory INSTANCE = new ProductViewModelFactory();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        tr.b_2 viewModelFactory = (tr.b_2) obj;
        // Unlike the other factories, the second argument is read. Whoever requests this view
        // model must supply a Product among the parameters.
        qr.a_2 parameters = (qr.a_2) obj2;
        Intrinsics.checkNotNullParameter(viewModelFactory, "$this$viewModelFactory");
        Intrinsics.checkNotNullParameter(parameters, "$dstr$product");
        // The product is handed over as a definition parameter.
        Product product = (Product) parameters.a(Reflection.getOrCreateKotlinClass(Product.class));
        // The product comes from the caller, while the dispatcher and the publisher come from the
        // scope.
        return new ProductDetailViewModel(
                product,
                (RoutingActionsDispatcher) viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null),
                (NetworkStatePublisher) viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null));
    }

    /**
     * Arity 2 matches the two arguments of invoke.
     */
    public ProductViewModelFactory() {
        super(2);
    }
}
