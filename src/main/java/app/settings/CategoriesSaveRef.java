/*
 * Bound reference to ItemListViewModel.save, wired to the done button of the categories screen.
 */
package app.settings;

import app.settings.flow.ItemListViewModel;

public

final class CategoriesSaveRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public CategoriesSaveRef(ItemListViewModel itemListViewModel) {
        super(0, itemListViewModel, ItemListViewModel.class,
                "save", "save()V", 0);
    }

    @Override
    public final Object invoke() {
        ((ItemListViewModel) this.receiver).save();
        // Unit is returned to meet the Function0 result type.
        return kotlin.Unit.INSTANCE;
    }
}
