/*
 * Drives the details screen for the one action identified by actionId. Most screen pieces are
 * registered as replayed states built from one shared action flow; the others come from active
 * actions, products, similar actions, categories, the pending-call channel or the dialog event
 * flow. Two entries, Empty and ActionActivatedDialog, are registered as one-off events instead.
 * User commands navigate, launch use cases, or emit a dialog into acceptEvents. Activation and
 * deactivation run through pendingActionState, whose observation feeds the Transient state.
 */
package app.details

import ui.ColorUtils
import app.actions.ActivateAction
import app.actions.CompleteAction
import app.actions.DeactivateAction
import app.actions.GoalActionsUseCase
import app.actions.HomeActionsUseCase
import app.actions.QueryActionInvoker
import app.actions.ShareAction
import app.actions.ShowActionDetails
import app.actions.ActionFlowUseCase
import app.actions.BudgetActionsUseCase
import app.analytics.AnalyticsEvent.EntityEvent.ActionEvent.ActionAddedEvent.ActionAddedSource.ActionAddedActionDetailsSource
import app.analytics.AnalyticsEvent.ScreenEvent.ActionDetailsScreenEvent.ActionDetailsSource.ActionDetailsRelatedActionsSource
import app.domain.Action
import app.domain.Category
import app.domain.ExternalLink
import app.domain.PaymentFrequencies
import app.domain.Product
import app.domain.Video
import app.source.ActionsStore
import app.partners.query.PartnerByIdQuery
import app.categories.CategoriesQuery
import app.network.NetworkStatePublisher
import app.routing.RoutingActionsDispatcher
import app.coroutines.asResult
import app.coroutines.combineResults
import app.coroutines.filterSuccess
import app.diagnostics3.ActionChannel
import app.products.ProductsByIdsQuery
import impact.ImpactMessageQuery
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import usecase.settings.SettingsQuery

/**
 * Constructor parameters without val, such as the query use cases, the store and the publishers,
 * are used only while building flows in init.
 */
