/*
 * Coroutine body that hands a navigation lambda to the routing dispatcher of its owning
 * ShowActionDetails and completes with Unit. invoke builds a new instance through create, reusing
 * the same owner and lambda, and runs it once. There are no suspension points, so dispatch happens
 * within the single invokeSuspend call.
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
        c = "agency.five.getgreen.shared.usecase.actions.ShowActionDetails$dispatchRoutingAction$2",
        f = "ShowActionDetails.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ShowActionDetailsRoutingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShowActionDetails owner;
    public final Function1<Navigator, Unit> routingAction;

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before dispatch, so in that case no routing action is sent.
        ResultKt.throwOnFailure(result);
        owner.getRoutingActionsDispatcher().dispatch(routingAction);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The scope parameter is not used by create; only the completion continuation passes into
        // the copy.
        return ((ShowActionDetailsRoutingContinuation) (Continuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public ShowActionDetailsRoutingContinuation(ShowActionDetails owner, Function1<? super Navigator, Unit> routingAction, Continuation<? super ShowActionDetailsRoutingContinuation> completion) {
        super(2, (Continuation) completion);
        this.owner = owner;
        // An unchecked narrowing cast keeps the wildcard-typed lambda as the plain Function1 type
        // that the dispatcher is given.
        this.routingAction = (Function1<Navigator, Unit>) routingAction;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ShowActionDetailsRoutingContinuation(owner, routingAction, (Continuation) completion);
    }
}
