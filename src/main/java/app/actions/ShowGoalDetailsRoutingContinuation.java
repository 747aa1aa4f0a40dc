/*
 * Coroutine body that sends a navigation lambda to the routing dispatcher of its owning
 * ShowGoalDetails and returns Unit. invoke creates a fresh instance via create that shares the
 * owner and lambda, and then runs it once. Because the body never suspends, the dispatch completes
 * within that one invokeSuspend call.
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
        c = "agency.five.getgreen.shared.usecase.actions.ShowGoalDetails$dispatchRoutingAction$2",
        f = "ShowGoalDetails.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ShowGoalDetailsRoutingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShowGoalDetails owner;
    public final Function1<Navigator, Unit> routingAction;

    @Override
    public final Object invokeSuspend(Object result) {
        // An incoming failure is rethrown here, which stops the routing action from being
        // dispatched.
        ResultKt.throwOnFailure(result);
        owner.getRoutingActionsDispatcher().dispatch(routingAction);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // create drops the scope argument and threads only the completion continuation into the
        // new instance.
        return ((ShowGoalDetailsRoutingContinuation) (Continuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public ShowGoalDetailsRoutingContinuation(ShowGoalDetails owner, Function1<? super Navigator, Unit> routingAction, Continuation<? super ShowGoalDetailsRoutingContinuation> completion) {
        super(2, (Continuation) completion);
        this.owner = owner;
        // An unchecked cast narrows the caller's wildcard lambda to the exact Function1 type that
        // is later dispatched.
        this.routingAction = (Function1<Navigator, Unit>) routingAction;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ShowGoalDetailsRoutingContinuation(owner, routingAction, (Continuation) completion);
    }
}
