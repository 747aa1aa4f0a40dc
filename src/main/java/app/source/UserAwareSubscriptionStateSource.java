/*
 * Builds one SharedFlow in the constructor by passing ReportMessage.userAwareFlow a suspend lambda
 * that returns the wrapped source's getAccountFlow, then returns that same instance from
 * getAccountFlow. updateAccount and changeCredentials forward the caller's continuation to the
 * wrapped source, so its result or the suspension marker comes back unchanged.
 */
package app.source;

import kotlin.ResultKt;
import kotlinx.coroutines.flow.SharedFlow;

import app.domain.SubscriptionStatus;
import app.network.NetworkStatePublisher;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import useraware.ReportMessage;

/**
 * Wraps a subscription state source so its flow is gated by the authentication and network state, while
 * updates go straight to the wrapped source.
 */
public final class UserAwareSubscriptionStateSource implements UserAwareSource, AccountSource {
    public final SharedFlow<Result<SubscriptionStatus>> subscriptionState;
    public final SubscriptionStateSource source;

    /**
     * Suspend lambda of one argument whose body returns source.getAccountFlow() without
     * suspending.
     */
    @DebugMetadata(
            c = "agency.five.getgreen.shared.source.SubscriptionStateSourceUserAwareImpl$subscriptionState$1",
            f = "SubscriptionStateSourceUserAware.kt",
            l = {},
            m = "invokeSuspend"
    )
    final class SubscriptionStateLambda extends SuspendLambda implements Function1<Object, Object> {

        public SubscriptionStateLambda(Continuation<? super SubscriptionStateLambda> completion) {
            super(1, (Continuation) completion);
        }

        @Override
        public final Continuation create(Continuation completion) {
            return new SubscriptionStateLambda(completion);
        }

        @Override
        public final Object invoke(Object completion) {
            // Runs a fresh copy from create, started with Unit, so the template built with a null
            // completion in the constructor is not itself executed by invoke.
            return ((SubscriptionStateLambda) (Continuation) this.create((Continuation) completion))
                    .invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            return UserAwareSubscriptionStateSource.this.source.getAccountFlow();
        }
    }

    public UserAwareSubscriptionStateSource(SubscriptionStateSource subscriptionStateSource, AuthenticationSource authenticationSource, NetworkStatePublisher networkStatePublisher) {
        Intrinsics.checkNotNullParameter(subscriptionStateSource, "subscriptionStateSource");
        Intrinsics.checkNotNullParameter(authenticationSource, "authenticationSource");
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
        // Stored before the lambda is created, because the lambda reads source through the outer
        // instance whenever it runs.
        this.source = subscriptionStateSource;
        // The ReportMessage is created inline and not kept; only the resulting flow is stored.
        this.subscriptionState = (new ReportMessage(authenticationSource, networkStatePublisher)).userAwareFlow((Function1) (new SubscriptionStateLambda((Continuation) null)));
    }

    @Override
    public SharedFlow<Result<SubscriptionStatus>> getAccountFlow() {
        return this.subscriptionState;
    }

    @Override
    public Object updateAccount(Continuation<? super Unit> continuation) {
        return this.source.updateAccount(continuation);
    }

    @Override
    public Object changeCredentials(String newUsername, String newPassword, Continuation<? super Unit> continuation) {
        // The new username and password are passed through without null checks or changes.
        return this.source.changeCredentials(newUsername, newPassword, continuation);
    }
}
