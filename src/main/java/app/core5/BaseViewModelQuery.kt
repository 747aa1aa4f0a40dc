/*
 * Runs one registered query of a view model. The provider's flow is collected only while the view
 * model's query trigger is true, and each result is logged. Successes go to the sink, while
 * failures go to the view model's errors flow. invoke suspends for as long as the trigger is
 * collected, so it needs its own coroutine.
 */
package app.core5

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import logging.logDebug
import logging.logError
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KClass

internal class BaseViewModelQuery(
    private val viewModel: BaseViewModel<Outcome>,
    private val flowProvider: () -> Flow<Result<Outcome>>,
    private val queryDescriptor: KClass<Outcome>,
    private val shareFlow: Boolean,
    private val sink: MutableSharedFlow<Outcome>
) {

    /**
     * Each true from the trigger calls flowProvider again for a fresh flow, and flatMapLatest
     * cancels the previous one; a false cancels it and emits nothing.
     */
    suspend operator fun invoke() {
        // The provided flow is only collected while the trigger emits true.
        var dynamicFlow = viewModel
            .queryTrigger
            .observe()
            .flatMapLatest { shouldQuery ->
                if (shouldQuery) flowProvider() else emptyFlow()
            }
            .onEach { result ->
                EmissionLogger(viewModel, queryDescriptor, result).log()
            }
        // For shared states, a result equal to the one just before it is dropped, so the same list
        // does not reach the sink twice in a row.
        if (shareFlow) {
            dynamicFlow = dynamicFlow.distinctUntilChanged()
        }
        dynamicFlow.collect(ResultCollector(sink, viewModel))
    }

    class EmissionLogger(
        private val viewModel: BaseViewModel<Outcome>,
        private val queryDescriptor: KClass<Outcome>,
        private val emission: Result<Outcome>
    ) {
        fun log() {
            val message = "New emission of ${viewModel::class.simpleName} " +
                "${queryDescriptor.simpleName} {$emission}"
            if (emission.isFailure) {
                logError(message, null)
            } else {
                logDebug(message)
            }
        }
    }

    class ResultCollector(
        private val sink: MutableSharedFlow<Outcome>,
        private val viewModel: BaseViewModel<Outcome>
    ) : FlowCollector<Result<Outcome>> {
        override suspend fun emit(value: Result<Outcome>) {
            // Once the collecting coroutine is no longer active, late values are dropped instead
            // of emitted.
            if (!coroutineContext.isActive) {
                return
            }
            // A failure goes only to errors and a success only to sink; getOrThrow cannot throw
            // here, because exceptionOrNull returned null.
            value.exceptionOrNull()?.also { error ->
                viewModel.errors.emit(error)
            } ?: sink.emit(value.getOrThrow())
        }
    }
}
