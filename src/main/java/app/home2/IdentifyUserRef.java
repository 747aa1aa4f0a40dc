package app.home2;

import profile.usecase.IdentifyUser;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to IdentifyUser.invoke as a suspend function, so the view model can launch it. Raw
 * Function1: javac rejects a typed Function1 next to the raw one FunctionReferenceImpl inherits.
 */
public final class IdentifyUserRef extends FunctionReferenceImpl implements Function1 {

    public IdentifyUserRef(Object receiver) {
        // The name and signature describe the referenced member for reflection and equality; they
        // must match invoke.
        super(1, receiver, IdentifyUser.class, "invoke", "invoke(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        // The receiver is the use case passed to the constructor; the cast fails if anything else
        // was given.
        return ((IdentifyUser) this.receiver).invoke((Continuation) p0);
    }
}
