package app.settings.flow

import agency.five.getgreen.shared.network.model.ErrorBodyCode
import agency.five.getgreen.shared.network.model.NetworkException
import agency.five.getgreen.shared.screen.settings.SettingsEmailViewModel.ActionEvent
import agency.five.getgreen.shared.screen.settings.SettingsEmailViewModel.BooleanSuccess
import agency.five.getgreen.shared.screen.settings.SettingsEmailViewModel.EmailResultMapper
import app.analytics.AnalyticsEvent
import app.domain.EmailError
import flows.asFlow
import ui.ColorUtils
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import app.network.NetworkStatePublisher
import results.mapResult
import results.toSuccessFlow
import app.routing.RoutingActionsDispatcher
import tracking.AnalyticsTracker
import usecase.settings.SettingsQuery
import usecase.settings.UpdateEmailUseCase

class SettingsEmailViewModelImpl(
  private val updateEmail: UpdateEmailUseCase,
  querySettings: SettingsQuery,
  routingActionsDispatcher: RoutingActionsDispatcher,
  networkStatePublisher: NetworkStatePublisher
) : SettingsBaseViewModel(
  routingActionsDispatcher,
  networkStatePublisher
) {
  private val emailInput = ColorUtils.createReplayFlow<String>()

  /**
   * Seeds the stream with the stored email before any typing, so the screen opens with the current
   * value; distinctUntilChanged drops a repeat of the same value.
   */
  val emailState = ColorUtils.shareFlowEagerly(
    emailInput
      .toSuccessFlow()
      .onStart {
        val emailOrFailure = querySettings()
          .first()
          .map { it.email }

        emit(emailOrFailure)
      }
      .distinctUntilChanged()
  )

  private val serverError = MutableStateFlow(EmailError.NONE)

  /**
   * Whichever source emits last wins, so the next keystroke replaces a server error with NONE or
   * EMAIL_NOT_VALID.
   */
  val errorState = ColorUtils.shareFlowEagerly(
    merge(
      serverError,
      emailInput.asFlow().map {
        when {
          !it.isValidEmail() -> EmailError.EMAIL_NOT_VALID
          else -> EmailError.NONE
        }
      }
    )
  )

  private val saving = MutableStateFlow(false)

  val canSave = merge(
    saving, errorState.asFlow().map { it == EmailError.NONE }
  )

  init {
    registerState(
      EmailResultMapper::class,
      { emailState.mapResult(::EmailResultMapper) },
      MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
      true
    )

    registerState(
      BooleanSuccess::class,
      { canSave.map(::BooleanSuccess).toSuccessFlow() },
      MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
      true
    )

    registerState(
      ActionEvent::class,
      { errorState.map(::ActionEvent).toSuccessFlow() },
      MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
      true
    )
  }

  override fun navigateBack() {
    AnalyticsTracker.track(AnalyticsEvent.ScreenEvent.SettingsScreenEvent.SettingsEmailNameEvent)
  }

  override fun onValueChanged(value: String) {
    emailInput.tryEmit(value)
  }

  override fun onSubmit() {
    val self = this
    launch {
      saving.value = false
      try {
        // Submits a value taken from the input flow, not a copy held by the view model.
        updateEmail(emailInput.first())
        self.closeScreen()
      } catch (exception: NetworkException) {
        // Only the duplicate-email code becomes a visible error; other network failures leave
        // serverError as it was.
        if (exception.body?.code == ErrorBodyCode.USER_NAME_EMAIL_EXISTS) {
          serverError.value = EmailError.EMAIL_EXISTS
        }
      }
    }
  }
}
