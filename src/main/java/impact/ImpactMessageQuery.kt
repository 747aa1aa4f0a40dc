package impact

import app.domain.ImpactMessage
import app.source.ProjectTiersSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The impact message for a number of leaves, as the impact-message source serves its text.
 */
class ImpactMessageQuery(private val source: ProjectTiersSource) {
    /**
     * A successful result becomes an ImpactMessage with an empty list; a failure passes through
     * unchanged.
     */
    operator fun invoke(leaves: Int): Flow<Result<ImpactMessage>> =
        source.projectTiers(leaves).map { result -> result.map { ImpactMessage(it, emptyList()) } }
}
