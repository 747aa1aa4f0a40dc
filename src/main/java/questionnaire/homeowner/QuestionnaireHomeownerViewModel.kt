/*
 * Drives the homeowner yes/no questionnaire. The homeowner question is fetched through the source
 * and shared. Accept and decline push a Choice into decisionChannel, and three registered states
 * turn that into OwnerDecision, ChoiceEvent and FlagEvent streams through the mapper classes.
 * submitAnswer pairs the question with the choice, saves the matching option id inside
 * actionChannel, and then moves to the zip step.
 */
package questionnaire.homeowner

import ui.ColorUtils
import agency.five.getgreen.shared.network.model.onboarding.Answer
import agency.five.getgreen.shared.network.model.onboarding.Question
import app.coroutines.FilterSuccessFlow
import app.coroutines.MapSuccessFlow
import app.coroutines.asResult
import app.diagnostics3.ActionChannel
import app.routing.Navigator
import app.routing.RoutingActionsDispatcher
import app.network.NetworkStatePublisher
import app.source.OnboardingSource
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class QuestionnaireHomeownerViewModel(
    private val questionnaireSource: OnboardingSource,
    routingActionsDispatcher: RoutingActionsDispatcher,
    networkStatePublisher: NetworkStatePublisher,
) : HomeownerViewModel(routingActionsDispatcher, networkStatePublisher) {

    private val actionChannel = ActionChannel()
    @Suppress("UNCHECKED_CAST")
    internal val questionFlow = (MapSuccessFlow(FilterSuccessFlow(flow {
        emit(questionnaireSource.getHomeowner())
    })) as Flow<Question.Homeowner>).let(ColorUtils::shareFlowEagerly)

    private val decisionChannel = ColorUtils.createReplayFlow<Choice>()

    enum class Choice {
        YES, NO
    }

    init {
        // Each state gets a buffer with replay 1 and one extra slot that drops the oldest value on
        // overflow, so emitters never suspend and a new collector sees the most recent value.
        registerState(
            ActionsAdapter.OwnerDecision::class,
            { OwnerFlowMapper(decisionChannel).asResult() },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true,
        )
        registerState(
            ActionsAdapter.ChoiceEvent::class,
            { DecisionFlowMapper(decisionChannel).asResult() },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true,
        )
        registerState(
            ActionsAdapter.FlagEvent::class,
            { ActionFlowMapper(actionChannel.observe()).asResult() },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true,
        )
    }

    override fun onDecline() {
        decisionChannel.tryEmit(Choice.NO)
    }

    override fun onAccept() {
        decisionChannel.tryEmit(Choice.YES)
    }

    override fun submitAnswer() {
        launch {
            val question = questionFlow.first()
            // first() suspends until decisionChannel yields a choice, so a submit made before
            // accept or decline waits here.
            val choice = decisionChannel.first()

            // The first option stands for "yes", the second for "no".
            val (yes, no) = question.options
            val answer: String = when (choice) {
                Choice.YES -> yes.id
                Choice.NO -> no.id
            }
            // The save runs inside withTransient on actionChannel, whose observed values feed the
            // FlagEvent state.
            actionChannel.withTransient {
                questionnaireSource.saveAnswer(
                    Answer.WithOptions(
                        question.id,
                        listOf(answer),
                    )
                )
            }
            // This line is reached only after the withTransient block returns.
            navigate(Navigator::showQuestionnaireZip)
        }
    }
}
