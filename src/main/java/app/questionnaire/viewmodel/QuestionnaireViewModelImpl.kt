/*
 * Drives the questionnaire screen through two registered states: Loading is fed by the answers
 * channel and Ready by the store's popular flow. In init it also reads the onboarding state once
 * and navigates to the matching step. Back presses run saveOnboardingState inside
 * answers.withTransient on that same channel.
 */
package app.questionnaire.viewmodel

import app.routing.Navigator
import app.routing.RoutingActionsDispatcher
import app.network.NetworkStatePublisher
import agency.five.getgreen.shared.network.model.onboarding.Question
import app.coroutines.FilterSuccessFlow
import app.coroutines.MapSuccessFlow
import app.diagnostics3.ActionChannel
import app.migration3.QuestionnaireHolder
import app.source.ActionsStore
import app.source.OnboardingSource
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class QuestionnaireViewModelImpl(
        private val removeLastAnswer: QuestionnaireHolder,
        questionnaireSource: OnboardingSource,
        firstTimeSource: ActionsStore,
        routingActionsDispatcher: RoutingActionsDispatcher,
        networkStatePublisher: NetworkStatePublisher
) : QuestionnaireViewModel(
        routingActionsDispatcher,
        networkStatePublisher
) {
	private val answers = ActionChannel()

	init {
		// With a replay of one and DROP_OLDEST, late subscribers see only the latest Loading.
		registerState(QuestionnaireViewState.Loading::class, {
			// Each Boolean observed on the answers channel becomes one Loading state.
			SuccessMappedFlow(answers.observe()).map { Result.success(it) }
		}, MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST), true)
		registerState(QuestionnaireViewState.Ready::class, {
			val popl = firstTimeSource.observePopular()
			// TrueFilteredFlow forwards only the false values of observePopular, so only those
			// reach QuestionnaireSourceFlow.
			val questionnaireSource = TrueFilteredFlow(
					popl)
			QuestionnaireSourceFlow(questionnaireSource, this, firstTimeSource).map { Result.success(it) }
		}, MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST), true)
		launch {
			// first() suspends until one successful state arrives and then cancels the upstream,
			// so routing from init happens at most once per view model.
			val onboardingState = MapSuccessFlow(FilterSuccessFlow(questionnaireSource.getOnboardingState())).first()
			// Neighborhood and any unlisted question map to null, which skips navigation entirely,
			// while a null state opens the all-set screen.
			val route = when(onboardingState) {
				is Question.Activities -> Navigator::showQuestionnaireActivities
				is Question.Aspects -> Navigator::showQuestionnaireAspects
				is Question.Homeowner -> Navigator::showQuestionnaireHomeowner
				is Question.Neighborhood -> null
				is Question.Zip -> Navigator::showQuestionnaireZip
				null -> Navigator::openAllSet
				else -> null
			}

			route?.let(::navigate)
		}
	}

	override fun onBackPressed() {
		launch {
			// This goes through the same channel whose loginSource feeds the Loading observer
			// registered in init.
			answers.withTransient {
				removeLastAnswer.questionnaireSource.saveOnboardingState()
			}
		}
	}
}
