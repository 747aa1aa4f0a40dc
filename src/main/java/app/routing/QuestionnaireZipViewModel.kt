package app.routing

import app.diagnostics3.ActionChannel
import agency.five.getgreen.shared.network.model.onboarding.Answer
import app.coroutines.FilterSuccessFlow
import app.coroutines.MapSuccessFlow
import app.coroutines.ToSuccessLambda
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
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

    private val answerSubmitter = ActionChannel()

    /**
     * The question is fetched once and shared eagerly, so clearMessage reads the cached result
     * instead of making another request.
     */
    private val questionFlow = ColorUtils.shareFlowEagerly(
        MapSuccessFlow(FilterSuccessFlow(flow { emit(questionnaireSource.getZip()) })
    ))

    private val answerInput = ColorUtils.createReplayFlow()

    /**
     * Shared so that the place state and the call-to-action state both use one lookup.
     * flatMapLatest drops any lookup still running when new input arrives.
     */
    private val zipResultFlow = ColorUtils.shareFlowEagerly(
        answerInput.flatMapLatest {
            // The city is only looked up once at least five characters were entered
            if (it.length >= 5) {
                // Only successful lookups pass the filter. A failed lookup emits nothing, so the
                // last shown state stays.
                MapSuccessFlow(
                    FilterSuccessFlow(
                        flow(
                            CityFromPostalCodeBlock(
                                cityFromPostalCode,
                                it,
                                null
                            )
                        )
                    ))
            } else kotlinx.coroutines.flow.g_2(null)
        }
    )

    init {
        registerState(
            dataClass = RoutingState.PlaceState::class,
            lambdaPlace = {
                flow(
                    ToSuccessLambda(
                        SuccessMappingFlow(
                            NullToEmptyStringFlow(
                                source = zipResultFlow
                            )
                        ),
                        null
                    )
                )
            }
        )

        registerState(
            dataClass = RoutingState.CallToActionState::class,
            lambdaPlace = {
                flow(
                    ToSuccessLambda(
                        NonEmptyFlagFlow(
                            source = zipResultFlow
                        ),
                        null
                    )
                )
            }
        )

        registerState(
            dataClass = RoutingState.TransientState::class,
            lambdaPlace = {
                flow(
                    ToSuccessLambda(
                        ActionsAdapter(actionFlow = answerSubmitter.observe()),
                        null
                    )
                )
            }
        )
    }

    override fun backToHomeowner() {
        navigate(Navigator::backToQuestionnaireHomeowner)
    }

    override fun showMessage(message: String) {
        // The text given here becomes the current input. It starts a new city lookup and is the
        // text saved as the answer.
        answerInput.j(message)
    }

    override fun clearMessage() {
        launch {
            // Suspends until the question has loaded, because the saved answer needs its id.
            questionFlow.first().apply {
                // The answer text is the latest replayed input, read when the answer is submitted.
                answerSubmitter.withTransient {
                    questionnaireSource.saveAnswer(
                        Answer.WithText(
                            questionId = id,
                            text = answerInput.first()
                        )
                    )
                }
            }
            // Navigation comes after the save step inside the same launched block, so it never
            // runs before the answer is submitted.
            navigate(Navigator::showQuestionnaireAspects)
        }
    }
}
