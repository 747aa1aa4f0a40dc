/*
 * Bound function reference that calls startGettingGreen on the AllSetViewModel given at
 * construction each time it is invoked and returns Unit, so it can serve as a click handler.
 */
package app.allset;

import kotlin.Unit;

import app.allset2.AllSetViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StartGettingGreenRef extends FunctionReferenceImpl implements Function0 {
    public StartGettingGreenRef(final AllSetViewModel allSetViewModel) {
        super(0, (Object)allSetViewModel, AllSetViewModel.class, "startGettingGreen", "startGettingGreen()V", 0);
    }

    @Override
    public final Object invoke() {
        ((AllSetViewModel)this.receiver).startGettingGreen();
        return Unit.INSTANCE;
    }
}
