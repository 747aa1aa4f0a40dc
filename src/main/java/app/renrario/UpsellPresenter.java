/*
 * View model for the ledger screen that registers two state streams with BaseViewModel and offers
 * one navigation. The Header stream takes a count from the profile source and maps each count to
 * the impact message flow for it. The Items stream turns the earned-leaves ledger source into a
 * list result. Each stream is registered with a function that builds its flow and a shared flow
 * that holds its latest value. refresh reloads no data; it opens the subscription upsell through
 * the navigator.
 */
package app.renrario;

import app.actions.LeafCountFlow;
import app.actions.ProfileSourceHolder;

import app.analytics.AnalyticsEvent;

import impact.ImpactMessageQuery;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.TypeIntrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;

import ledger.QueryEarnedLeavesLedger;

import app.subscription.flow.OverviewState;

import app.network.NetworkStatePublisher;

import app.routing.Navigator;
import app.routing.RoutingActionsDispatcher;

import translations.UpsellButtonTranslations;

import usecase.projects.QuerySubscriptionState;

public final class UpsellPresenter extends LedgerViewModel {

    public final UpsellButtonTranslations translations;

    public UpsellPresenter(UpsellButtonTranslations upsellButtonTranslations, ProfileSourceHolder queryLeafCount, ImpactMessageQuery queryImpactMessage, QueryEarnedLeavesLedger queryEarnedRenraRio, QuerySubscriptionState querySubscriptionState, RoutingActionsDispatcher routingActionsDispatcher, NetworkStatePublisher networkStatePublisher) {
        super(routingActionsDispatcher, networkStatePublisher);
        Intrinsics.checkNotNullParameter(upsellButtonTranslations, "upsellButtonTranslations");
        Intrinsics.checkNotNullParameter(queryLeafCount, "queryLeafCount");
        Intrinsics.checkNotNullParameter(queryImpactMessage, "queryImpactMessage");
        Intrinsics.checkNotNullParameter(queryEarnedRenraRio, "queryEarnedRenraRio");
        Intrinsics.checkNotNullParameter(querySubscriptionState, "querySubscriptionState");
        Intrinsics.checkNotNullParameter(routingActionsDispatcher, "routingActionsDispatcher");
        Intrinsics.checkNotNullParameter(networkStatePublisher, "networkStatePublisher");

        this.translations = upsellButtonTranslations;

        LeafCountSupplier leafCountSupplier = new LeafCountSupplier(queryLeafCount, queryImpactMessage);
        KClass headerClass = Reflection.getOrCreateKotlinClass(LedgerViewState.Header.class);
        // Checks that the supplier is a zero-argument function before registerState receives it as
        // one; a mismatch throws ClassCastException here.
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(leafCountSupplier, 0);
        // MutableSharedFlow(1, 1, DROP_OLDEST) replays one value to new collectors and has one
        // extra buffer slot; when both are full, the oldest value is dropped instead of suspending
        // the emitter, so a slow collector sees the latest state, not every state.
        BufferOverflow overflow = BufferOverflow.DROP_OLDEST;
        // Each registration gets its own shared flow, so Header and Items states update
        // independently.
        registerState(headerClass, leafCountSupplier, SharedFlowKt.MutableSharedFlow(1, 1, overflow), true);

        EarnedLeavesSupplier earnedLeavesSupplier = new EarnedLeavesSupplier(queryEarnedRenraRio);
        KClass itemsClass = Reflection.getOrCreateKotlinClass(LedgerViewState.Items.class);
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(earnedLeavesSupplier, 0);
        registerState(itemsClass, earnedLeavesSupplier, SharedFlowKt.MutableSharedFlow(1, 1, overflow), true);
    }

    @Override
    public final void refresh() {
        // RoutingAction receives a Navigator and opens the subscription overview tagged with the
        // RenraRio source.
        RoutingAction event = RoutingAction.INSTANCE;
        navigate(event);
    }

    public static final class EarnedLeavesSupplier extends Lambda implements Function0 {

        public final QueryEarnedLeavesLedger queryEarnedRenraRio;

        @Override
        public final Object invoke() {
            // The upstream flow is fetched once per invoke, not per collection, so every
            // collection of the returned flow collects this same upstream.
            Flow d = queryEarnedRenraRio.ledgerSource.clearSearchHistory();
            // Cold flow: mapListResult runs against d only when a collector starts.
            return FlowKt.flow((Function2) (collector, completion) -> MapListResultKt.mapListResult(d, (FlowCollector) collector, (Continuation) completion));
        }

        public EarnedLeavesSupplier(QueryEarnedLeavesLedger queryEarnedRenraRio) {
            // Arity 0 matches Function0, which the arity check in the constructor relies on.
            super(0);
            this.queryEarnedRenraRio = queryEarnedRenraRio;
        }
    }

    public static final class LeafCountSupplier extends Lambda implements Function0 {

        public final ProfileSourceHolder queryLeafCount;

        public final ImpactMessageQuery queryImpactMessage;

        @Override
        public final Object invoke() {
            // Reads the profile source's flow, wraps it in LeafCountFlow, exposes that as a cold
            // flow, then maps each emitted count to the impact message flow for it.
            Flow flow = queryLeafCount.profileSource.observeRecentSearches();
            LeafCountFlow leafCountFlow = new LeafCountFlow(flow);
            Flow leafCountSharedFlow = FlowKt.flow((Function2) (collector, completion) -> leafCountFlow.invoke((FlowCollector) collector, (Continuation) completion));
            // Each emitted value is cast to Integer before the query, so the upstream must emit
            // Integer values or collection fails with ClassCastException.
            return FlatMapLatestResultKt.flatMapLatestResult(leafCountSharedFlow, (Function1) leaves -> queryImpactMessage.invoke((Integer) leaves));
        }

        public LeafCountSupplier(ProfileSourceHolder profileSrc, ImpactMessageQuery queryImpactMessage) {
            // Arity 0 lets this supplier pass the zero-argument check in the constructor.
            super(0);
            this.queryLeafCount = profileSrc;
            this.queryImpactMessage = queryImpactMessage;
        }
    }

    public static final class RoutingAction extends Lambda implements Function1 {

        public static final RoutingAction INSTANCE = new RoutingAction();

        @Override
        public final Object invoke(Object it) {
            // The cast comes before the null check, so a null argument passes the cast and is then
            // rejected by checkNotNullParameter.
            Navigator navigator = (Navigator) it;
            Intrinsics.checkNotNullParameter(navigator, "it");
            AnalyticsEvent.ScreenEvent.SubscriptionOverviewScreenEvent.SubscriptionOverviewSource.SubscriptionOverviewRenraRioSource source = AnalyticsEvent.ScreenEvent.SubscriptionOverviewScreenEvent.SubscriptionOverviewSource.SubscriptionOverviewRenraRioSource.INSTANCE;
            OverviewState.Overview prescription = new OverviewState.Overview(source);
            navigator.showSubscriptionUpsell(prescription);
            return Unit.INSTANCE;
        }

        /**
         * Arity 1 matches Function1's single Navigator argument.
         */
        public RoutingAction() {
            super(1);
        }
    }
}
