/*
 * Wraps a SettingsSource so that observeSettingsUpdates returns a SharedFlow built through
 * ReportMessage from the authentication source and the network state publisher. The flow is made
 * once in the constructor from a suspend lambda that returns the wrapped source's
 * observeSettingsUpdates flow. Every other method forwards its arguments and continuation to the
 * wrapped source and returns that result unchanged. These include observeSettings, refresh, the
 * setters and changePassword.
 */
package app.source;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;

import app.domain.CheckableOption;
import app.domain.PasswordChangeParams;
import app.network.NetworkStatePublisher;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import useraware.ReportMessage;

/* compiled from: SettingsSourceUserAware.kt */
public final class SettingsSourceUserAwareImpl implements SettingsSource, SettingsSourceUserAware {
    /**
     * Built once, so every caller of observeSettingsUpdates gets this same instance.
     */
    public final SharedFlow settingsFlow;
    public final SettingsSource settingsSource;

    public SettingsSourceUserAwareImpl(SettingsSource settingsSource2, AuthenticationSource authenticationSource, NetworkStatePublisher networkStatePublisher) {
        Intrinsics.checkNotNullParameter(settingsSource2, "settingsSource");
        Intrinsics.checkNotNullParameter(authenticationSource, "authenticationSource");
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");
        // Assigned before SettingsLambda is created because its invokeSuspend reads settingsSource
        // through the outer instance.
        this.settingsSource = settingsSource2;
        // A suspend lambda of arity 1. Each invoke makes a fresh copy through create and runs it
        // with Unit, and the body returns the wrapped flow without suspending.
        @DebugMetadata(c = "agency.five.getgreen.shared.source.SettingsSourceUserAwareImpl$settings$1", f = "SettingsSourceUserAware.kt", l = {}, m = "invokeSuspend")
        final class SettingsLambda extends SuspendLambda implements Function1<Object, Object> {
            SettingsLambda(Continuation<? super SettingsLambda> continuation2) {
                super(1, (Continuation) continuation2);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> continuation2) {
                return (Continuation<Unit>) (Continuation) new SettingsLambda((Continuation) continuation2);
            }

            @Override
            public final Object invoke(Object obj) {
                return ((SettingsLambda) (Continuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                // Rethrows if resumed with a failed Result.
                ResultKt.throwOnFailure(obj);
                return SettingsSourceUserAwareImpl.this.settingsSource.observeSettingsUpdates();
            }
        }
        // The ReportMessage is used once here and not kept.
        this.settingsFlow = new ReportMessage(authenticationSource, networkStatePublisher).userAwareFlow(new SettingsLambda(null));
    }

    @Override // app.source.SettingsSource
    public final Object refresh(Continuation<? super Unit> continuation2) {
        // Returns the delegate's value as is, including a suspension marker, unlike
        // GoalsRepositoryImpl.refresh, which maps a finished call to Unit.
        return this.settingsSource.refresh(continuation2);
    }

    @Override // app.source.SettingsSource
    public final Flow<PremiumOverridingState> observeSettings() {
        // Not routed through ReportMessage; callers get the wrapped source's flow directly.
        return this.settingsSource.observeSettings();
    }

    @Override // app.source.SettingsSource
    public final SharedFlow observeSettingsUpdates() {
        // Returns the stored wrapped flow, not a fresh call to the delegate's
        // observeSettingsUpdates.
        return this.settingsFlow;
    }

    @Override // app.source.SettingsSource
    public final Object setUsername(String str, Continuation<? super Unit> continuation2) {
        // Like every setter below, it forwards the value and continuation, so any suspension or
        // thrown exception comes from the wrapped source.
        return this.settingsSource.setUsername(str, continuation2);
    }

    @Override // app.source.SettingsSource
    public final Object setPremium(boolean z, Continuation<? super Unit> continuation2) {
        // No local state is updated; the wrapper holds nothing but settingsFlow and the delegate.
        return this.settingsSource.setPremium(z, continuation2);
    }

    @Override // app.source.SettingsSource
    public final Object setZipCode(String str, Continuation<? super Unit> continuation2) {
        return this.settingsSource.setZipCode(str, continuation2);
    }

    @Override // app.source.SettingsSource
    public final Object setNeighbourhood(List<CheckableOption> list, Continuation<? super Unit> continuation2) {
        return this.settingsSource.setNeighbourhood(list, continuation2);
    }

    @Override // app.source.SettingsSource
    public final Object setHomeowner(boolean z, Continuation<? super Unit> continuation2) {
        return this.settingsSource.setHomeowner(z, continuation2);
    }

    @Override // app.source.SettingsSource
    public final Object setCategoriesOfInterest(List<CheckableOption> list, Continuation<? super Unit> continuation2) {
        return this.settingsSource.setCategoriesOfInterest(list, continuation2);
    }

    @Override // app.source.SettingsSource
    public final Object setOverridePremium(boolean z, Continuation<? super Unit> continuation2) {
        // A separate call from setPremium; each reaches its own delegate method.
        return this.settingsSource.setOverridePremium(z, continuation2);
    }

    @Override // app.source.SettingsSource
    public final Object setEmail(String str, Continuation<? super Unit> continuation2) {
        return this.settingsSource.setEmail(str, continuation2);
    }

    @Override // app.source.SettingsSource
    public final Object setFirstName(String str, Continuation<? super Unit> continuation2) {
        return this.settingsSource.setFirstName(str, continuation2);
    }

    @Override // app.source.SettingsSource
    public final Object changePassword(PasswordChangeParams passwordChangeParams, Continuation<? super Unit> continuation2) {
        // Passes the whole PasswordChangeParams object on unchanged.
        return this.settingsSource.changePassword(passwordChangeParams, continuation2);
    }
}
