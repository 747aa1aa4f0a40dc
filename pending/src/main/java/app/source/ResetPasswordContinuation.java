/*
 * Keeps the state of a suspended resetPassword call on AuthenticationSourceImpl between steps; p
 * feeds the value it is resumed with back into that method.
 */
package app.source;

import java.io.Serializable;

@hp.e_2(c = "agency.five.getgreen.shared.source.AuthenticationSourceImpl", f = "AuthenticationSource.kt", l = {99}, m = "resetPassword-gIAlu-s")
public final class ResetPasswordContinuation extends hp.c_2 {
    public int label;
    public Object result;
    public final AuthenticationSourceImpl this$0;

    public ResetPasswordContinuation(AuthenticationSourceImpl authenticationSourceImpl, fp.d_2<? super ResetPasswordContinuation> continuation) {
        super((fp.d_2) continuation);
        this.this$0 = authenticationSourceImpl;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so a label of 1 becomes 0x80000001
        // and its low bits are kept.
        this.label |= Integer.MIN_VALUE;
        Serializable resetPassword = this.this$0.resetPassword(null, this);
        if (resetPassword == gp.a_2.COROUTINE_SUSPENDED) {
            return resetPassword;
        }
        return new bp.i_2<>(resetPassword);
    }
}
