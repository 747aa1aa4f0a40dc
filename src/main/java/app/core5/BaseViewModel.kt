package app.core5

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.NetworkStatePublisher
import app.routing.Navigator
import app.routing.RoutingActionsDispatcher
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

/**
 * Base of the screens' view models. Each state registered with [registerState] is queried while
 * the device is online and handed to the screen through [viewState]; failures of the queries and
 * of the actions run with [launch] go to [errors] instead.
 */
abstract class BaseViewModel<S : Outcome>(
    val routingActionsDispatcher: RoutingActionsDispatcher,
    networkStatePublisher: NetworkStatePublisher,
) : ViewModel() {

    /**
     * One trigger serves all queries, so retry restarts every registered state at once.
     */
    internal val queryTrigger = QueryTrigger(networkStatePublisher)

    /**
     * No replay or buffer: an error emitted with no collector is lost; with one, emit suspends
     * until the error is delivered.
     */
    val errors = MutableSharedFlow<Throwable>()

    private val states = mutableListOf<Flow<S>>()

    /**
     * The latest value of every registered state, then each new one.
     */
    val viewState: Flow<S>
        get() = states.merge()

    @Suppress("UNCHECKED_CAST")
    fun <T : S> registerState(
        containerKClass: KClass<T>,
        flowProvider: () -> Flow<Result<T>>,
        flowMap: MutableSharedFlow<T>,
        shareFlow: Boolean,
    ) {
        states += flowMap
        val query = BaseViewModelQuery(
            this as BaseViewModel<Outcome>,
            flowProvider as () -> Flow<Result<Outcome>>,
            containerKClass as KClass<Outcome>,
            shareFlow,
            flowMap as MutableSharedFlow<Outcome>,
        )
        viewModelScope.launch { query() }
    }

    fun launch(block: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                errors.emit(e)
            }
        }
    }

    fun navigate(routingAction: (Navigator) -> Unit) {
        routingActionsDispatcher.dispatch(routingAction)
    }

    open fun goBack() {
        navigate(Navigator::goBack)
    }

    /**
     * Runs every registered query again.
     */
    fun retry() {
        queryTrigger.retry()
    }

    /**
     * Emits true while the device is online, false while it is not, and the current value again on
     * each retry.
     */
    class QueryTrigger(private val networkStatePublisher: NetworkStatePublisher) {
        private val retries = MutableStateFlow(0)

        fun observe(): Flow<Boolean> =
            combine(networkStatePublisher.observeState(), retries) { isConnected, _ -> isConnected }

        fun retry() {
            // Each retry is a new value, so combine emits again even when the network state is
            // unchanged.
            retries.value++
        }
    }
}
