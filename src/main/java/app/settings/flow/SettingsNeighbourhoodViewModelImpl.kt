/*
 * Drives the neighbourhood settings screen: the options from the first settings result seed a
 * running list, and each selection change pushed through items is folded into it. That list feeds
 * both the items event and an enabled flag for the call to action, which are registered as states.
 * Save writes the current list through UpdateNeighbourhood and then goes back.
 */
package app.settings.flow

import app.analytics.AnalyticsEvent
import app.config.ConfigHolder
import app.coroutines.FilterSuccessFlow
import app.coroutines.MapSuccessFlow
import app.coroutines.asResult
import app.domain.CheckableOption
import app.domain.Settings
import app.network.NetworkStatePublisher
import app.routing.Navigator
import app.routing.RoutingActionsDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.runningFold
import ui.ColorUtils
import usecase.settings.SettingsQuery
import usecase.settings.UpdateNeighbourhood

class SettingsNeighbourhoodViewModelImpl(
    private val updateNeighbourhood: UpdateNeighbourhood,
    querySettings: SettingsQuery,
    routingActionsDispatcher: RoutingActionsDispatcher,
    networkStatePublisher: NetworkStatePublisher,
) : ProfileViewModel(routingActionsDispatcher, networkStatePublisher) {

    // Each emitted change is applied to the current list of options.
    private val items: MutableSharedFlow<suspend (List<CheckableOption>) -> List<CheckableOption>> =
        ColorUtils.createReplayFlow()

    // Starts from the stored neighbourhoods and folds in every selection change.
    private val upstreamFlow = ColorUtils.shareFlowEagerly(
        flow {
            // first() suspends until one element arrives and throws NoSuchElementException if the
            // flow ends empty; the cast to Settings throws ClassCastException for any other type.
            @Suppress("UNCHECKED_CAST")
            emit((MapSuccessFlow(FilterSuccessFlow(querySettings() as Flow<Result<Any?>>)).first() as Settings).neighbourhood)
        }.flatMapLatest { initial ->
            items.runningFold(initial) { current, change -> change(current) }
        }
    )

    /**
     * Emits false from the state flow and true for each upstream list; distinctUntilChanged drops
     * consecutive repeats.
     */
    private val enabled = merge(
        MutableStateFlow(false),
        NeighbourhoodEnabledFlow(ColorUtils.asReadonlyFlow(upstreamFlow)),
    ).distinctUntilChanged()

    init {
        // Replay 1 plus one extra slot with DROP_OLDEST means emitting never suspends, and the
        // newest event is replayed to late subscribers.
        registerState(
            ItemListEvent.ItemListEventItems::class,
            { NeighbourhoodItemsFlow(upstreamFlow, this).asResult() },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true,
        )
        registerState(
            ItemListEvent.ItemListEventCallToAction::class,
            { SuccessMappingFlow(enabled).asResult() },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true,
        )
    }

    /**
     * Example: with options a (checked), b and c, selectItem("c") passes the flags false, false,
     * true to CheckableOption.copy; an unknown id passes false for all.
     */
    override fun selectItem(id: String) {
        items.tryEmit { options -> options.map { CheckableOption.copy(it, it.id == id) } }
    }

    fun goBack2() {
        ConfigHolder.track(AnalyticsEvent.ScreenEvent.SettingsScreenEvent.SettingsNeighbourhoodEvent.INSTANCE)
    }

    /**
     * Saves one list taken from upstreamFlow and navigates back only after execute returns; if
     * execute throws, the navigation is skipped.
     */
    override fun save() {
        launch {
            val v = upstreamFlow.first()
            updateNeighbourhood.execute(v)
            navigate(Navigator::goBack)
        }
    }
}
