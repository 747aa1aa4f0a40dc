/*
 * Drives the activities questionnaire screen. It loads the activities question from the onboarding
 * source, turns its options into unselected items, and folds toggle reducers over them into one
 * shared item list. Three routing states come from that list and from the selections channel: the
 * items, whether any item is selected, and the transient state. Sending waits for the question and
 * current items, then saves the selected option ids inside the transient block before navigating
 * onward.
 */
package questionnaire2

import ui.ColorUtils
import app.diagnostics3.ActionChannel
import agency.five.getgreen.shared.network.model.onboarding.Answer
import agency.five.getgreen.shared.network.model.onboarding.Question
import app.coroutines.FilterSuccessFlow
import app.coroutines.MapSuccessFlow
import app.coroutines.asResult
import app.questionnaire.aspects.MapToSuccessFlow
import app.questionnaire.aspects.RoutingState
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.scan
import app.network.NetworkStatePublisher
import app.items.QuestionnaireItem
import app.routing.Navigator
import app.routing.RoutingActionsDispatcher
import app.source.OnboardingSource

class QuestionnaireActivitiesViewModelImpl(
    private val questionnaireSource: OnboardingSource,
    routingActionsDispatcher: RoutingActionsDispatcher,
    networkStatePublisher: NetworkStatePublisher,
) : BaseActivitiesViewModel(routingActionsDispatcher, networkStatePublisher) {

    /**
     * Wraps the save in send, and its observed values feed the Transient routing state.
     */
    private val selections = ActionChannel()

    @Suppress("UNCHECKED_CAST")
    private val questionFlow = (MapSuccessFlow(FilterSuccessFlow(flow { emit(questionnaireSource.getActivities()) })) as Flow<Question.Activities>)
        .let(ColorUtils::shareFlowEagerly)

    private val toggleEvents = ColorUtils.createReplayFlow<suspend (List<QuestionnaireItem>) -> List<QuestionnaireItem>>()
    /**
     * flatMapLatest restarts the fold whenever a new options list arrives, dropping earlier
     * toggles. scan emits the fresh options first, then one list per reducer.
     */
    private val items = OptionsFlow(questionFlow)
        .flatMapLatest { options ->
            // Each toggle event is a reducer applied to the current item list.
            toggleEvents.scan(options) { current, reducer -> reducer(current) }
        }.let(ColorUtils::shareFlowEagerly)

    /**
     * Flips isSelected on every item whose questionId equals activityId, and an unknown id leaves
     * the list unchanged. Example: item a starts unselected, toggle(a) selects it, and a second
     * toggle(a) deselects it.
     */
    override fun toggle(activityId: String) {
        toggleEvents.tryEmit { prev ->
            prev.map {
                if (it.questionId == activityId) {
                    QuestionnaireItem.withSelected(it, !it.isSelected)
                } else {
                    it
                }
            }
        }
    }

    override fun navigateBack() {
        navigate(Navigator::replaceWithQuestionnaireAspects)
    }

    /**
     * The steps run in order: the question must be loaded before its id is used, and navigation
     * happens only after the withTransient block returns.
     */
    override fun send() {
        launch {
            val activities = questionFlow.first()

            selections.withTransient {
                // Selected ids keep the order of the item list.
                val selected = items.first().filter(QuestionnaireItem::isSelected)

                questionnaireSource.saveAnswer(
                    Answer.WithOptions(activities.id, selected.map { it.questionId })
                )
            }

            navigate(Navigator::openAllSet)
        }
    }

    init {
        // Each state gets a builder lambda and a shared flow that replays one value and drops the
        // oldest on overflow.
        registerState(
            RoutingState.Items::class,
            { MapToSuccessFlow(items).asResult() },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true,
        )

        // Recomputed for each item list, this is false until at least one item is selected.
        registerState(
            RoutingState.CallToAction::class,
            { BooleanSuccessFlow(AnyItemSelectedFlow(items)).asResult() },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true,
        )

        registerState(
            RoutingState.Transient::class,
            { BooleanResultFlow(selections.observe()).asResult() },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true,
        )
    }

    private class OptionsFlow(
        private val upstream: Flow<Question.Activities>
    ) : Flow<List<QuestionnaireItem>> {

        override suspend fun collect(collector: FlowCollector<List<QuestionnaireItem>>) {
            upstream.collect(OptionsFlowCollector(collector))
        }

        private class OptionsFlowCollector(
            private val upstream: FlowCollector<List<QuestionnaireItem>>
        ) : FlowCollector<Question.Activities> {

            override suspend fun emit(value: Question.Activities) {
                val items: List<QuestionnaireItem> = value
                    .options
                    .map {
                        // Every option starts unselected, with an empty third field.
                        QuestionnaireItem(
                            it.id,
                            it.text,
                            "",
                            false,
                        )
                    }

                upstream.emit(items)
            }
        }
    }
}
