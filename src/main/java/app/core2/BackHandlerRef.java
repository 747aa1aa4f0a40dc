/*
 * Reusable function reference to BackHandler.back. invoke casts its argument, rejects null through
 * Kotlin's parameter check, and boxes the boolean result; callers can share the static instance.
 */
package app.core2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class BackHandlerRef extends FunctionReferenceImpl implements Function1 {

    public static final BackHandlerRef instance = new BackHandlerRef();

    @Override
    public final Object invoke(Object p0) {
        BackHandler handler = (BackHandler) p0;
        Intrinsics.checkNotNullParameter(handler, "p0");
        return Boolean.valueOf(handler.back());
    }

    public BackHandlerRef() {
        super(1, BackHandler.class, "back", "back()Z", 0);
    }
}
