/*
 * Fetches the FAQ and user reviews from ReviewsFaqApi, maps the API items into FaqItem and
 * UserReviewItem lists, wraps each fetch in emitCatching, and shares each flow through
 * ColorUtils.shareFlow with SharingStarted.Lazily.
 */
package app.source

import app.coroutines.emitCatching
import ui.ColorUtils
import app.items.FaqItem
import app.items.UserReviewItem
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import network.api.ReviewsFaqApi

/**
 * A [StatefulSource] implementation that retrieves the FAQ and user reviews from an API.
 *
 * The [faq] flow emits [FaqItem]s from [ReviewsFaqApi.getFaq], and the [userReviews] flow emits
 * [UserReviewItem]s from [ReviewsFaqApi.getUserReviews].
 */
class SubscriptionMetadataSourceImpl(
    private val subscriptionMetadataApi: ReviewsFaqApi
) : StatefulSource {

    /**
     * The API call runs inside emitCatching, so the mapped list is emitted as a Result, matching
     * the faq type declared below.
     */
    private val faqFlow = flow {
        emitCatching {
            subscriptionMetadataApi.getFaq().items.map { faqApi ->
                FaqItem(
                    faqApi.id,
                    faqApi.question,
                    faqApi.answer
                )
            }
        }
    }
        .let { ColorUtils.shareFlow(it, SharingStarted.Lazily) }

    /**
     * Built the same way as faqFlow, copying id, review and username into each UserReviewItem.
     */
    private val userReviewsFlow = flow {
        emitCatching {
            subscriptionMetadataApi.getUserReviews().items.map { userReviewApi ->
                UserReviewItem(
                    userReviewApi.id,
                    userReviewApi.review,
                    userReviewApi.username
                )
            }
        }
    }
        .let { ColorUtils.shareFlow(it, SharingStarted.Lazily) }

    /**
     * The override narrows the interface's Any? element type to the concrete Result type, and each
     * getter returns the same stored flow on every access.
     */
    override val faq: SharedFlow<Result<List<FaqItem>>>
        get() = faqFlow

    override val userReviews: SharedFlow<Result<List<UserReviewItem>>>
        get() = userReviewsFlow
}
