/*
 * Maps each Business result to a PartnerImage of its logoUrl; Result.map passes failures through
 * unchanged.
 */
package app.details

import app.domain.Business
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun Flow<Result<Business>>.toPartnerImage(): Flow<Result<DetailsState.PartnerImage>> = flow {
    collect { value ->
        emit(value.map { business -> DetailsState.PartnerImage(business.logoUrl) })
    }
}
