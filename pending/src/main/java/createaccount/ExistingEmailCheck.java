/*
 * Coroutine step whose result comes only from EXISTING_EMAIL, whatever set it receives. Both z and
 * l build a new instance bound to the given continuation, and z also runs it immediately with
 * Unit.
 */
package createaccount;

import bp.Unit;

import fp.Continuation;

import hp.DebugMetadata;
import hp.i_2;

import mp.Function2;

import java.util.Set;

@DebugMetadata(c = "agency.five.getgreen.shared.screen.createaccount.CreateAccountViewModelImpl$handleNetworkException$1$1", f = "CreateAccountViewModelImpl.kt", l = {}, m = "invokeSuspend")
public final class ExistingEmailCheck extends i_2 implements Function2 {

    // (p1, p2) -> Object
    @Override
    public final Object z(Object obj, Object obj2) {
        Set set = (Set) obj;
        Continuation continuation = (Continuation) obj2;
        return new ExistingEmailCheck(continuation).p(Unit.INSTANCE);
    }

    // (continuation) -> new ExistingEmailCheck
    public ExistingEmailCheck(Continuation<? super ExistingEmailCheck> continuation) {
        // Arity 2: the incoming set and the continuation.
        super(2, (Continuation) continuation);
    }

    // l(p1, continuation) -> Continuation<Unit>
    @Override
    public final Continuation<Unit> l(Object obj, Continuation<?> continuation) {
        // The first argument plays no part; only the continuation is captured.
        return (Continuation<Unit>) (Continuation) new ExistingEmailCheck((Continuation) continuation);
    }

    // p(Object obj) -> Object
    @Override
    public final Object p(Object obj) {
        j4.a_2.E(obj);
        // Return a set holding only EXISTING_EMAIL
        return ok.b_2.r(ValidationError.EXISTING_EMAIL);
    }
}
