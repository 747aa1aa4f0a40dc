package app.startup

import app.coroutines.FilterSuccessFlow
import app.coroutines.MapSuccessFlow
import app.migration3.QuestionnaireStore
import app.routing.Navigator
import app.routing.RoutingActionsDispatcher
import app.source.ActionsStore
import app.source.FavoritesSource
import app.source.OnboardingSource
import app.source.ProfileSourceUserAware
import app.source.RecentItemsSource
import app.source.SettingsSourceUserAware
import app.source.SubscriptionStateSource
import app.source.UserActionsSource
import app.source.UserAwareGoalsContract
import app.source.UserAwareProjectsContract
import app.storage3.SecureStorage
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import usecase.projects.QuerySubscriptionState
import usecase.settings.SettingsQuery

/**
 * Picks the screen the app opens on: the intro pages until they have been seen, then welcome while
 * no user is logged in, then the questionnaire while a question is left, else home. The route runs
 * on the main thread through the dispatcher ([InvokeRoutingActionContinuation]), then the caller's
 * callback.
 */
class InitialScreenResolverImpl(
    val questionnaireStore: QuestionnaireStore,
    val onboardingSource: OnboardingSource,
    val secureStorage: SecureStorage,
    val settingsQuery: SettingsQuery,
    @JvmField val routingActionsDispatcher: RoutingActionsDispatcher,
    val firstTimeSource: ActionsStore,
    val querySubscriptionState: QuerySubscriptionState,
    val userActionsSource: UserActionsSource,
    val profileSource: ProfileSourceUserAware,
    val projectsSource: UserAwareProjectsContract,
    val settingsSource: SettingsSourceUserAware,
    val favoritesSource: FavoritesSource,
    val recentItemsSource: RecentItemsSource,
    val goalsSource: UserAwareGoalsContract,
    val subscriptionStateSource: SubscriptionStateSource,
) : ScreenResolver {

    /**
     * Java-facing entry point. A null callback becomes NoOpUnitAction, and the cast to
     * Continuation<Unit> holds because show returns Unit. It returns the suspension marker when
     * show suspends, otherwise the result directly.
     */
    @Suppress("UNCHECKED_CAST")
    override fun showInitialScreen(continuation: Continuation<*>, onResolved: Function0<*>?): Any? =
        suspend { show(onResolved ?: NoOpUnitAction.instance) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    @Suppress("UNCHECKED_CAST")
    private suspend fun show(onResolved: Function0<*>) {
        // The branch order matters. The intro check comes first, so even with stored tokens the
        // intro pages show until they are marked seen. Tokens are checked before any questionnaire
        // call.
        val route = when {
            // The current value is read rather than awaited; false means the intro has not been
            // seen.
            !firstTimeSource.observeRecommended().value -> ShowOnboardingRoute.instance
            secureStorage.tokens == null -> ShowWelcomeRoute.instance
            else -> {
                // This runs only when tokens exist, before the questionnaire state is read below.
                questionnaireStore.questionnaireSource.completeOnboarding()
                // The next unanswered question, or null once every question has an answer.
                val next = MapSuccessFlow(FilterSuccessFlow(questionnaireStore.questionnaireSource.onboardingState)).first()
                if (next != null) ShowQuestionnaireRoute.instance else ShowHomeRoute.instance
            }
        }
        // The route and the callback run on Dispatchers.Main, and show resumes only after both
        // finish.
        withContext(
            Dispatchers.Main,
            InvokeRoutingActionContinuation(this, null, onResolved, route) as suspend CoroutineScope.() -> Unit,
        )
    }
}
