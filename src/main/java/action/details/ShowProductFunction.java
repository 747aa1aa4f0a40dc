package action.details;

import app.details.ActionDetailsViewModel;
import app.domain.Product;
import bp.Unit;
import mp.Function1;
import np.Intrinsics;

/**
 * Method reference forwarding a tapped Product to the action details view model; a null product
 * throws before dispatch.
 */
public final class ShowProductFunction extends np.h_2 implements Function1 {
    @Override
    public final Object invoke(Object object) {
        Product product = (Product) object;
        Intrinsics.f(product, "p0");
        ((ActionDetailsViewModel) h).showProduct(product);
        return Unit.INSTANCE;
    }

    public ShowProductFunction(ActionDetailsViewModel viewModel) {
        super(1, viewModel, ActionDetailsViewModel.class, "showProduct", "showProduct(Lagency/five/getgreen/shared/model/Product;)V", 0);
    }
}
