package app.subscriptions.overview;

import app.subscription.flow.OverviewViewModelBase;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Built in the overview fragment's onViewCreated and kept as a click action; every call starts a
 * new coroutine.
 */
public final class JoinPlusLauncher extends Lambda implements Function0 {
    public final SubscriptionOverviewFragment $this_onViewCreated;

    public JoinPlusLauncher(SubscriptionOverviewFragment subscriptionOverviewFragment) {
        super(0);
        this.$this_onViewCreated = subscriptionOverviewFragment;
    }

    // Starts the join coroutine in a scope on the main dispatcher.
    @Override
    public final Object invoke() {
        SubscriptionOverviewFragment subscriptionOverviewFragment;
        // The view model is read when the click happens, not when the launcher is built.
        JoinPlusAction action = new JoinPlusAction((subscriptionOverviewFragment = this.$this_onViewCreated).getViewModel());
        SubscriptionOverviewFragment fragment = subscriptionOverviewFragment;
        // A new scope is created on each call and is not tied to the fragment lifecycle, so the
        // coroutine can outlive the view.
        // The join coroutine opens the store's purchase flow, which hands the purchase to the action.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2) (scope, completion) -> {
            fragment.launchBillingFlow(action);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
