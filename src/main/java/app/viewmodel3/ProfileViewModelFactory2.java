package app.viewmodel3;

import actiondata.ActionSource;
import app.renrario.LedgerSummaryViewModel;
import impactdata.ImpactSource;
import impactmessages.ImpactMessageQuery;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import ledgerdata.LedgerRepository;
import app.routing.RoutingActionsDispatcher;
import app.network.NetworkStatePublisher;
import app.actions.ProfileSourceHolder;

/**
 * Factory lambda for LedgerSummaryViewModel, registered under the LedgerViewModel class. Each of
 * its seven dependencies is resolved by type with no qualifier.
 */
public final class ProfileViewModelFactory2 extends Lambda implements Function2 {

    public static final ProfileViewModelFactory2 INSTANCE = new ProfileViewModelFactory2();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the resolution scope and the second holds the definition
        // parameters. This factory ignores the parameters after the null check.
        tr.b_2 viewModelFactory = (tr.b_2) obj;
        qr.a_2 it = (qr.a_2) obj2;
        Intrinsics.checkNotNullParameter(viewModelFactory, "$this$viewModelFactory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are resolved in constructor order. A type with no definition in scope makes
        // resolution fail here, before the view model is constructed.
        return new LedgerSummaryViewModel(
                (ActionSource) viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(ActionSource.class), null),
                (ProfileSourceHolder) viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(ProfileSourceHolder.class), null),
                (ImpactMessageQuery) viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(ImpactMessageQuery.class), null),
                (ImpactSource) viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(ImpactSource.class), null),
                (LedgerRepository) viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(LedgerRepository.class), null),
                (RoutingActionsDispatcher) viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(RoutingActionsDispatcher.class), null),
                (NetworkStatePublisher) viewModelFactory.a(null, Reflection.getOrCreateKotlinClass(NetworkStatePublisher.class), null));
    }

    /**
     * Arity 2 matches invoke's two arguments: the scope and the parameters.
     */
    public ProfileViewModelFactory2() {
        super(2);
    }
}
