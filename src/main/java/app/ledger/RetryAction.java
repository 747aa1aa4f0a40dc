/*
 * Handler the fragment registers on the adapter's join-click flow: each emitted value, whatever it
 * holds, triggers retry on the fragment's view model. The value is only null-checked.
 */
package app.ledger;

import app.renrario.LedgerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RetryAction extends Lambda implements Function1 {
    public final LedgerFragment fragment;

    public RetryAction(LedgerFragment ledgerFragment) {
        super(1);
        this.fragment = ledgerFragment;
    }

    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        ((LedgerViewModel) this.fragment.viewModel.getValue()).retry();
        return Unit.INSTANCE;
    }
}
