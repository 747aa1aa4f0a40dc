/*
 * One-argument bound reference that forwards an item key as a String to
 * ItemListViewModel.toggleItem; the categories screen uses it for adapter item clicks.
 */
package app.settings;

import app.settings.flow.ItemListViewModel;

public

final class ToggleItemRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public ToggleItemRef(ItemListViewModel itemListViewModel) {
        super(1, itemListViewModel, ItemListViewModel.class,
                "toggleItem", "toggleItem(Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object o) {
        String str = (String) o;
        // A null item fails this check before the view model is called; a non-String has already
        // thrown at the cast.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "p0");
        ((ItemListViewModel) this.receiver).toggleItem(str);
        return kotlin.Unit.INSTANCE;
    }
}
