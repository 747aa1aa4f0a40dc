package app.settings.flow

import app.analytics.Analytics
import app.analytics.SettingsNeighbourhoodEvent
import app.analytics.track
import app.coroutines.FilterSuccessFlow
import app.coroutines.MapSuccessFlow
import app.coroutines.ToSuccessLambda
import app.domain.CheckableOption
import app.network.NetworkStatePublisher
import app.routing.Navigator
import app.routing.RoutingActionsDispatcher
import kotlinx.coroutines.channels.BufferOverflow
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
) : SdkCore(routingActionsDispatcher, networkStatePublisher) {

    // Each emitted change is applied to the current list of options.
    private val items: MutableSharedFlow<suspend (List<CheckableOption>) -> List<CheckableOption>> =
        ColorUtils.createReplayFlow()

    // Starts from the stored neighbourhoods and folds in every selection change.
    private val upstreamFlow = ColorUtils.shareFlowEagerly(
        flow {
            // Only the first successful settings result seeds the list, because first() cancels
            // the query flow after it, so later query emissions are never seen.
            emit(MapSuccessFlow(FilterSuccessFlow(querySettings.execute())).first().neighbourhoods)
        }.flatMapLatest { initial ->
            items.runningFold(initial) { current, change -> change(current) }
        }
    )

    /**
     * The MutableStateFlow supplies false and NeighbourhoodEnabledFlow supplies true per list;
     * distinctUntilChanged drops consecutive repeats.
     */
    private val enabled = merge(
        MutableStateFlow(false),
        NeighbourhoodEnabledFlow(ColorUtils.asReadonlyFlow(upstreamFlow)),
    ).distinctUntilChanged()

    init {
        // With replay 1 and DROP_OLDEST, a late subscriber sees only the latest items and emitting
        // never suspends.
        registerState(
            ItemListEventItems::class,
            { flow(ToSuccessLambda(NeighbourhoodItemsFlow(upstreamFlow, this), null)) },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true,
        )
        registerState(
            ItemListEventCallToAction::class,
            { flow(ToSuccessLambda(SettingsNeighbourhoodCtaFlow(enabled), null)) },
            MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            true,
        )
    }

    override fun selectItem(id: String) {
        // Single selection: only the option with a matching id stays checked. An unknown id leaves
        // every option unchecked.
        items.tryEmit { options -> options.map { it.copy(isChecked = it.id == id) } }
    }

    /**
     * Only records the analytics event; no navigation happens here.
     */
    override fun goBack2() {
        Analytics.track(SettingsNeighbourhoodEvent)
    }

    override fun save() {
        launch {
            // Navigation waits for the update to return; if execute throws, goBack is never
            // reached.
            val v = upstreamFlow.first()
            updateNeighbourhood.execute(v)
            navigate(Navigator::goBack)
        }
    }
}
