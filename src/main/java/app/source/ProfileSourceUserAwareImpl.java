/*
 * Wraps a RecentSearchSource so that two of its flows are rebuilt through one ReportMessage made
 * from the authentication source and the network state publisher. observeRecentSearches and
 * clearSearchHistory return those SharedFlows. Both are built once in the constructor from suspend
 * lambdas that fetch the wrapped source's flows. getSearchResults and refreshProfile go straight
 * to the wrapped source.
 */
package app.source;

import kotlinx.coroutines.flow.SharedFlow;

import app.domain.Profile;
import app.network.NetworkStatePublisher;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import useraware.ReportMessage;

/* compiled from: ProfileSourceUserAware.kt */
public final class ProfileSourceUserAwareImpl implements ProfileSourceUserAware, RecentSearchSource {
    /**
     * Result of userAwareFlow over the wrapped clearSearchHistory; clearSearchHistory below
     * returns it as is.
     */
    public final SharedFlow renraRioFlow;
    public final SharedFlow profileFlow;
    public final RecentSearchSource profileSource;

    public ProfileSourceUserAwareImpl(RecentSearchSource recentSearchSource, AuthenticationSource authenticationSource, NetworkStatePublisher networkStatePublisher) {
        Intrinsics.checkNotNullParameter(recentSearchSource, "profileSource");
        Intrinsics.checkNotNullParameter(authenticationSource, "authenticationSource");
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
        // Assigned before the lambdas are built because their invokeSuspend reads profileSource
        // through the outer instance.
        this.profileSource = recentSearchSource;
        // One ReportMessage serves both wrapped flows; it is not kept in a field.
        final ReportMessage reportMessage = new ReportMessage(authenticationSource, networkStatePublisher);
        // A suspend lambda of arity 1 passed to userAwareFlow; when run, it returns the wrapped
        // source's observeRecentSearches flow without suspending.
        @DebugMetadata(c = "agency.five.getgreen.shared.source.ProfileSourceUserAwareImpl$profile$1", f = "ProfileSourceUserAware.kt", l = {}, m = "invokeSuspend")
        final class ProfileLambda extends SuspendLambda implements Function1<Object, Object> {
            ProfileLambda(Continuation<? super ProfileLambda> continuation2) {
                super(1, (Continuation) continuation2);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> continuation2) {
                return (Continuation<Unit>) (Continuation) new ProfileLambda((Continuation) continuation2);
            }

            @Override
            public final Object invoke(Object obj) {
                // Builds a fresh instance through create for each call and runs it with Unit.
                return ((ProfileLambda) (Continuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                // Rethrows if resumed with a failed Result.
                ResultKt.throwOnFailure(obj);
                return ProfileSourceUserAwareImpl.this.profileSource.observeRecentSearches();
            }
        }
        this.profileFlow = reportMessage.userAwareFlow(new ProfileLambda(null));
        // Same shape as ProfileLambda, but its body returns the wrapped source's
        // clearSearchHistory flow.
        @DebugMetadata(c = "agency.five.getgreen.shared.source.ProfileSourceUserAwareImpl$renraRio$1", f = "ProfileSourceUserAware.kt", l = {}, m = "invokeSuspend")
        final class RenraRioLambda extends SuspendLambda implements Function1<Object, Object> {
            RenraRioLambda(Continuation<? super RenraRioLambda> continuation2) {
                super(1, (Continuation) continuation2);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> continuation2) {
                return (Continuation<Unit>) (Continuation) new RenraRioLambda((Continuation) continuation2);
            }

            @Override
            public final Object invoke(Object obj) {
                return ((RenraRioLambda) (Continuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                ResultKt.throwOnFailure(obj);
                return ProfileSourceUserAwareImpl.this.profileSource.clearSearchHistory();
            }
        }
        this.renraRioFlow = reportMessage.userAwareFlow(new RenraRioLambda(null));
    }

    @Override // app.source.RecentSearchSource
    public final SharedFlow clearSearchHistory() {
        return this.renraRioFlow;
    }

    @Override // app.source.RecentSearchSource
    public final Object getSearchResults(String str, Continuation<? super Result<Profile>> continuation2) {
        // Passed straight through, not routed through ReportMessage; the continuation carries
        // suspension to the wrapped source.
        return this.profileSource.getSearchResults(str, continuation2);
    }

    @Override // app.source.RecentSearchSource
    public final SharedFlow observeRecentSearches() {
        return this.profileFlow;
    }

    @Override // app.source.RecentSearchSource
    public final Object refreshProfile(Continuation<? super Unit> continuation2) {
        // Delegates as is and returns the delegate's result, including a suspension marker.
        return this.profileSource.refreshProfile(continuation2);
    }
}
