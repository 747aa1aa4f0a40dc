/*
 * Coroutine step that combines three boolean flags into whether the create-account call to action
 * is enabled. Each q call builds a fresh instance, copies the flags into it and runs p
 * immediately, so no state carries over between calls.
 */
package createaccount;

import bp.Unit;

import fp.Continuation;

import hp.DebugMetadata;
import hp.i_2;

import mp.Function4;

@DebugMetadata(c = "agency.five.getgreen.shared.screen.createaccount.CreateAccountViewModelImpl$3$3", f = "CreateAccountViewModelImpl.kt", l = {}, m = "invokeSuspend")
public final class CallToActionCombiner extends i_2 implements Function4 {
    // isEmailValid is a boolean
    public boolean isEmailValid;
    // isLoading is a boolean
    public boolean isLoading;
    // isPasswordValid is a boolean
    public boolean isPasswordValid;

    // (continuation) -> new CallToActionCombiner
    public CallToActionCombiner(Continuation<? super CallToActionCombiner> continuation) {
        // Arity 4: three flag values plus the continuation.
        super(4, (Continuation) continuation);
    }

    // p(Object) -> Object
    @Override
    public final Object p(Object obj) {
        j4.a_2.E(obj);
        // Enabled only when not loading and both fields are valid. For example, loading false,
        // email true and password true gives true; loading true gives false whatever the fields
        // are.
        return Boolean.valueOf(this.isLoading ^ true ? this.isEmailValid && this.isPasswordValid : false);
    }

    // q(Object, Object, Object, Object) -> Object
    @Override
    public final Object q(Object obj, Object obj2, Object obj3, Object obj4) {
        // Arguments arrive in the order loading, email valid, password valid, and each must be a
        // Boolean or the cast throws.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        boolean booleanValue3 = ((Boolean) obj3).booleanValue();
        CallToActionCombiner combiner = new CallToActionCombiner((Continuation) obj4);
        combiner.isLoading = booleanValue;
        combiner.isEmailValid = booleanValue2;
        combiner.isPasswordValid = booleanValue3;
        return combiner.p(Unit.INSTANCE);
    }
}
