package app.queries

import app.domain.ImpactMessage
import app.source.ProjectTiersSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The impact message for a count, from the impact message source; the text carries no bold
 * ranges.
 */
class ImpactMessageQuery(private val impactMessageSource: ProjectTiersSource) {
    operator fun invoke(count: Int): Flow<Result<ImpactMessage>> =
        impactMessageSource.projectTiers(count).map { result -> result.map { ImpactMessage(it, emptyList()) } }
}
