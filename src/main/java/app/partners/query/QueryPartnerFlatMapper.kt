/*
 * Expands one profile result into business results on the given collector, for use as a flat-map
 * step. A failed profile is re-emitted as one failure. A profile whose partnerId equals the fixed
 * id yields a single null success. Any other id is fetched, with each business wrapped in success.
 */
package app.partners.query

import app.domain.Business
import app.domain.Profile
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

class QueryPartnerFlatMapper(
    private val holder: PartnerRepositoryHolder
) {
    suspend operator fun invoke(
        pipeline: FlowCollector<Result<Business?>>,
        result: Result<Profile>
    ) {
        val e = result.exceptionOrNull()
        if (e == null) {
            val questionnaire = result.getOrThrow()
            val pntnrId = questionnaire.partnerId
            val pntnrNtFnd = "PT0000"
            pipeline.emitAll(
                if (pntnrId != pntnrNtFnd) {
                    // Exceptions thrown by the lookup propagate out of emitAll rather than
                    // becoming Result.failure values.
                    QueryPartnerByIdFetcher(
                        holder.query,
                        questionnaire.partnerId
                    ).fetch().map { Result.success(it) }
                } else {
                    // No partner assigned: emit a single null result
                    flowOf<Business?>(null).map { Result.success(it) }
                }
            )
        } else {
            pipeline.emit(Result.failure(e))
        }
    }
}
