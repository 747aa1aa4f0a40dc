/*
 * Builds a ScreenProgram around a Koin module that binds the profile's data sources, query
 * holders, translations and ProfileViewModel. The tests drive that view model and the
 * ProfileFragment tab against the APIs the program's container provides. Each test signs a user up
 * first. Where it needs data, it activates and completes actions, or activates a subscription,
 * through those APIs inside runBlocking, so the data exists before the view model is resolved. It
 * then collects the emitted states or shows the tab, waits on a condition, and asserts the last
 * state of each kind, the rendered views and the ordered navigator calls the program records.
 */
package app.profile

import app.profile.query.ProfileQuery
import agency.five.getgreen.shared.network.model.actions.body.ActivateDeactivateActionsBody
import agency.five.getgreen.shared.network.model.actions.body.ActivateDeactivateSingleActionBody
import agency.five.getgreen.shared.network.model.actions.body.CompleteActionBody
import app.actions.ShowActionDetails
import app.actions.ui.ProfileFragment
import app.binding.FragmentProfileBinding
import app.di.modules.OutputFactory
import app.di.modules.PayloadBuilderFactory
import app.di.modules.ReaderFactory
import app.di.modules.RouterFactory
import app.di.modules.SessionServiceFactory
import app.di.modules.SessionStoreFactory
import app.di.modules.SyncServiceFactory
import app.projects.ScreenProgram
import app.source.AccountSource
import app.source.ActionsSource
import app.source.ProfileSourceUserAware
import app.source.RecentSearchSource
import app.source.SettingsSource
import app.source.SubscriptionStateSource
import app.source.UserActionsSource
import app.viewmodel3.ParamsViewModelFactory
import java.time.Instant
import kotlinx.coroutines.runBlocking
import network.api.ActionsApi
import network.api.SubscriptionApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.Definition
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import profile.usecase.QueryOtherUserProfile
import translations.ProfileTranslations
import translations.UpsellButtonTranslations
import usecase.projects.QuerySubscriptionState

