/*
 * Bound function reference to LedgerViewModel.goBack, used as a no-argument click callback: each
 * invoke calls goBack on the captured view model and returns Unit.
 */
package app.ledger;

import app.renrario.LedgerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class GoBackAction extends FunctionReferenceImpl implements Function0 {
    public final Object invoke() {
        ((LedgerViewModel) this.receiver).goBack();
        return Unit.INSTANCE;
    }

    public GoBackAction(LedgerViewModel ledgerViewModel) {
        super(0, ledgerViewModel, LedgerViewModel.class, "goBack", "goBack()V", 0);
    }
}
