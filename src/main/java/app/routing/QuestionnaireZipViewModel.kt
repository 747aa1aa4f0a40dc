/*
 * Drives a questionnaire step where a postal code is typed and a city is looked up for it. Typed
 * text goes into an input flow. Each new entry replaces the previous lookup, and the result feeds
 * a shared flow that two registered states read: the place text and the call-to-action flag.
 * Confirming reads the zip question and the latest text, saves them as an answer through the
 * transient channel, whose values form a third state, and then navigates on.
 */
package app.routing

import app.diagnostics3.ActionChannel
import agency.five.getgreen.shared.network.model.onboarding.Answer
import agency.five.getgreen.shared.network.model.onboarding.Question
import app.coroutines.FilterSuccessFlow
import app.coroutines.MapSuccessFlow
import app.coroutines.asResult
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import app.network.NetworkStatePublisher
import app.migration3.CityFromPostalCodeBlock
import app.migration3.PostalCodeHolder
import app.routing.Navigator
import app.routing.RoutingActionsDispatcher
import app.source.OnboardingSource
import ui.ColorUtils

class QuestionnaireZipViewModel(
    private val questionnaireSource: OnboardingSource,
    cityFromPostalCode: PostalCodeHolder,
    routingActionsDispatcher: RoutingActionsDispatcher,
    networkStatePublisher: NetworkStatePublisher,
) : RoutingPresenter(routingActionsDispatcher, networkStatePublisher) {

    /**
     * Its observed values become transient states below, and onCallToAction runs the save through
     * it.
     */
    private val answerSubmitter = ActionChannel()

    /**
     * Reads the zip question from the source through the success filter and map wrappers, and
     * onCallToAction takes its first value.
     */
    private val questionFlow = ColorUtils.shareFlowEagerly(
        MapSuccessFlow(FilterSuccessFlow(flow { emit(questionnaireSource.getZip()) })
    ))

    /**
     * selectPlace writes the typed text here, and onCallToAction reads it back with first() when
     * saving.
     */
    private val answerInput = ColorUtils.createReplayFlow<String>()

    /**
     * flatMapLatest drops the lookup for older text once new text arrives, so only the newest
     * entry's result reaches both states.
     */
    private val zipResultFlow = ColorUtils.shareFlowEagerly(
        answerInput.flatMapLatest {
            // The city is only looked up once at least five characters were entered
            if (it.length >= 5) {
                // For example, "1000" has four characters and gives null at once, while "10000"
                // starts a lookup whose success value is passed on.
                MapSuccessFlow(
                    FilterSuccessFlow(
                        flow(
                            CityFromPostalCodeBlock(
                                cityFromPostalCode,
                                it,
                            )::invoke
                        )
                    )) as Flow<String?>
            } else flowOf(null)
        }
    )

    init {
        // The place state carries the looked-up city, with a null result shown as an empty string.
        registerState(
            RoutingState.PlaceState::class,
            {
                SuccessMappingFlow(
                    NullToEmptyStringFlow(
                        source = zipResultFlow
                    )
                ).asResult()
            },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true,
        )

        // The flag is false while the result is null, as for any entry shorter than five
        // characters.
        registerState(
            RoutingState.CallToActionState::class,
            {
                NonEmptyFlagFlow(
                    source = zipResultFlow
                ).asResult()
            },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true,
        )

        registerState(
            RoutingState.TransientState::class,
            {
                answerSubmitter.observe().map { RoutingState.TransientState(it) }.asResult()
            },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true,
        )
    }

    override fun backToHomeowner() {
        navigate(Navigator::replaceWithQuestionnaireHomeowner)
    }

    override fun selectPlace(message: String) {
        // Each call replaces the text the lookup works on.
        answerInput.tryEmit(message)
    }

    /**
     * The save finishes inside withTransient before navigate runs, so if saving throws, navigation
     * is skipped.
     */
    override fun onCallToAction() {
        launch {
            (questionFlow.first() as Question.Zip).apply {
                answerSubmitter.withTransient {
                    questionnaireSource.saveAnswer(
                        Answer.WithText(
                            id,
                            answerInput.first()
                        )
                    )
                }
            }
            navigate(Navigator::showQuestionnaireAspects)
        }
    }
}
