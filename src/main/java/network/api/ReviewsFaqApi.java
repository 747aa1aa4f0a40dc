/*
 * Two suspend getters, each taking only the continuation and resuming with its own list response,
 * FaqListResponse or UserReviewsListResponse.
 */
package network.api;

import agency.five.getgreen.shared.network.model.FaqListResponse;
import agency.five.getgreen.shared.network.model.UserReviewsListResponse;

import kotlin.coroutines.Continuation;

public interface ReviewsFaqApi {
    Object getFaq(Continuation<? super FaqListResponse> continuation);

    Object getUserReviews(Continuation<? super UserReviewsListResponse> continuation);
}
