/*
 * Coroutine body that passes a navigation lambda to the routing dispatcher of its owning
 * ShareAction and then finishes with Unit. invoke makes a fresh copy through create that shares
 * the owner and the lambda, and runs that copy once. The body has no suspension points, so it runs
 * straight through within a single call.
 */
package app.actions;

import kotlin.ResultKt;

import app.routing.Navigator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "agency.five.getgreen.shared.usecase.actions.ShareAction$dispatchRoutingAction$2",
        f = "ShareAction.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ShareActionRoutingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShareAction owner;
    public final Function1<Navigator, Unit> routingAction;

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result passed in is rethrown here, so nothing is dispatched in that case.
        ResultKt.throwOnFailure(result);
        owner.getRoutingActionsDispatcher().dispatch(routingAction);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // create ignores the scope argument and carries only the completion continuation into the
        // new copy.
        return ((ShareActionRoutingContinuation) (Continuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public ShareActionRoutingContinuation(ShareAction owner, Function1<? super Navigator, Unit> routingAction, Continuation<? super ShareActionRoutingContinuation> completion) {
        super(2, (Continuation) completion);
        this.owner = owner;
        // An unchecked cast stores the caller's wildcard-typed lambda as the exact Function1 type
        // that dispatch receives.
        this.routingAction = (Function1<Navigator, Unit>) routingAction;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ShareActionRoutingContinuation(owner, routingAction, (Continuation) completion);
    }
}
