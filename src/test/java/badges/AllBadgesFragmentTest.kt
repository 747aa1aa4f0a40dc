/*
 * Starts the shared TestProgram with one extra module that binds GoalsViewModelBase to
 * ScheduleViewModelFactory. It signs a user up, completes three actions through ActionsApi and
 * shows AllBadgesFragment. The badge list should hold only the goal whose actions are all done,
 * with a completed count of one, and the back button should reach the navigator.
 */
package badges

import agency.five.getgreen.shared.network.model.actions.body.CompleteActionBody
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.badges.GoalsViewModelBase
import app.core3.BadgeAdapter
import app.explore.TestProgram
import app.items.BadgeGoalItem
import app.viewmodel3.ScheduleViewModelFactory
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
 * The all-badges screen, its view model built by the program's Koin factory over the goals the
 * backend stand-in serves.
 */
@RunWith(RobolectricTestRunner::class)
class AllBadgesFragmentTest {
    private val program = TestProgram()

    @After
    fun stop() = program.stop()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun onlyACompletedGoalShowsItsBadgeAndBackGoesBack() {
        // The unchecked cast lets the factory's definition stand for the view model's, so Koin
        // builds the fragment's GoalsViewModelBase through it.
        program.start(module { viewModel(definition = ScheduleViewModelFactory.INSTANCE as Definition<GoalsViewModelBase>) })
        program.signUp()
        runBlocking {
            val actions = program.get<ActionsApi>()
            // Both actions of "Greener commute", one of "Energy saver".
            for (id in listOf("a1", "a2", "a4")) actions.completeAction(id, CompleteActionBody(Instant.now().toString()))
        }

        val view = program.show(AllBadgesFragment()).requireView()
        assertEquals("Badges", view.findViewById<TextView>(R.id.title)!!.text.toString())
        val adapter = view.findViewById<RecyclerView>(R.id.items)!!.adapter as BadgeAdapter
        // The list fills once the goals arrive, so the wait runs until the adapter holds exactly
        // one item. Energy saver, with one action left, is not among them.
        program.awaitUntil { adapter.itemCount == 1 }
        val badge = adapter.currentList[0] as BadgeGoalItem
        assertEquals("Greener commute", badge.goalName)
        assertEquals(1, badge.completedCount)

        view.findViewById<View>(R.id.back)!!.performClick()
        program.awaitUntil { "goBack()" in program.navigations }
    }
}