class ActionDetailsViewModelImpl internal constructor(
    internal val actionId: String,
    internal val activateActionUseCase: ActivateAction,
    private val deactivateActionUseCase: DeactivateAction,
    internal val completeActionUseCase: CompleteAction,
    private val querySettings: SettingsQuery,
    internal val queryImpactMessage: ImpactMessageQuery,
    private val shareActionUseCase: ShareAction,
    private val showActionDetailsUseCase: ShowActionDetails,
    internal val queryPartnerById: PartnerByIdQuery,
    queryActiveActions: BudgetActionsUseCase,
    queryProductsByIds: ProductsByIdsQuery,
    queryAction: HomeActionsUseCase,
    queryActionsByIds: ActionFlowUseCase,
    queryActionActivationEvents: GoalActionsUseCase,
    queryCategories: CategoriesQuery,
    firstTimeSource: ActionsStore,
    routingActionsDispatcher: RoutingActionsDispatcher,
    networkStatePublisher: NetworkStatePublisher
) : ActionDetailsViewModel(routingActionsDispatcher, networkStatePublisher) {
    /**
     * Wraps the activate and deactivate calls; observe() on it is the source of the Transient
     * state.
     */
    internal val pendingActionState = ActionChannel()
    /**
     * The invoker is called once to get the action result flow, which then goes through
     * ColorUtils.shareFlowEagerly. Every action-based state and showCompleteActionDialog read this
     * one property.
     */
    internal val actionFlow = QueryActionInvoker(queryAction, actionId)().let(ColorUtils::shareFlowEagerly)

    /**
     * Written only by showCompleteActionDialog and read as the Dialog2 state, so a dialog emitted
     * before the screen subscribes is still replayed.
     */
    internal val acceptEvents = ColorUtils.createEventFlow<DetailsState.Dialog2>()
    /**
     * Source of the Empty event entry below.
     */
    internal val navigationEvents = ColorUtils.createEventFlow<Any>()

    /**
     * Feeds the SaveActionButton state, which is derived from the active actions rather than from
     * the single action.
     */
    internal val activeActionsFlow = queryActiveActions.actionsSource.activeActions.let(ColorUtils::shareFlowEagerly)

    /**
     * Each registerState call takes a state type, a builder for its flow, a buffer and a flag. For
     * states the buffer is MutableSharedFlow(replay = 1, extraBufferCapacity = 1, DROP_OLDEST), so
     * emitting never suspends and a slow collector skips to the newest value.
     */
    init {
        // State flows keep the latest value for new subscribers
        registerState(DetailsState.ActionDetails::class, {
            // The helper receives the flow builder's collector, so whatever it emits from
            // actionFlow becomes the ActionDetails state.
            flow { ActionMapResult(actionFlow)(this) }
        }, MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST), true)
        registerState(DetailsState.PartnerImage::class, {
            // transformLatest drops the partner query of an earlier emission when the action
            // changes; a failed action becomes a failed partner image.
            actionFlow.transformLatest { FlatMapLatestResultContinuation(this@ActionDetailsViewModelImpl)(this, it) }
        }, MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST), true)
        registerState(DetailsState.LearnMore::class, {
            // Same pattern: the mapper emits LearnMore values into this builder from actionFlow
            // and this view model.
            flow { ActionDetailsFlowMapper(actionFlow, this@ActionDetailsViewModelImpl)(this) }
        }, MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST), true)
        registerState(DetailsState.Watch::class, {
            // Watch is built like LearnMore, through the list mapper.
            flow { ActionDetailsListFlowMapper(actionFlow, this@ActionDetailsViewModelImpl)(this) }
        }, MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST), true)
        registerState(DetailsState.Related::class, {
            // As with the partner, each new action replaces the product query, and a failed action
            // result is passed on.
            val products = actionFlow.transformLatest { ActionDetailsFlatMapLatest(queryProductsByIds)(this, it) }
            // The mapper reads the per-action product results rather than actionFlow directly.
            flow { ActionDetailsMapLambda(products, this@ActionDetailsViewModelImpl)(this) }
        }, MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST), true)
        registerState(DetailsState.SimilarActions::class, {
            // Similar actions are looked up again, replacing the previous lookup, whenever the
            // action emits.
            val similar = actionFlow.transformLatest { ActionDetailsFlatMapLambda2(queryActionsByIds)(this, it) }
            // Similar-action results from the flow above are turned into the SimilarActions state.
            flow { ActionDetailsListMapLambda(similar, this@ActionDetailsViewModelImpl)(this) }
        }, MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST), true)
        registerState(DetailsState.SaveActionButton::class, {
            // The save button state is driven by activeActionsFlow, not by actionFlow.
            flow { ActionDetailsContainsMapLambda(activeActionsFlow, this@ActionDetailsViewModelImpl)(this) }
        }, MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST), true)
        registerState(DetailsState.Dialog2::class, {
            // The dialog events are wrapped as results to fit the same state machinery as the
            // query-based entries.
            acceptEvents.asResult()
        }, MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST), true)
        registerState(DetailsState.Transient::class, {
            // Each value observed on the pending-call channel passes through ActionSuccessFlow
            // before being wrapped as a result.
            ActionSuccessFlow(pendingActionState.observe()).asResult()
        }, MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST), true)
        registerState(DetailsState.Categories::class, {
            // combineResults hands over untyped values, so the mapper and both arguments are cast.
            // The casts are unchecked at runtime.
            @Suppress("UNCHECKED_CAST")
            val toCategories = CategoriesViewStateMapper(this) as suspend (Action, List<Category>) -> DetailsState.Categories
            @Suppress("UNCHECKED_CAST")
            combineResults(actionFlow, queryCategories.source.recentItems) { action, categories ->
                toCategories(action as Action, categories as List<Category>)
            } as Flow<Result<DetailsState.Categories>>
        }, MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST), true)
        registerState(DetailsState.ActionImpact::class, {
            flow { ActionDetailsMapResultLambda(actionFlow, this@ActionDetailsViewModelImpl)(this) }
        }, MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST), true)

        // Events use a plain event flow
        registerState(DetailsState.Empty::class, {
            // The false flag and the event flow buffer keep these one-off events apart from the
            // replayed states above.
            SuccessFlow(navigationEvents).asResult()
        }, ColorUtils.createEventFlow(), false)
        registerState(DetailsState.ActionActivatedDialog::class, {
            // Only successful activation events pass, and for each the saved dialog is offered
            // while the store's flag allows it.
            queryActionActivationEvents.actionsSource.actionActivatedEvents.filterSuccess()
                .transformLatest { ActionDetailsFlatMapLambda(this@ActionDetailsViewModelImpl, firstTimeSource)(this, it) }
        }, ColorUtils.createEventFlow(), false)
    }

    /**
     * Opens another action's details, tagged with the related-actions analytics source.
     */
    override fun showActionDetails(actionId: String) {
        launch {
            showActionDetailsUseCase.invoke(
                actionId,
                ActionDetailsRelatedActionsSource.INSTANCE
            )
        }
    }

    /**
     * Navigation goes through the routing dispatcher passed to the base class.
     */
    override fun showActionsInCategory(category: String) {
        navigate {
            it.showActionsForCategory(category)
        }
    }

    /**
     * External links and videos both end in openUrl with their url.
     */
    override fun showExternalLink(externalLink: ExternalLink) {
        navigate {
            it.openUrl(externalLink.url)
        }
    }

    override fun showProduct(product: Product) {
        navigate {
            it.showProduct(product)
        }
    }

    override fun showVideo(video: Video) {
        navigate {
            it.openUrl(video.url)
        }
    }

    /**
     * Activation runs inside withTransient, so the Transient state observes this pending call. The
     * added-from-details source is passed for analytics.
     */
    override fun acceptAction() {
        launch {
            pendingActionState.withTransient {
                activateActionUseCase.invoke(
                    actionId,
                    ActionAddedActionDetailsSource.INSTANCE
                )
            }
        }
    }

    override fun closeDetails() {
        goBack()
    }

    /**
     * Mirrors acceptAction for deactivation, through the same channel.
     */
    override fun quitAction() {
        launch {
            pendingActionState.withTransient {
                deactivateActionUseCase.invoke(actionId)
            }
        }
    }

    /**
     * Also passed as the share callback of the completion dialog.
     */
    override fun shareAction() {
        launch {
            shareActionUseCase.invoke(actionId)
        }
    }

    /**
     * Reads the current settings, action and impact once each through first(). A failed result
     * makes getOrThrow throw inside the launched job, so no dialog is emitted. The impact lookup
     * needs action.leafValue, so it must follow the action read.
     */
    override fun showCompleteActionDialog() {
        launch {
            val settings = querySettings().first().getOrThrow()
            val action = actionFlow.first().getOrThrow()
            val impact = queryImpactMessage(action.leafValue).first().getOrThrow()
            // status is true when the action's frequency is in PaymentFrequencies.frequencies. The
            // dialog receives its negation.
            val status = action.frequency in PaymentFrequencies.frequencies
            acceptEvents.emit(
                DetailsState.Dialog2.Show(
                    settings.firstName,
                    action.title,
                    action.leafValue.toString(),
                    impact,
                    status.not(),
                    {
                        launch {
                            // The flag passed to complete is true only if the frequency is outside
                            // the set and the callback's argument is true. For example, if the
                            // frequency is in the set, status is true and the flag is false
                            // whatever the user picked.
                            complete(action.id, status.not() && it)
                        }
                    },
                    ::shareAction,
                )
            )
        }
    }
}
