package app.settings;

import app.settings.flow.ItemListViewModel;

public

final class CategoriesViewModelInit extends np.l_2 implements mp.a_2 {
    public CategoriesViewModelInit(androidx.lifecycle.j0_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return gr.c_2.a(
                owner,
                np.y_2.a(ItemListViewModel.class),
                null);
    }

    /**
     * Owner whose scope the resolved view model belongs to.
     */
    public final androidx.lifecycle.j0_2 owner;
}
