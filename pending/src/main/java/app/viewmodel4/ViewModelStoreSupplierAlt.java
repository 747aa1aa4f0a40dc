/*
 * Defers access to a ViewModelStoreOwner: the owner is captured when the object is built, and each
 * invoke reads the owner's ViewModelStore at that moment and returns a fresh ViewModelStateHolder
 * around it.
 */
package app.viewmodel4;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.viewmodel.ViewModelStateHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplierAlt extends Lambda implements Function0 {
    public final ViewModelStoreOwner storeOwner;
    @Override
    public final Object invoke() {
        ViewModelStoreOwner viewModelStoreOwner = this.storeOwner;
        Intrinsics.checkNotNullParameter(viewModelStoreOwner, "storeOwner");
        ViewModelStore viewModelStore = viewModelStoreOwner.getViewModelStore();
        // Both the owner and the store it returns are checked for null, so a missing value throws
        // instead of producing a holder with no store.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "storeOwner.viewModelStore");
        return new ViewModelStateHolder(viewModelStore);
    }

    public ViewModelStoreSupplierAlt(ViewModelStoreOwner viewModelStoreOwner) {
        super(0);
        this.storeOwner = viewModelStoreOwner;
    }
}
