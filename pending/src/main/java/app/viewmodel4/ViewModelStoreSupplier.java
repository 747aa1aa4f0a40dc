/*
 * On each call, returns a new ViewModelStateHolder wrapping the current ViewModelStore of the
 * owner captured at construction, so the store is looked up only when the supplier is invoked, not
 * when it is made.
 */
package app.viewmodel4;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.viewmodel.ViewModelStateHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final ViewModelStoreOwner storeOwner;
    @Override
    public final Object invoke() {
        ViewModelStoreOwner viewModelStoreOwner = this.storeOwner;
        // A null owner, or a null store from the owner, throws here before any holder is built.
        Intrinsics.checkNotNullParameter(viewModelStoreOwner, "storeOwner");
        ViewModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new ViewModelStateHolder(viewModelStore);
    }

    public ViewModelStoreSupplier(ViewModelStoreOwner viewModelStoreOwner) {
        super(0);
        this.storeOwner = viewModelStoreOwner;
    }
}
