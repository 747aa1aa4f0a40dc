/*
 * Drives the completed-actions fragment end to end. Each test starts the program with a Koin
 * module that casts a shared factory to the RoutingPresenter definition, then signs up. It
 * completes actions through ActionsApi before the fragment is shown and waits for the
 * ActionAdapter to fill. The first test checks one month header, its single action, and that
 * tapping the action records a details navigation. The second checks grouping by month, newest
 * month first, with each header counting its actions.
 */
package completed

import agency.five.getgreen.shared.network.model.actions.body.ActivateDeactivateActionsBody
import agency.five.getgreen.shared.network.model.actions.body.ActivateDeactivateSingleActionBody
import agency.five.getgreen.shared.network.model.actions.body.CompleteActionBody
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.actions.ui.ActionAdapter
import app.completedactions.RoutingPresenter
import app.explore.TestProgram
import app.items.CompletedActionItem
import app.items.MonthWithCountItem
import app.viewmodel3.SettingsViewModelFactory2
import eco.getgreen.R
import java.time.Instant
import kotlinx.coroutines.runBlocking
import network.api.ActionsApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.Definition
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * The completed-actions screen, its view model built by the program's Koin factory over the
 * backend stand-in's action activity; the use case's holder is declared here.
 */
@RunWith(RobolectricTestRunner::class)
class CompletedActionsFragmentTest {
    private val program = TestProgram()

    @After
    fun stop() = program.stop()

    @Suppress("UNCHECKED_CAST")
    private fun start() = program.start(module {
        // The cast is unchecked, so a factory that builds another type fails when the view model
        // is used, not at this line.
        viewModel(definition = SettingsViewModelFactory2.INSTANCE as Definition<RoutingPresenter>)
    })

    @Test
    fun completedActionsAreListedUnderTheirMonthAndOpenTheirDetails() {
        start()
        program.signUp()
        // runBlocking finishes the calls before the fragment is shown, so its first load already
        // holds the completion.
        runBlocking {
            val actions = program.get<ActionsApi>()
            actions.activateActions(ActivateDeactivateActionsBody(listOf(ActivateDeactivateSingleActionBody("a1", Instant.now().toString()))))
            actions.completeAction("a1", CompleteActionBody(Instant.now().toString()))
        }

        val view = program.show(CompletedActionsFragment()).requireView()
        val items = view.findViewById<RecyclerView>(R.id.items)!!
        val adapter = items.adapter as ActionAdapter
        // The two rows are one month header followed by the one completed action under it.
        program.awaitUntil { adapter.itemCount == 2 }
        val month = adapter.currentList[0] as MonthWithCountItem
        assertEquals(1, month.count)
        assertEquals("Bike to work", (adapter.currentList[1] as CompletedActionItem).completedAction.action.title)

        // The list has no parent to size it here, so it is measured and laid out by hand at 1080
        // by 2000 pixels. Otherwise there may be no view holder to click.
        items.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        items.layout(0, 0, 1080, 2000)
        items.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Routing calls are recorded as text, so the tap is checked by looking for
        // showActionDetails(a1).
        program.awaitUntil { "showActionDetails(a1)" in program.navigations }
    }

    @Test
    fun monthsAreListedNewestFirstEachWithItsCountAndItsActions() {
        start()
        program.signUp()
        runBlocking {
            val actions = program.get<ActionsApi>()
            // All three completions carry explicit timestamps in two different months, and none is
            // activated first.
            actions.completeAction("a1", CompleteActionBody("2024-03-14T12:00:00Z"))
            actions.completeAction("a2", CompleteActionBody("2024-05-02T12:00:00Z"))
            actions.completeAction("a3", CompleteActionBody("2024-05-20T12:00:00Z"))
        }

        val adapter = program.show(CompletedActionsFragment()).requireView().findViewById<RecyclerView>(R.id.items)!!.adapter as ActionAdapter
        // Five rows: two month headers and three actions.
        program.awaitUntil { adapter.itemCount == 5 }
        // Each header becomes its month with its count, and each action becomes its id, so the
        // whole order is compared as strings.
        val rows = adapter.currentList.map { if (it is MonthWithCountItem) "${it.month} (${it.count})" else (it as CompletedActionItem).id }
        assertEquals(listOf("May 2024 (2)", "March 2024 (1)", "a1"), listOf(rows[0], rows[3], rows[4]))
        // The later month's two actions are compared as a set, leaving their order within the
        // month open.
        assertEquals(setOf("a2", "a3"), setOf(rows[1], rows[2]))
    }
}
