/*
 * Opens GoalDetailsFragment for a goal id, with the goal view model supplied by a Koin factory and
 * a signed-up user, and checks what the screen renders and what starting one of its actions does.
 * The show helper waits until both the title and the action list are filled, so each test begins
 * on a loaded screen.
 */
package action.details

import android.view.View
import androidx.core.os.bundleOf
import app.binding.FragmentGoalDetailsBinding
import app.details.RoutingPresenter
import app.explore.TestProgram
import app.items.GoalActionItem
import app.viewmodel3.GoalDetailViewModelFactory
import eco.getgreen.R
import kotlinx.coroutines.runBlocking
import network.api.ActionsApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.definition.Definition
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** The goal details screen with its Koin factory, against the backend stand-in's seeded goals. */
@RunWith(RobolectricTestRunner::class)
class GoalDetailsFragmentTest {
    private val program = TestProgram()

    @Suppress("UNCHECKED_CAST")
    @Before
    fun start() {
        // The factory object is cast to a Koin Definition of RoutingPresenter so that Koin can
        // build the goal screen's view model on request.
        program.start(module {
            factory(definition = GoalDetailViewModelFactory.INSTANCE as Definition<RoutingPresenter>)
        })
        program.signUp()
    }

    @After
    fun stop() = program.stop()

    /**
     * Returns the binding and adapter as a pair, so a test can destructure them or ignore one with
     * an underscore.
     */
    private fun show(goalId: String): Pair<FragmentGoalDetailsBinding, ActionItemAdapter> {
        val details = program.show(GoalDetailsFragment(), bundleOf("GOAL_ID_KEY" to goalId))
        val adapter = details.adapter.value as ActionItemAdapter
        val binding = details.binding as FragmentGoalDetailsBinding
        program.awaitUntil { binding.title.text.isNotEmpty() && adapter.itemCount > 0 }
        return binding to adapter
    }

    @Test
    fun aGoalShowsItsNameAndActions() {
        val (binding, adapter) = show("g2")

        assertEquals("Energy saver", binding.title.text.toString())
        assertEquals("Use less energy at home.", binding.description.text.toString())
        assertEquals(listOf("Switch to LED bulbs", "Install a smart thermostat"), adapter.currentList.map { (it as GoalActionItem).action.title })
        // None of g2's two actions is complete yet, so the label reads zero of two.
        assertEquals("0 of 2 actions completed", binding.completedActionsLabel.text.toString())
    }

    @Test
    fun startingAnActionOfTheGoalActivatesIt() {
        val (binding, _) = show("g1")
        // Measuring and laying out the list by hand at a fixed size creates its view holders, so
        // the holder at position 1 can be found below.
        binding.actions.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        binding.actions.layout(0, 0, 1080, 2000)

        // Position 1 holds the goal's second action; clicking its activate button starts that
        // action.
        binding.actions.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.activate_action)!!.performClick()

        // Polls the actions API until a2 is the only active action, which shows that the click
        // reached the server.
        program.awaitUntil { runBlocking { program.get<ActionsApi>().getActiveActions().items.map { it.action.id } } == listOf("a2") }
    }
}
