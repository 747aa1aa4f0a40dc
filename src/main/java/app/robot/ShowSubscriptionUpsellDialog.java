/*
 * Suspend block with no captured state. create builds a new instance for each run, invoke builds
 * one and starts it at once, and invokeSuspend finishes without suspending.
 */
package app.robot;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "agency.five.getgreen.shared.robot.SubscriptionUpsellDialogRobotImpl$showDialog$2", f = "SubscriptionUpsellDialogRobot.kt", l = {}, m = "invokeSuspend")
public final class ShowSubscriptionUpsellDialog extends SuspendLambda implements Function2<Object, Object, Object> {

    public ShowSubscriptionUpsellDialog(Continuation<? super ShowSubscriptionUpsellDialog> continuation2) {
        // Arity 2 covers the coroutine scope receiver and the continuation.
        super(2, (Continuation) continuation2);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ShowSubscriptionUpsellDialog((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast back to this class always holds, because create returns a
        // ShowSubscriptionUpsellDialog.
        return ((ShowSubscriptionUpsellDialog) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown; otherwise the block completes with Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
