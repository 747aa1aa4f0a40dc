/*
 * Lazy initializer for the categories screen: when invoked it asks Koin for an ItemListViewModel
 * tied to the given store owner.
 */
package app.settings;

import app.settings.flow.ItemListViewModel;

public

final class CategoriesViewModelInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public CategoriesViewModelInit(androidx.lifecycle.ViewModelStoreOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        // The null qualifier and null parameters leave Koin to use its plain definition for the
        // class.
        return org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt.getViewModel(
                owner,
                null,
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ItemListViewModel.class),
                null);
    }

    /**
     * Store owner whose ViewModelStore holds the view model; the fragment passes itself.
     */
    public final androidx.lifecycle.ViewModelStoreOwner owner;
}
