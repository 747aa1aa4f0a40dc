/*
 * Resolves a business lookup result into a stream of banner results: a partner banner, greeting
 * results from the settings, or the lookup failure.
 */
package app.home

import app.domain.Business
import app.coroutines.asResult
import app.home.HomeViewState.Banner
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

// Shows the partner banner when a business is known, otherwise a greeting built from the settings.
internal class HomeFlatMapLatestResult(
    private val homeViewModelImpl: HomeViewModelImpl
) : suspend (FlowCollector<Result<Banner>>, Result<Business?>) -> Unit {

    /**
     * With a non-null business, emits the single partner banner wrapped by asResult. With null,
     * emits every settings result mapped to a greeting. On failure, emits the same exception once
     * as Result.failure and never queries settings.
     */
    override suspend fun invoke(collector: FlowCollector<Result<Banner>>, result: Result<Business?>) =
        result.fold(
            onSuccess = {
                collector.emitAll(
                    it?.let { business -> Banner.Partner(business.businessImageUrl) }
                        ?.run { flowOf(this).asResult() }
                        ?: flow(HomeMapResult(homeViewModelImpl.querySettings()))
                )
            },
            onFailure = { collector.emit(Result.failure(it)) }
        )
}
