package app.subscription.flow

import app.analytics.AnalyticsEvent.GetGreenPlusEvent
import app.analytics.AnalyticsEvent.ScreenEvent.SubscriptionOverviewScreenEvent
import app.config.ConfigHolder
import app.items.FaqItem
import app.items.UserReviewItem
import app.network.NetworkStatePublisher
import app.routing.Navigator
import app.routing.RoutingActionsDispatcher
import app.source.AccountSource
import app.source.StatefulSource
import app.subscription.MakeAllProjectsAvailable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import profile.usecase.RefreshProfile
import usecase.projects.QuerySubscriptionState

class SubscriptionOverviewViewModelImpl(
  private val subscriptionStateSource: AccountSource,
  private val refreshProfile: RefreshProfile,
  private val subscriptionMetadataSource: StatefulSource,
  private val makeAllProjectsAvailable: MakeAllProjectsAvailable,
  private val source: SubscriptionOverviewScreenEvent.SubscriptionOverviewSource,
  querySubscriptionState: QuerySubscriptionState,
  routingActionsDispatcher: RoutingActionsDispatcher,
  networkStatePublisher: NetworkStatePublisher
) : OverviewViewModelBase(
  routingActionsDispatcher,
  networkStatePublisher) {

  internal val confirmationVisible = MutableStateFlow(false)
  // Last price and offer text set by the screen, read back when sending analytics events
  internal val priceState = MutableSharedFlow<String>(replay = 1)
  private val offerTextState = MutableSharedFlow<String>(replay = 1)

  init {
    // The source's flows carry Result values of these lists (SubscriptionMetadataSourceImpl).
    @Suppress("UNCHECKED_CAST")
    registerState(
      ViewState.Details::class,
      { (subscriptionMetadataSource.faq as Flow<Result<List<FaqItem>>>).transformLatest(OverviewFlatMapLatest(this)::invoke) },
      MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
      true)

    @Suppress("UNCHECKED_CAST")
    registerState(
      ViewState.UserReviews::class,
      { (subscriptionMetadataSource.userReviews as Flow<Result<List<UserReviewItem>>>).map { it.map { reviews -> ViewState.UserReviews(reviews) } } },
      MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
      true)

    registerState(
      ViewState.Cta::class,
      {
        // Only FreeSubscription results reach Cta. Any other subscription status is dropped
        // here, so the last published Cta stays as it was. Each free status is paired with every
        // price the screen sets.
        flow(OverviewFilterLambda(flow(UpsellFilterLambda(querySubscriptionState())::invoke))::invoke)
          .transformLatest(OverviewFlatMapLambda(this)::invoke)
      },
      MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
      true)

    // Logged once per view model, when it is constructed, tagged with the entry source.
    ConfigHolder.track(SubscriptionOverviewScreenEvent.INSTANCE, source)
  }

  /**
   * Suspends until logEvent has emitted a price and an offer text. With replay of 1, first() then
   * returns the most recent value straight away.
   */
  private suspend fun publishSubscriptionUpdate() {
    ConfigHolder.track(
      GetGreenPlusEvent.GreenPlusJoinedEvent.INSTANCE,
      GetGreenPlusEvent.GreenPlusMonthlyPrice(priceState.first()),
      GetGreenPlusEvent.GreenPlusOfferText(offerTextState.first()))
  }

  private suspend fun publishPriceUpdate() {
    ConfigHolder.track(
      GetGreenPlusEvent.GreenPlusViewedEvent.INSTANCE,
      source,
      GetGreenPlusEvent.GreenPlusMonthlyPrice(priceState.first()),
      GetGreenPlusEvent.GreenPlusOfferText(offerTextState.first()))
  }

  override fun joinGetGreenPlus(billingId: String, billingToken: String, onSuccess: Function1<in Continuation<in Unit>, Any?>) {
    launch {
      subscriptionStateSource.changeCredentials(billingId, billingToken)
      // The callback is the suspending acknowledgement the billing observer hands over.
      @Suppress("UNCHECKED_CAST")
      (onSuccess as suspend () -> Unit)()
      refreshProfile()
      makeAllProjectsAvailable()
      // Runs after the credential change, the profile refresh and the project unlock have
      // returned. If any of them throws, no joined event is logged and the confirmation screen is
      // not shown.
      publishSubscriptionUpdate()
      navigate(Navigator::showSubscriptionConfirmation)
    }
  }

  override fun logEvent(price: String, offerText: String) {
    // Price is emitted before offer text, so the offer-shown event pairs this price with this
    // offer text. The exception is when a concurrent logEvent call interleaves between the two
    // emits.
    launch {
      priceState.emit(price)
      offerTextState.emit(offerText)
      publishPriceUpdate()
    }
  }

  override fun toggleDetails() {
    // Only flips the flag. No source is re-queried here.
    confirmationVisible.value = !confirmationVisible.value
  }
}
