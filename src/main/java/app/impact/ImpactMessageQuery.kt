package app.impact

import app.domain.ImpactMessage
import app.source.ProjectTiersSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The impact message for a number of leaves, as the impact-message source serves its text; the
 * text marks no bold ranges.
 */
class ImpactMessageQuery(val impactMessageSource: ProjectTiersSource) {
    operator fun invoke(leafValue: Int): Flow<Result<ImpactMessage>> =
        impactMessageSource.projectTiers(leafValue).map { result -> result.map { ImpactMessage(it, emptyList()) } }
}
