/*
 * Hosts the subscription flow: on creation it reads which step to show from the launching intent,
 * turns it into an OverviewState, and dispatches the matching navigation through the injected
 * router. The screen slides in from the bottom on creation and slides out again on finish.
 */
package agency.five.getgreen.androidApp.screen.subscriptions

import app.binding.ActivityContainerBinding
import android.os.Bundle
import app.viewjob.BindingActivity
import eco.getgreen.R
import app.subscription.flow.OverviewState
import app.routing.Navigator
import app.routing.RoutingActionsDispatcher
import app.subscriptions.overview.OverviewSource
import app.subscriptions.overview.OverviewStep
import org.koin.android.ext.android.inject

class SubscriptionFlowActivity :
    BindingActivity<ActivityContainerBinding>(ActivityContainerBinding::inflate) {

    /**
     * The screen to open is read lazily from the intent's "BUNDLE" extra; a missing bundle fails
     * fast, and an OVERVIEW request also needs an OverviewSource under "SUBSCRIPTION_SCREEN_SOURCE".
     */
    private val screenState = lazy {
        val bundle = intent.getBundleExtra("BUNDLE")
            ?: throw IllegalStateException("No arguments passed when creating activity")

        when (bundle.getSerializable("SUBSCRIPTION_FLOW_SCREEN") as OverviewStep) {
            OverviewStep.OVERVIEW -> OverviewState.Overview(
                (bundle.getSerializable("SUBSCRIPTION_SCREEN_SOURCE") as OverviewSource)
                    .toAnalyticsSource()
            )
            OverviewStep.CONFIRMATION -> OverviewState.Empty.INSTANCE
        }
    }

    private val router by inject<RoutingActionsDispatcher>()

    override fun finish() {
        super.finish()
        // Set after super.finish so the exit slides down while the screen beneath stays still.
        overridePendingTransition(R.anim.nothing, R.anim.fragment_bottom_exit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first read of screenState, so intent parsing and any exception it throws
        // happen during onCreate. Overview routes with its analytics source, and Empty opens the
        // confirmation screen.
        screenState.value.let { state ->
            when (state) {
                is OverviewState.Overview ->
                    router.dispatch { router: Navigator -> router.showSubscriptionOverview(state.source) }
                is OverviewState.Empty -> router.dispatch(Navigator::showSubscriptionConfirmation)
            }
        }
        overridePendingTransition(R.anim.fragment_bottom_enter, R.anim.nothing)
    }

    companion object {
        private const val ZERO = 0
    }
}
