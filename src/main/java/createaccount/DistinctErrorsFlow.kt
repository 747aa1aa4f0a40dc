/*
 * Collecting this flow hands the source a wrapping collector that trims each error set and
 * forwards it downstream as a state, logging whenever something was dropped.
 */
package createaccount

import logging.logError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps only the first error of every field and emits the result as a
 * [CreateAccountViewState.ValidationErrors] state.
 */
internal class DistinctErrorsFlow(
    private val source: Flow<Set<ValidationError>>
) : Flow<CreateAccountViewState.ValidationErrors> {
    override suspend fun collect(collector: FlowCollector<CreateAccountViewState.ValidationErrors>) =
        source.collect(DistinctErrorsCollector(collector))

    internal class DistinctErrorsCollector(private val collector: FlowCollector<CreateAccountViewState.ValidationErrors>) :
        FlowCollector<Set<ValidationError>> {
        override suspend fun emit(value: Set<ValidationError>) {
            val seen = mutableSetOf<FieldType>()
            // seen.add returns true only the first time a field appears, so the set's iteration
            // order decides which error is kept. For example, {email error A, email error B,
            // password error C} becomes {A, C}, and because the sizes differ (3 and 2), the log is
            // written.
            val uniqueValuesPerField =
                value.filter { seen.add(it.field) }.toSet()

            if (value.size != uniqueValuesPerField.size) {
                logError(
                    "There are two different errors on same field",
                    null
                )
            }

            collector.emit(CreateAccountViewState.ValidationErrors(uniqueValuesPerField))
        }
    }
}
