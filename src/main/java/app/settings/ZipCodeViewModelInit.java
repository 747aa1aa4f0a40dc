package app.settings;

import app.settings.flow.PlaceViewModel;

/**
 * "edit zip code" edit menu in Settings screen
 */
public

final class ZipCodeViewModelInit extends np.l_2 implements mp.a_2 {
    public ZipCodeViewModelInit(androidx.lifecycle.j0_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return gr.c_2.a(
                owner,
                np.y_2.a(PlaceViewModel.class),
                null);
    }

    /**
     * Owner whose scope the resolved view model belongs to.
     */
    public final androidx.lifecycle.j0_2 owner;
}
