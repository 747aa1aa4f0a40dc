/*
 * Lazy initializer that fetches LedgerViewModel through Koin from the given ViewModelStoreOwner,
 * so the instance lives in that owner's store; the remaining arguments are passed as null.
 */
package app.ledger;

import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;
import app.renrario.LedgerViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LedgerViewModelFactory extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;

    public LedgerViewModelFactory(ViewModelStoreOwner owner) {
        super(0);
        this.owner = owner;
    }

    public final Object invoke() {
        return ViewModelStoreOwnerExtKt.getViewModel(this.owner, null, Reflection.getOrCreateKotlinClass(LedgerViewModel.class), null);
    }
}
