/*
 * Lazy initializer for the zip code screen: when invoked it asks Koin for a PlaceViewModel tied to
 * the given store owner.
 */
package app.settings;

import app.settings.flow.PlaceViewModel;

/**
 * "edit zip code" edit menu in Settings screen
 */
public

final class ZipCodeViewModelInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public ZipCodeViewModelInit(androidx.lifecycle.ViewModelStoreOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // The null qualifier and null parameters leave Koin to use its plain definition for
        // PlaceViewModel.
        return org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt.getViewModel(
                owner, null,
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaceViewModel.class),
                null);
    }

    /**
     * Store owner passed by ZipCodeFragment; its ViewModelStore holds the view model.
     */
    public final androidx.lifecycle.ViewModelStoreOwner owner;
}
