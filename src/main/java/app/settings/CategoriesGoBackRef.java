package app.settings;

import app.settings.flow.ItemListViewModel;

public

final class CategoriesGoBackRef extends np.h_2 implements mp.a_2 {
    public CategoriesGoBackRef(ItemListViewModel itemListViewModel) {
        super(0, itemListViewModel, ItemListViewModel.class,
                "goBack", "goBack()V", 0);
    }

    @Override
    public final Object invoke() {
        ((ItemListViewModel) this.h).goBack();
        return bp.n_2.a;
    }
}
