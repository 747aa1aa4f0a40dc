/*
 * Holds the state of the email settings screen. Typed values go into emailInput, which feeds
 * emailState (seeded with the stored email) and errorState (format checks merged with
 * server-reported errors). canSave is derived from errorState and the saving flag. The init block
 * publishes these flows as action states. onSubmit sends the latest input to UpdateEmail and
 * either goes back or shows a server error.
 */
package app.settings.flow

import agency.five.getgreen.shared.network.model.ErrorBodyCode
import agency.five.getgreen.shared.network.model.NetworkException
import app.config.ConfigHolder
import app.coroutines.asResult
import app.analytics.AnalyticsEvent
import app.domain.EmailError
import ui.ColorUtils
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import app.network.NetworkStatePublisher
import app.routing.RoutingActionsDispatcher
import usecase.settings.SettingsQuery
import usecase.settings.UpdateEmail
import validation.isValidEmail

class SettingsEmailViewModelImpl(
  private val updateEmail: UpdateEmail,
  querySettings: SettingsQuery,
  routingActionsDispatcher: RoutingActionsDispatcher,
  networkStatePublisher: NetworkStatePublisher
) : SettingsBaseViewModel(
  routingActionsDispatcher,
  networkStatePublisher
) {
  private val emailInput = ColorUtils.createReplayFlow<String>()

  val emailState = ColorUtils.shareFlowEagerly(
    emailInput
      .asResult()
      .onStart {
        // Before any input arrives, this emits the email from the first settings result, so the
        // screen starts with the stored value; a failed result is emitted as is.
        val emailOrFailure = querySettings()
          .first()
          .map { it.email }

        emit(emailOrFailure)
      }
      .distinctUntilChanged()
  )

  /**
   * Set to EMAIL_EXISTS only by onSubmit; it starts as NONE.
   */
  private val serverError = MutableStateFlow(EmailError.NONE)

  val errorState = ColorUtils.shareFlowEagerly(
    merge(
      serverError,
      ColorUtils.asReadonlyFlow(emailInput).map {
        // merge forwards whichever source emitted last, so the next typed value replaces a server
        // error with a fresh format verdict.
        when {
          !it.isValidEmail() -> EmailError.EMAIL_NOT_VALID
          else -> EmailError.NONE
        }
      }
    )
  )

  private val saving = MutableStateFlow(false)

  /**
   * merge interleaves the two boolean sources rather than combining them, so canSave holds
   * whichever changed most recently.
   */
  val canSave = merge(
    saving, ColorUtils.asReadonlyFlow(errorState).map { it == EmailError.NONE }
  )

  init {
    // Each state is backed by a shared flow that replays one value and has one extra buffer slot,
    // dropping the oldest value on overflow.
    registerState(
      ActionState.CurrentValue::class,
      { flow(EmailResultMapper(emailState)::collect) },
      MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
      true
    )

    registerState(
      ActionState.CallToAction::class,
      { MapToSuccessBooleanFlow(canSave).asResult() },
      MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
      true
    )

    registerState(
      ActionState.Error::class,
      { MapToSuccessResultFlow(errorState).asResult() },
      MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
      true
    )
  }

  fun navigateBack() {
    ConfigHolder.track(AnalyticsEvent.ScreenEvent.SettingsScreenEvent.SettingsEmailNameEvent.INSTANCE)
  }

  override fun onValueChanged(value: String) {
    emailInput.tryEmit(value)
  }

  override fun onSubmit() {
    val self = this
    launch {
      saving.value = false
      try {
        // Reads the first value that emailInput gives a new collector.
        updateEmail(emailInput.first())
        // Reached only when updateEmail returns without throwing.
        self.goBack()
      } catch (exception: NetworkException) {
        // Other error codes are caught and leave errorState unchanged; exceptions that are not
        // NetworkException propagate.
        if (exception.errorBody?.code == ErrorBodyCode.USER_NAME_EMAIL_EXISTS) {
          serverError.value = EmailError.EMAIL_EXISTS
        }
      }
    }
  }
}
