package app.subscriptions.overview;

import app.subscription.flow.OverviewViewModelBase;

import bp.Unit;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import mp.Function0;

import np.Lambda;

import ji.CoroutineScopeFactory;

import ok.CoroutineLauncher;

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
        JoinPlusAction action = new JoinPlusAction((OverviewViewModelBase) (subscriptionOverviewFragment = this.$this_onViewCreated).viewModel$delegate.getValue());
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        // A new scope is created on each call and is not tied to the fragment lifecycle, so the
        // coroutine can outlive the view.
        CoroutineLauncher.launch(CoroutineScopeFactory.create(MainDispatcherLoader.dispatcher), null, 0, new JoinPlusCoroutine(subscriptionOverviewFragment, action, null), 3);
        return Unit.INSTANCE;
    }
}
