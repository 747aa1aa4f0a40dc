/*
 * Wraps GoalsViewModelBase.goBack as a no-argument Kotlin function bound to one view model; invoke
 * calls goBack on it and returns Unit.
 */
package app.core3;

import app.badges.GoalsViewModelBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

public final class GoBackFunction extends FunctionReference implements Function0 {

    @Override
    public final Object invoke() {
        ((GoalsViewModelBase) this.receiver).goBack();
        return Unit.INSTANCE;
    }

    public GoBackFunction(GoalsViewModelBase viewModel) {
        // Passes arity 0, the bound view model, the owner class, the name goBack and the JVM
        // signature goBack()V, meaning no parameters and a void return.
        super(0, viewModel, GoalsViewModelBase.class, "goBack", "goBack()V", 0);
    }
}
