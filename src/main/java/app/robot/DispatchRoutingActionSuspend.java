/*
 * Suspend block that passes a Navigator action to the robot's RoutingActionsDispatcher;
 * NetworkStateCollector runs it through withContext on the main dispatcher. create copies the
 * robot and action into a new instance for each run, and invoke builds that instance and starts it
 * at once. invokeSuspend has no suspension point, so it finishes in one step.
 */
package app.robot;

import app.routing.Navigator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "agency.five.getgreen.shared.robot.NetworkStateRobotImpl$dispatchRoutingAction$2", f = "NetworkStateRobot.kt", l = {}, m = "invokeSuspend")
public final class DispatchRoutingActionSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NetworkStateRobotImpl robot;

    public final Function1<Navigator, Unit> action;

    public DispatchRoutingActionSuspend(NetworkStateRobotImpl networkStateRobotImpl, Function1<? super Navigator, Unit> function1, Continuation<? super DispatchRoutingActionSuspend> continuation2) {
        // Arity 2 covers the coroutine scope receiver and the continuation that withContext
        // supplies.
        super(2, (Continuation) continuation2);
        this.robot = networkStateRobotImpl;
        this.action = (Function1<Navigator, Unit>) function1;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DispatchRoutingActionSuspend(this.robot, this.action, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DispatchRoutingActionSuspend) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resume value carries a failure, it is rethrown here and the dispatch does not
        // happen.
        kotlin.ResultKt.throwOnFailure(obj);
        this.robot.routingActionsDispatcher.dispatch(this.action);
        return Unit.INSTANCE;
    }
}
