/*
 * Coroutine body that passes a routing action to the owner's routing dispatcher and then runs a
 * completion callback. invoke builds a fresh copy through create and runs it once with Unit, so
 * the two steps happen in that order on each call. The body has no suspension points and finishes
 * within one invokeSuspend call.
 */
package app.startup;

import app.routing.Navigator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "agency.five.getgreen.shared.initialscreenresolver.InitialScreenResolverSuspendingImpl$showInitialScreen$dispatchRoutingAction$2",
        f = "InitialScreenResolverSuspending.kt",
        l = {},
        m = "invokeSuspend"
)
public final class InvokeRoutingActionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InitialScreenResolverImpl owner;
    public final Function0<Unit> onComplete;
    public final Function1<Navigator, Unit> routingAction;

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result passed in is rethrown before anything is dispatched, and the callback
        // is skipped as well.
        ResultKt.throwOnFailure(result);
        owner.routingActionsDispatcher.dispatch(routingAction);
        // The callback runs only after dispatch returns, so an exception thrown by dispatch skips
        // it.
        onComplete.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // create ignores the scope argument; only the completion continuation is carried into the
        // new instance together with the same owner and lambdas.
        return ((InvokeRoutingActionContinuation) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public InvokeRoutingActionContinuation(InitialScreenResolverImpl owner, Continuation completion, Function0 onComplete, Function1 routingAction) {
        super(2, completion);
        this.owner = owner;
        this.onComplete = onComplete;
        this.routingAction = routingAction;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Function1<Navigator, Unit> routingAction1 = routingAction;
        Function0<Unit> onComplete1 = onComplete;
        return (Continuation<Unit>) (Continuation) new InvokeRoutingActionContinuation(owner, completion, onComplete1, routingAction1);
    }
}
