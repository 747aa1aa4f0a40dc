/*
 * Bound reference that calls PlaceViewModel.goBack on the view model given at construction, wired
 * to the zip code back button.
 */
package app.settings;

import app.settings.flow.PlaceViewModel;

/**
 * "edit zip code" edit menu in Settings screen
 */
public

final class ZipCodeGoBackRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public ZipCodeGoBackRef(PlaceViewModel placeViewModel) {
        super(0, placeViewModel, PlaceViewModel.class,
                "goBack", "goBack()V", 0);
    }

    @Override
    public final Object invoke() {
        ((PlaceViewModel) this.receiver).goBack();
        // Unit is returned to meet the Function0 result type.
        return kotlin.Unit.INSTANCE;
    }
}
