/*
 * Drives the screen where the user picks questionnaire aspects. The aspects question is loaded
 * once, and its options become a list of unselected items. Toggle events are then folded over that
 * list to give the current selection. That selection feeds the items state and the call-to-action
 * state, which is true when anything is selected. Sending saves the ids of the selected items and
 * then navigates onward.
 */
package app.questionnaire.aspects

import ui.ColorUtils
import app.coroutines.FilterSuccessFlow
import app.coroutines.MapSuccessFlow
import app.coroutines.asResult
import app.diagnostics3.ActionChannel
import app.items.QuestionnaireItem
import app.routing.Navigator
import app.routing.RoutingActionsDispatcher
import app.source.OnboardingSource
import agency.five.getgreen.shared.network.model.onboarding.Answer
import agency.five.getgreen.shared.network.model.onboarding.Question
import app.network.NetworkStatePublisher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.scan

/**
 * ViewModel for choosing questionnaire aspects.
 */
class QuestionnaireAspectsViewModelImpl(
    private val questionnaireSource: OnboardingSource,
    routingActionsDispatcher: RoutingActionsDispatcher,
    networkStatePublisher: NetworkStatePublisher
) : RoutingViewModel(
    routingActionsDispatcher,
    networkStatePublisher,
) {

    /**
     * The save call in send runs inside withTransient, and the Transient state is built from this
     * store's observe().
     */
    private val aspectStore = ActionChannel()

    /**
     * Calls getAspects once and keeps only successful results, unwrapped. The cast assumes the
     * mapped flow carries Question.Aspects values. Both send and selectedAspects read this one
     * shared flow.
     */
    @Suppress("UNCHECKED_CAST")
    private val items = (MapSuccessFlow(FilterSuccessFlow(flow<Result<Question.Aspects>> {
        emit(questionnaireSource.getAspects())
    })) as Flow<Question.Aspects>).let(ColorUtils::shareFlowEagerly)

    // Each event transforms the current option list; the list is rebuilt by folding them.
    private val toggleEvents = ColorUtils.createReplayFlow<suspend (List<QuestionnaireItem>) -> List<QuestionnaireItem>>()

    override fun toggle(aspectId: String) {
        // Flips isSelected on every item whose id matches and leaves the others as they are. For
        // example, [a:false, b:false] with toggle("b") becomes [a:false, b:true], and a second
        // toggle("b") restores it. An unknown id changes nothing.
        toggleEvents.tryEmit { currentItems ->
            currentItems.map { z ->
                if (z.id == aspectId) {
                    QuestionnaireItem.withSelected(z, !z.isSelected)
                } else z
            }
        }
    }

    override fun goBack() {
        navigate(Navigator::replaceWithQuestionnaireZip)
    }

    override fun send() {
        launch {
            // Suspends until the aspects question has been loaded.
            val aspects = items.first()
            aspectStore.withTransient {
                // The answer pairs the question's id with the questionId of each item selected at
                // this moment.
                questionnaireSource.saveAnswer(
                    Answer.WithOptions(
                        aspects.id,
                        selectedAspects.first().filter { it.isSelected }.map { it.questionId }
                    )
                )
            }
            // Runs after aspectStore.withTransient returns.
            navigate(Navigator::showQuestionnaireActivities)
        }
    }

    /**
     * For each list built from the options, scan first emits that list and then one updated list
     * per toggle event. Property initializers run in textual order, so this and toggleEvents must
     * stay above the init block that registers states reading them.
     */
    private val selectedAspects: SharedFlow<List<QuestionnaireItem>> = AspectsFlow(items).flatMapLatest { list ->
        toggleEvents.scan(list) { current, transform -> transform(current) } }.let(ColorUtils::shareFlowEagerly)

    init {
        registerState(
            RoutingState.Items::class,
            { MapToSuccessFlow(selectedAspects).asResult() },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true
        )

        // The call-to-action state is true while at least one aspect is selected.
        registerState(
            RoutingState.CallToAction::class,
            { SuccessAspectsFlow(HasSelectedFlow(selectedAspects)).asResult() },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true
        )

        registerState(
            RoutingState.Transient::class,
            { AltSuccessAspectsFlow(aspectStore.observe()).asResult() },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true
        )
    }

/**
 * Maps each emitted Aspects question to a fresh list of items.
 */
class AspectsFlow(
    private val source: kotlinx.coroutines.flow.Flow<Question.Aspects>
) : kotlinx.coroutines.flow.Flow<List<QuestionnaireItem>> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<List<QuestionnaireItem>>) {
        source.collect(AspectsMapCollector(collector))
    }
}

class AspectsMapCollector(
    private val collector: FlowCollector<List<QuestionnaireItem>>
) : FlowCollector<Question.Aspects> {
    override suspend fun emit(value: Question.Aspects) {
        // Every option starts unselected and keeps its id, text and imageUrl.
        collector.emit(value.options.map { QuestionnaireItem(it.id, it.text, it.imageUrl, false) })
    }
}
}
