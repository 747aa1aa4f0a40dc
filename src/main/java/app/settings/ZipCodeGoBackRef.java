package app.settings;

import app.settings.flow.PlaceViewModel;

/**
 * "edit zip code" edit menu in Settings screen
 */
public

final class ZipCodeGoBackRef extends np.h_2 implements mp.a_2 {
    public ZipCodeGoBackRef(PlaceViewModel placeViewModel) {
        super(0, placeViewModel, PlaceViewModel.class,
                "goBack", "goBack()V", 0);
    }

    @Override
    public final Object invoke() {
        ((PlaceViewModel) this.h).goBack();
        return bp.n_2.a;
    }
}