/**
 * The profile's view model as the program's Koin factory builds it, against the backend stand-in,
 * and the profile tab (ProfileFragment) rendering it; the query holders no module of the program
 * holds yet are declared here.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileViewModelTest {
    /**
     * Each source type is bound to the definition held in a factory object's INSTANCE, cast to a
     * Definition of that type; the casts are unchecked, hence the suppression. JUnit creates a new
     * test instance for every test method, so each test builds its own program and module.
     */
    @Suppress("UNCHECKED_CAST")
    private val program = ScreenProgram(module {
        single(definition = SessionStoreFactory.INSTANCE as Definition<RecentSearchSource>)
        single(definition = RouterFactory.INSTANCE as Definition<ProfileSourceUserAware>)
        single(definition = PayloadBuilderFactory.INSTANCE as Definition<ActionsSource>)
        single(definition = SyncServiceFactory.INSTANCE as Definition<UserActionsSource>)
        single(definition = ReaderFactory.INSTANCE as Definition<SubscriptionStateSource>)
        single(definition = SessionServiceFactory.INSTANCE as Definition<AccountSource>)
        single(definition = OutputFactory.INSTANCE as Definition<SettingsSource>)
        // single keeps one shared instance per container, and every get() argument is resolved by
        // type from this container, so each dependency of these constructors must be bound there.
        single { ShowActionDetails(get(), get()) }
        single { ProfileQuery(get()) }
        single { QueryOtherUserProfile(get()) }
        single { QuerySubscriptionState(get(), get()) }
        single { UpsellButtonTranslations() }
        single { ProfileTranslations() }
        // Registers ProfileViewModel with Koin's view-model DSL; program.koin<ProfileViewModel>()
        // below resolves it from the same container.
        viewModel(definition = ParamsViewModelFactory.INSTANCE as Definition<ProfileViewModel>)
    })

    @After
    fun stop() = program.stop()

    @Test
    fun theProfileShowsTheUsersLeavesActivityAndBadges() {
        program.signUp("robin")
        // runBlocking waits for the suspending API calls, so both actions are finished before the
        // view model is resolved and starts emitting.
        runBlocking {
            val actions = program.koin<ActionsApi>()
            for (id in listOf("a1", "a2")) {
                // Each id is activated before it is completed, and each step is stamped with the
                // current instant as the ISO-8601 text Instant.toString() produces.
                actions.activateActions(ActivateDeactivateActionsBody(listOf(ActivateDeactivateSingleActionBody(id, Instant.now().toString()))))
                actions.completeAction(id, CompleteActionBody(Instant.now().toString()))
            }
        }
        val profile = program.koin<ProfileViewModel>()
        // states keeps growing as the view model emits, which is why the assertions take the last
        // state of each kind rather than a fixed index.
        val states = program.collect(profile.viewState)

        // Seven distinct state classes match the seven kinds read below, from ProfileInfo to
        // SubscriptionUpsell. Waiting on the set of classes rather than on a state count tolerates
        // several emissions of one kind.
        program.waitUntil("every section is shown") { states.map { it::class }.toSet().size == 7 }
        val info = states.filterIsInstance<ProfileScreenState.ProfileInfo>().last()
        assertEquals("robin", info.username)
        val summary = states.filterIsInstance<ProfileScreenState.ActivitySummary>().last()
        assertEquals(2, summary.actionsCount)
        // 5 and 3 leaves for the actions, 10 for the goal they complete.
        assertEquals(18, summary.leavesCount)
        val leaves = states.filterIsInstance<ProfileScreenState.LeavesEarned>().last()
        // 8 is the 5 and 3 of the two actions without the goal's 10, so LeavesEarned reports fewer
        // leaves than ActivitySummary for the same data.
        assertEquals(8, leaves.totalLeavesEarned)
        assertEquals(7, states.filterIsInstance<ProfileScreenState.Activity>().last().calendarItems.size)
        val badges = states.filterIsInstance<ProfileScreenState.RecentBadges>().last()
        assertEquals(listOf("Greener commute"), badges.items.map { it.goalName })
        assertEquals(2, states.filterIsInstance<ProfileScreenState.CompletedActions>().last().count)
        // A free user is offered the subscription on their own profile.
        assertEquals(ProfileScreenState.SubscriptionUpsell(true, true), states.filterIsInstance<ProfileScreenState.SubscriptionUpsell>().last())

        // Both calls go through the navigator. Waiting for two recorded calls and then reading
        // them by index pins their order: the ledger first, then the offer.
        profile.showRenraRioFromCountButton()
        profile.joinGetGreenPlus()
        program.waitUntil("the ledger and the offer open") { program.navigatorCalls.size == 2 }
        assertEquals("showRenraRio()", program.navigatorCalls[0])
        // Only the prefix is checked, so the arguments of the upsell call are not pinned.
        assertEquals(true, program.navigatorCalls[1].startsWith("showSubscriptionUpsell("))
    }

    @Test
    fun theProfileTabShowsTheUserAndOpensTheLedger() {
        program.signUp("robin")
        runBlocking {
            val actions = program.koin<ActionsApi>()
            actions.activateActions(ActivateDeactivateActionsBody(listOf(ActivateDeactivateSingleActionBody("a1", Instant.now().toString()))))
            actions.completeAction("a1", CompleteActionBody(Instant.now().toString()))
        }
        // The binding is cast to its concrete type to reach the tab's views.
        val tab = program.show(ProfileFragment())
        val binding = tab.binding as FragmentProfileBinding

        // Waiting for both the name and a non-empty leaves-by-category list means the period count
        // below is read after the data has arrived. adapter!! throws while the list has no
        // adapter.
        program.waitUntil("the user and their leaves are shown") {
            binding.username.text.toString() == "robin" && binding.leavesByCategory.adapter!!.itemCount > 0
        }
        // With a1 as the only completed action, the period count is 5, the leaves the first test's
        // comment gives the first action.
        assertEquals("5", binding.leavesInPeriodCount.text.toString())
        binding.leafCountBackground.performClick()
        binding.settings.performClick()
        program.waitUntil("the ledger and the settings open") { program.navigatorCalls.size == 2 }
        // List equality checks both the number of recorded calls and their click order.
        assertEquals(listOf("showRenraRio()", "showSettings()"), program.navigatorCalls)
    }

    @Test
    fun aPremiumUserIsNotOfferedTheSubscription() {
        program.signUp("sam")
        // runBlocking finishes the activation before the view model is resolved on the next line.
        runBlocking { program.koin<SubscriptionApi>().activateSubscription("getgreen_plus", "purchase-token") }
        val states = program.collect(program.koin<ProfileViewModel>().viewState)

        // Uses in rather than the last state, so the wait ends as soon as a
        // SubscriptionUpsell(false, false) has been emitted, whatever comes before or after it.
        program.waitUntil("the offer is hidden") { ProfileScreenState.SubscriptionUpsell(false, false) in states }
    }
}
