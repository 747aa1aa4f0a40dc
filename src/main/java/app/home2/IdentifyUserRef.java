package app.home2;

import app.user.IdentifyUserUseCase;
import fp.Continuation;
import mp.Function1;
import np.FunctionReferenceImpl;

/**
 * Reference to IdentifyUserUseCase.invoke as a suspend function, so the view model can launch it.
 */
public final class IdentifyUserRef extends FunctionReferenceImpl implements Function1<Continuation, Object> {

    public IdentifyUserRef(Object receiver) {
        // The name and signature describe the referenced member for reflection and equality; they
        // must match invoke.
        super(1, receiver, IdentifyUserUseCase.class, "invoke", "invoke(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final Object invoke(Continuation p0) {
        // The receiver is the use case passed to the constructor; the cast fails if anything else
        // was given.
        return ((IdentifyUserUseCase) this.receiver).invoke(p0);
    }
}
