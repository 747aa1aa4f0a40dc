/*
 * Builds an editable list of category options: the settings query supplies the starting list once,
 * each toggle queues a transform, and a scan folds the transforms over that list. The resulting
 * lists drive both registered states: the items, and a call-to-action flag. Saving sends the first
 * list from itemsState to the update use case, then navigates back.
 */
package app.settings.flow

import app.analytics.AnalyticsEvent
import app.config.ConfigHolder
import app.coroutines.FilterSuccessFlow
import app.coroutines.MapSuccessFlow
import app.coroutines.asResult
import app.routing.Navigator
import app.routing.RoutingActionsDispatcher
import app.network.NetworkStatePublisher
import app.domain.CheckableOption
import app.domain.Settings
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.transformLatest
import ui.ColorUtils
import usecase.settings.SettingsQuery
import usecase.settings.UpdateCategoriesOfInterest

class CategoriesViewModelImpl(private val updateCategoriesOfInterest: UpdateCategoriesOfInterest, querySettings: SettingsQuery, routingActionsDispatcher: RoutingActionsDispatcher, networkStatePublisher: NetworkStatePublisher) : ItemListViewModel(routingActionsDispatcher, networkStatePublisher) {
    /**
     * Queue of list transforms; toggleItem adds one, and the scan below applies them in the order
     * they are emitted.
     */
    private val actions = ColorUtils.createReplayFlow<suspend (List<CheckableOption>) -> List<CheckableOption>>()
    /**
     * Emits the starting list, then one new list per action; for example, starting from [a off, b
     * on], toggling a gives [a on, b on].
     */
    private val itemsState = ColorUtils.shareFlowEagerly(flow(InitialItemsFlow(querySettings)::invoke).transformLatest {
        // Applies every queued action to the loaded items in turn
        emitAll(actions.scan(it, ItemsCombiner()))
    })
    /**
     * The state flow gives false and BusyFlow gives true for every item list; distinctUntilChanged
     * drops repeats, so further toggles do not emit true again.
     */
    private val busy = merge(MutableStateFlow(false), BusyFlow(ColorUtils.asReadonlyFlow(itemsState))).distinctUntilChanged()

    override fun toggleItem(id: String) {
        actions.tryEmit(ToggleItemAction(id))
    }

    fun onStart() {
        ConfigHolder.track(AnalyticsEvent.ScreenEvent.SettingsScreenEvent.SettingsCategoriesEvent.INSTANCE)
    }

    override fun save() {
        launch {
            // first() suspends until itemsState delivers a list, and navigation runs only after
            // update returns.
            val res = itemsState.first()
            updateCategoriesOfInterest.update(res)
            navigate(Navigator::goBack)
        }
    }

    init {
        // Each buffer keeps one replayed value plus one extra slot and drops the oldest value on
        // overflow, so emitting never suspends and new collectors get the latest value.
        registerState(
            containerKClass = ItemListState.ItemListStateItems::class,
            flowProvider = { CategoriesItemsFlow(itemsState, this@CategoriesViewModelImpl).asResult() },
            flowMap = MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            shareFlow = true
        )

        registerState(
            containerKClass = ItemListState.ItemListStateCallToAction::class,
            flowProvider = { SuccessMappingBoolFlow(busy).asResult() },
            flowMap = MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST),
            shareFlow = true
        )
    }

    /**
     * Emits true for every list, whatever it contains.
     */
    private class BusyFlow(private val upstream: Flow<List<CheckableOption>>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(BusyCollector(collector))
        }

        private class BusyCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<List<CheckableOption>> {
            override suspend fun emit(value: List<CheckableOption>) {
                downstream.emit(true)
            }
        }
    }

    /**
     * Accumulator for scan: it runs the queued action on the latest list and returns the result as
     * the new latest list.
     */
    private class ItemsCombiner : suspend (List<CheckableOption>, suspend (List<CheckableOption>) -> List<CheckableOption>) -> List<CheckableOption> {
        override suspend fun invoke(original: List<CheckableOption>, action: suspend (List<CheckableOption>) -> List<CheckableOption>) = action(original)
    }

    private class ToggleItemAction(private val id: String) : suspend (List<CheckableOption>) -> List<CheckableOption> {
        /**
         * Builds a new list in the same order and flips isChecked on every option with a matching
         * id, so duplicate ids all flip; with no match the copy is unchanged, and the input list
         * is never modified.
         */
        override suspend fun invoke(original: List<CheckableOption>) = ArrayList<CheckableOption>(original.size).also { destination ->
            for (option in original) destination.add(when (option.id == id) {
                true -> CheckableOption.copy(option, !option.isChecked)
                else -> option
            })
        }
    }

    private class InitialItemsFlow(private val querySettings: SettingsQuery) {
        suspend operator fun invoke(collector: FlowCollector<List<CheckableOption>>) {
            // Emits categoriesOfInterest once, from the first value that passes both wrappers;
            // first() throws if the flow ends without a value, and the cast throws if that value
            // is not Settings.
            @Suppress("UNCHECKED_CAST")
            val settings = querySettings.invoke()
                .let { FilterSuccessFlow(it as Flow<Result<Any?>>) }
                .let { MapSuccessFlow(it) }
                .first() as Settings
            val categories = settings.categoriesOfInterest
            collector.emit(categories)
        }
    }
}
