package app.settings;

import app.settings.flow.ItemListViewModel;

public

final class CategoriesSaveRef extends np.h_2 implements mp.a_2 {
    public CategoriesSaveRef(ItemListViewModel itemListViewModel) {
        super(0, itemListViewModel, ItemListViewModel.class,
                "save", "save()V", 0);
    }

    @Override
    public final Object invoke() {
        ((ItemListViewModel) this.h).onLoad();
        return bp.n_2.a;
    }
}
