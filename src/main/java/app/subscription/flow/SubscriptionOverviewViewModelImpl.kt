package app.subscription.flow

import app.analytics.AnalyticsEvent.GetGreenPlusEvent
import app.analytics.AnalyticsEvent.ScreenEvent.SubscriptionOverviewScreenEvent
import app.domain.SubscriptionStatus.FreeSubscription
import app.flow.filterIsInstanceResult
import app.flow.mapResult
import app.network.NetworkStatePublisher
import app.profile.RefreshProfile
import app.routing.Navigator
import app.routing.RoutingActionsDispatcher
import app.source.AccountSource
import app.source.StatefulSource
import app.subscription.MakeAllProjectsAvailable
import app.subscription.SubscriptionStateQuery
import app.tracking.Analytics
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

class SubscriptionOverviewViewModelImpl(
  private val subscriptionStateSource: AccountSource,
  private val refreshProfile: RefreshProfile,
  private val subscriptionMetadataSource: StatefulSource,
  private val makeAllProjectsAvailable: MakeAllProjectsAvailable,
  private val source: SubscriptionOverviewScreenEvent.SubscriptionOverviewSource,
  querySubscriptionState: SubscriptionStateQuery,
  routingActionsDispatcher: RoutingActionsDispatcher,
  networkStatePublisher: NetworkStatePublisher
) : OverviewViewModelBase(
  routingActionsDispatcher,
  networkStatePublisher) {

  private val confirmationVisible = MutableStateFlow(false)
  // Last price and offer text set by the screen, read back when sending analytics events
  private val priceState = MutableSharedFlow<String>(replay = 1)
  private val offerTextState = MutableSharedFlow<String>(replay = 1)

  init {
    registerStateSource(
      SubscriptionOverviewState.Metadata::class,
      { subscriptionMetadataSource.firstFlow.onEach { handleResult(it) } },
      MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
      true)

    registerStateSource(
      SubscriptionOverviewState.MetadataList::class,
      { subscriptionMetadataSource.secondFlow.mapResult { SubscriptionOverviewState.MetadataList(it) } },
      MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
      true)

    registerStateSource(
      SubscriptionOverviewState.Status::class,
      {
        // Only FreeSubscription results reach Status. Any other subscription status is dropped
        // here, so the last published Status stays as it was.
        querySubscriptionState.query()
          .filterIsInstanceResult<FreeSubscription>()
          .mapResult { SubscriptionOverviewState.Status(it) }
          .onEach { handleResult(it) }
      },
      MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
      true)

    // Logged once per view model, when it is constructed, tagged with the entry source.
    Analytics.logsAnalyticsEvent(SubscriptionOverviewScreenEvent, source)
  }

  /**
   * Suspends until setPrice has emitted a price and an offer text. With replay of 1, first() then
   * returns the most recent value straight away.
   */
  private suspend fun publishSubscriptionUpdate() {
    Analytics.logsAnalyticsEvent(
      GetGreenPlusEvent.GreenPlusJoinedEvent,
      GetGreenPlusEvent.GreenPlusMonthlyPrice(priceState.first()),
      GetGreenPlusEvent.GreenPlusOfferText(offerTextState.first()))
  }

  private suspend fun publishPriceUpdate() {
    Analytics.logsAnalyticsEvent(
      GetGreenPlusEvent.GreenPlusOfferShownEvent,
      source,
      GetGreenPlusEvent.GreenPlusMonthlyPrice(priceState.first()),
      GetGreenPlusEvent.GreenPlusOfferText(offerTextState.first()))
  }

  override fun joinGetGreenPlus(billingId: String, billingToken: String, onSuccess: suspend () -> Unit) {
    launch {
      subscriptionStateSource.changeCredentials(billingId, billingToken)
      onSuccess()
      refreshProfile()
      makeAllProjectsAvailable()
      // Runs after the credential change, the profile refresh and the project unlock have
      // returned. If any of them throws, no joined event is logged and the confirmation screen is
      // not shown.
      publishSubscriptionUpdate()
      navigate(Navigator::showSubscriptionConfirmation)
    }
  }

  override fun setPrice(price: String, offerText: String) {
    // Price is emitted before offer text, so the offer-shown event pairs this price with this
    // offer text. The exception is when a concurrent setPrice call interleaves between the two
    // emits.
    launch {
      priceState.emit(price)
      offerTextState.emit(offerText)
      publishPriceUpdate()
    }
  }

  override fun refresh() {
    // Only flips the flag. No source is re-queried here.
    confirmationVisible.value = !confirmationVisible.value
  }
}
