/*
 * Bound reference to ItemListViewModel.goBack, used as the categories back-button action; the view
 * model given to the constructor becomes the receiver.
 */
package app.settings;

import app.settings.flow.ItemListViewModel;

public

final class CategoriesGoBackRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public CategoriesGoBackRef(ItemListViewModel itemListViewModel) {
        super(0, itemListViewModel, ItemListViewModel.class,
                "goBack", "goBack()V", 0);
    }

    @Override
    public final Object invoke() {
        ((ItemListViewModel) this.receiver).goBack();
        // Unit is returned because Function0 needs an object result.
        return kotlin.Unit.INSTANCE;
    }
}
