/*
 * Adapts ActionDetailsViewModel.showProduct to a one-argument Kotlin function. invoke casts its
 * argument to Product, rejects null and forwards it, returning Unit.
 */
package action.details;

import app.details.ActionDetailsViewModel;
import app.domain.Product;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShowProductFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object object) {
        Product product = (Product) object;
        Intrinsics.checkNotNullParameter(product, "p0");
        ((ActionDetailsViewModel) this.receiver).showProduct(product);
        return Unit.INSTANCE;
    }

    /**
     * Stores the view model as the bound receiver, along with arity 1, the method name and its
     * signature.
     */
    public ShowProductFunction(ActionDetailsViewModel viewModel) {
        super(1, viewModel, ActionDetailsViewModel.class, "showProduct", "showProduct(Lagency/five/getgreen/shared/model/Product;)V", 0);
    }
}
