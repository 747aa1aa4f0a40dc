package app.details

import app.core5.BaseViewModel
import app.actions.ActivateAction
import app.actions.CompleteAction
import app.actions.DeactivateAction
import app.actions.GoalActionsUseCase
import app.actions.HomeActionsUseCase
import app.actions.ShareAction
import app.actions.ShowActionDetails
import app.actions.ActionFlowUseCase
import app.actions.BudgetActionsUseCase
import app.analytics.AnalyticsEvent.ActionStatus.ActionAdded.Parameters.ActionAddedSource
import app.analytics.AnalyticsEvent.Navigation.ActionDetailsOpened.ActionDetailsSource
import app.domain.ExternalLink
import app.domain.PaymentFrequencies
import app.domain.Product
import app.domain.Video
import app.source.ActionsStore
import app.partners.query.PartnerByIdQuery
import app.categories.CategoriesQuery
import app.network.NetworkStatePublisher
import app.routing.RoutingActionsDispatcher
import app.details.state.ActionDescriptionState
import app.details.state.ActionInfoState
import app.details.state.ActionState
import app.details.state.ActionStatusState
import app.details.state.ActivationEvent
import app.details.state.ActiveActionsState
import app.details.state.CategoriesState
import app.details.DetailsState
import app.details.state.NavigationEvent
import app.details.state.PartnerState
import app.details.state.ProductsState
import app.details.state.ProgressState
import app.details.state.RelatedActionsState
import app.flow.createEventFlow
import app.flow.shareFlowEagerly
import app.flowext.asUiFlow
import app.flowext.combineResults
import app.flowext.filterSuccess
import app.listener.SettingsQuery
import app.diagnostics3.ActionChannel
import app.startup.ImpactMessageQuery
import app.items.ProductsByIdsQuery
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class ActionDetailsViewModelImpl(
    private val actionId: String,
    private val activateActionUseCase: ActivateAction,
    private val deactivateActionUseCase: DeactivateAction,
    private val completeActionUseCase: CompleteAction,
    private val querySettings: SettingsQuery,
    private val queryImpactMessage: ImpactMessageQuery,
    private val shareActionUseCase: ShareAction,
    private val showActionDetailsUseCase: ShowActionDetails,
    private val queryPartnerById: PartnerByIdQuery,
    queryActiveActions: BudgetActionsUseCase,
    queryProductsByIds: ProductsByIdsQuery,
    queryAction: HomeActionsUseCase,
    queryActionsByIds: ActionFlowUseCase,
    queryActionActivationEvents: GoalActionsUseCase,
    queryCategories: CategoriesQuery,
    firstTimeSource: ActionsStore,
    routingActionsDispatcher: RoutingActionsDispatcher,
    networkStatePublisher: NetworkStatePublisher
) : BaseViewModel(routingActionsDispatcher, networkStatePublisher) {
    private val pendingActionState = ActionChannel()
    /**
     * Shared eagerly so the single action query feeds every state flow below instead of each
     * subscriber starting its own query.
     */
    private val actionFlow = queryAction(actionId).shareFlowEagerly()

    private val acceptEvents = createEventFlow<DetailsState>()
    private val navigationEvents = createEventFlow<Any>()

    private val activeActionsFlow = queryActiveActions().shareFlowEagerly()

    init {
        // State flows keep the latest value for new subscribers
        registerState(ActionState::class, {
            // The replay of one keeps the latest state for new subscribers, and DROP_OLDEST with
            // one extra buffer slot means emitting never suspends; a slow collector only loses
            // stale values.
            actionFlow.map { ActionState(it) }
        }, MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST), true)
        registerState(PartnerState::class, {
            // flatMapLatest drops the partner query of an earlier emission when the action
            // changes; a failed action result throws here and ends this flow instead of mapping to
            // a partner.
            actionFlow.flatMapLatest { result ->
                queryPartnerById(result.getOrThrow().partnerId).map { PartnerState(it) }
            }
        }, MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST), true)
        registerState(ActionInfoState::class, {
            actionFlow.map { ActionInfoState(it) }
        }, MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST), true)
        registerState(ActionStatusState::class, {
            actionFlow.map { ActionStatusState(it) }
        }, MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST), true)
        registerState(ProductsState::class, {
            // As with the partner, each new action replaces the product query, and a failed action
            // result throws.
            actionFlow.flatMapLatest { queryProductsByIds(it.getOrThrow().productIds) }
                .map { ProductsState(it) }
        }, MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST), true)
        registerState(RelatedActionsState::class, {
            // Related actions are looked up again, replacing the previous lookup, whenever the
            // action emits.
            actionFlow.flatMapLatest { queryActionsByIds(it.getOrThrow().relatedActionIds) }
                .map { RelatedActionsState(it) }
        }, MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST), true)
        registerState(ActiveActionsState::class, {
            activeActionsFlow.map { ActiveActionsState(it) }
        }, MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST), true)
        registerState(DetailsState::class, {
            acceptEvents.asUiFlow()
        }, MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST), true)
        registerState(ProgressState::class, {
            // Progress comes from the tracker that wraps activation and deactivation.
            pendingActionState.observe().map { ProgressState(it) }.asUiFlow()
        }, MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST), true)
        registerState(CategoriesState::class, {
            // The categories state is built only from both results together, so it waits for both
            // queries.
            combineResults(actionFlow, queryCategories()) { action, categories ->
                CategoriesState(action, categories)
            }
        }, MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST), true)
        registerState(ActionDescriptionState::class, {
            actionFlow.map { ActionDescriptionState(it) }
        }, MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST), true)

        // Events use a plain event flow
        registerState(NavigationEvent::class, {
            // Events pass false and a fresh event flow, so a new subscriber does not get a
            // navigation it has already handled.
            navigationEvents.map { NavigationEvent(it) }.asUiFlow()
        }, createEventFlow(), false)
        registerState(ActivationEvent::class, {
            // Only successful activation events pass, and the latest one is emitted again each
            // time the first-time flag changes.
            queryActionActivationEvents().filterSuccess().flatMapLatest { event ->
                firstTimeSource().map { isFirstTime -> ActivationEvent(event, isFirstTime) }
            }
        }, createEventFlow(), false)
    }

    override fun showActionDetails(actionId: String) {
        launch {
            showActionDetailsUseCase.invoke(
                actionId,
                ActionDetailsSource.ActionDetailsRelatedActionsSource
            )
        }
    }

    override fun onTextEntered(category: String) {
        navigate {
            it.showActionsForCategory(category)
        }
    }

    override fun onCategorySelected(externalLink: ExternalLink) {
        navigate {
            it.openUrl(externalLink.url)
        }
    }

    override fun onLeafSelected(product: Product) {
        navigate {
            it.showProduct(product)
        }
    }

    override fun onStatusSelected(video: Video) {
        navigate {
            it.openUrl(video.url)
        }
    }

    override fun acceptAction() {
        launch {
            // Wrapping the call in track is what drives ProgressState while the activation runs.
            pendingActionState.withTransient {
                activateActionUseCase.invoke(
                    actionId,
                    ActionAddedSource.ActionAddedActionDetailsSource
                )
            }
        }
    }

    override fun onRetry() {
        retry()
    }

    override fun quitAction() {
        launch {
            // Deactivation reports progress through the same tracker as activation.
            pendingActionState.withTransient {
                deactivateActionUseCase.invoke(actionId)
            }
        }
    }

    override fun shareAction() {
        launch {
            shareActionUseCase.invoke(actionId)
        }
    }

    override fun showCompleteActionDialog() {
        launch {
            // Each first() takes a single snapshot, and any failed result throws before the dialog
            // is emitted, so no dialog is shown with partial data.
            val settings = querySettings().first().getOrThrow()
            val action = actionFlow.first().getOrThrow()
            // The impact message depends on the leaf value of the snapshot taken just above.
            val impact = queryImpactMessage(action.leafValue).first().getOrThrow()
            // The status is true when the frequency is listed; the dialog and the completion both
            // receive its negation.
            val status = action.frequency in PaymentFrequencies.frequencies
            acceptEvents.emit(
                DetailsState.ActionActivatedDialog(
                    settings.firstName,
                    action.title,
                    action.leafValue.toString(),
                    impact,
                    status.not(),
                    {
                        launch {
                            // For a listed frequency the flag passed on is always false, whatever
                            // the dialog returns; otherwise it is the dialog's choice.
                            completeActionUseCase.invoke(action.id, status.not() && it)
                        }
                    },
                    ::shareAction,
                )
            )
        }
    }
}
