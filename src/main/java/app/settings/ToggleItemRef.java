package app.settings;

import app.settings.flow.ItemListViewModel;

public

final class ToggleItemRef extends np.h_2 implements mp.l_2 {
    public ToggleItemRef(ItemListViewModel itemListViewModel) {
        super(1, itemListViewModel, ItemListViewModel.class,
                "toggleItem", "toggleItem(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object o) {
        String str = (String) o;
        // The id must be a non-null String.
        np.j_2.f(str, "p0");
        ((ItemListViewModel) this.h).onItemSelected(str);
        return bp.n_2.a;
    }
}
