/*
 * Maps a Result<Action> to a flow of partner image results. A successful action with a real
 * partner id fetches the partner through the view model's queryPartnerById and converts it with
 * toPartnerImage. The "PT0000" id skips the lookup. A failed action is forwarded as one failure of
 * the image type.
 */
package app.details

import app.coroutines.asResult
import app.domain.Action
import app.partners.query.QueryPartnerByIdFetcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class FlatMapLatestResultContinuation(
  private val viewModel: ActionDetailsViewModelImpl
) {
  suspend operator fun invoke(
    flowCollector: FlowCollector<Result<DetailsState.PartnerImage>>,
    result: Result<Action>
  ) {
    val exceptionOrNull = result.exceptionOrNull()
    if (exceptionOrNull == null) {
      val action = result.getOrThrow()
      val imageFlow = run {
        // no partner lookup for "PT0000"
        if (action.partnerId != "PT0000") {
          val fetcherFlow =
            QueryPartnerByIdFetcher(viewModel.queryPartnerById, action.partnerId).fetch()
          val successFlow = fetcherFlow.asResult()
          successFlow.toPartnerImage()
      } else {
          // flowOf emits one value, so this branch yields exactly one PartnerImage(null) before
          // completing.
          flowOf(DetailsState.PartnerImage(null)).asResult()
        }
    }

      // emitAll suspends until the chosen flow completes, forwarding each of its items in order.
      flowCollector.emitAll(imageFlow);
    } else {
      flowCollector.emit(Result.failure<DetailsState.PartnerImage>(exceptionOrNull));
    }
  }
}
