/*
 * Shows the earned-leaves ledger fragment through ScreenProgram. Its Koin module is extended here
 * with source definitions taken from factory objects, the query and translation holders they feed,
 * and the ledger view model. A test signs a user up, may activate and complete an action through
 * ActionsApi, then shows the fragment and waits on its list and header. The list is measured and
 * laid out by hand before its rows are read.
 */
package app.ledger

import agency.five.getgreen.shared.network.model.actions.body.ActivateDeactivateActionsBody
import agency.five.getgreen.shared.network.model.actions.body.ActivateDeactivateSingleActionBody
import agency.five.getgreen.shared.network.model.actions.body.CompleteActionBody
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.actions.ProfileSourceHolder
import app.binding.LedgerActionItemBinding
import app.di.modules.ConfigFactory
import app.di.modules.OutputFactory
import app.di.modules.ReaderFactory
import app.di.modules.RouterFactory
import app.di.modules.SessionServiceFactory
import app.di.modules.SessionStoreFactory
import app.projects.ScreenProgram
import app.renrario.LedgerViewModel
import app.source.AccountSource
import app.source.ProfileSourceUserAware
import app.source.ProjectTiersSource
import app.source.RecentSearchSource
import app.source.SettingsSource
import app.source.SubscriptionStateSource
import app.viewmodel3.ProfileViewModelFactory2
import eco.getgreen.R
import impact.ImpactMessageQuery
import java.time.Instant
import kotlinx.coroutines.runBlocking
import ledger.QueryEarnedLeavesLedger
import network.api.ActionsApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.Definition
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import translations.UpsellButtonTranslations
import usecase.projects.QuerySubscriptionState

/**
 * The earned-leaves ledger, its view model built by the program's Koin factory against the backend
 * stand-in; the query holders no module of the program holds yet are declared here.
 */
@RunWith(RobolectricTestRunner::class)
class LedgerScreenTest {
    /**
     * Each factory object is registered as the source type that the holders below ask for. The
     * casts are unchecked, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    private val program = ScreenProgram(module {
        single(definition = SessionStoreFactory.INSTANCE as Definition<RecentSearchSource>)
        single(definition = RouterFactory.INSTANCE as Definition<ProfileSourceUserAware>)
        single(definition = ConfigFactory.INSTANCE as Definition<ProjectTiersSource>)
        single(definition = ReaderFactory.INSTANCE as Definition<SubscriptionStateSource>)
        single(definition = SessionServiceFactory.INSTANCE as Definition<AccountSource>)
        single(definition = OutputFactory.INSTANCE as Definition<SettingsSource>)
        // These holders take their constructor arguments from the definitions above, resolved by
        // Koin when each one is first needed.
        single { ProfileSourceHolder(get()) }
        single { ImpactMessageQuery(get()) }
        single { QueryEarnedLeavesLedger(get()) }
        single { QuerySubscriptionState(get(), get()) }
        single { UpsellButtonTranslations() }
        // ProfileViewModelFactory2's definition is registered as the LedgerViewModel.
        viewModel(definition = ProfileViewModelFactory2.INSTANCE as Definition<LedgerViewModel>)
    })

    @After
    fun stop() = program.stop()

    @Test
    fun theLedgerListsTheLeavesEarnedByACompletedAction() {
        // Sign-up comes first, so the API calls below are made for that user.
        program.signUp("robin")
        // runBlocking waits for both calls, so the completion exists before the fragment loads.
        runBlocking {
            val actions = program.koin<ActionsApi>()
            // The action is activated and then completed, both stamped with the current time, and
            // the completion is the entry the ledger is expected to list.
            actions.activateActions(ActivateDeactivateActionsBody(listOf(ActivateDeactivateSingleActionBody("a1", Instant.now().toString()))))
            actions.completeAction("a1", CompleteActionBody(Instant.now().toString()))
        }

        val ledger = program.show(LedgerFragment())

        val view = ledger.requireView()
        val items = view.findViewById<RecyclerView>(R.id.items)!!
        // The adapter fills later, so the test waits for one entry before laying the list out.
        program.waitUntil("the entry is listed") { items.adapter!!.itemCount == 1 }
        // A fixed area of 1080 by 2000 pixels gives the first row a laid-out holder.
        items.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        items.layout(0, 0, 1080, 2000)
        val row = (items.findViewHolderForAdapterPosition(0) as LedgerViewHolder.LeafEntryHolder).binding as LedgerActionItemBinding
        assertEquals("Bike to work", row.titleText.text.toString())
        assertEquals("5", row.leafCount.text.toString())
        // The header total is waited on separately from the list.
        program.waitUntil("the header shows the leaf total") { view.findViewById<TextView>(R.id.leaf_count)!!.text.toString() == "5" }
        assertEquals("Welcome! Every action you complete earns leaves for the planet.", view.findViewById<TextView>(R.id.impact)!!.text.toString())

        view.findViewById<View>(R.id.back)!!.performClick()
        // The back button reaches the navigator, which records the call as goBack().
        program.waitUntil("back is pressed") { "goBack()" in program.navigatorCalls }
    }

    @Test
    fun aNewUsersLedgerIsEmpty() {
        program.signUp("kim")
        val ledger = program.show(LedgerFragment())

        val view = ledger.requireView()
        // A new user has no completions, so the header shows 0 and the list has no entries.
        program.waitUntil("the header shows no leaves") { view.findViewById<TextView>(R.id.leaf_count)!!.text.toString() == "0" }
        assertEquals(0, view.findViewById<RecyclerView>(R.id.items)!!.adapter!!.itemCount)
    }
}
