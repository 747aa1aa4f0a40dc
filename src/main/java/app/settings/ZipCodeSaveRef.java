package app.settings;

import app.settings.flow.PlaceViewModel;

/**
 * "edit zip code" edit menu in Settings screen: the done button saves the entered zip code.
 */
final class ZipCodeSaveRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public ZipCodeSaveRef(PlaceViewModel placeViewModel) {
        super(0, placeViewModel, PlaceViewModel.class,
                "clearSelection", "clearSelection()V", 0);
    }

    /**
     * Calls clearSelection on the PlaceViewModel given at construction. The receiver is fixed for
     * the life of this reference, and the result is always Unit.
     */
    @Override
    public final Object invoke() {
        ((PlaceViewModel) this.receiver).clearSelection();
        return kotlin.Unit.INSTANCE;
    }
}
