/*
 * Shows the goal list fragment after sign-up and checks its cards. The adapter lists three goals
 * in a fixed order. The first card shows title, description, bonus leaves and action count, with
 * badges and progress hidden. Once one of its actions is completed, the card swaps to progress
 * bars and a badges line. Clicking the second card records a navigation to that goal's details.
 */
package goals

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.actions.CompleteAction
import app.explore.TestProgram
import app.goals.ui.GoalListAdapter
import app.items.GoalItem
import app.viewmodel3.CheckoutViewModelFactory
import eco.getgreen.R
import goallist.GoalListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.Definition
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * The goal list screen, its view model built by the program's Koin factory over the goals the
 * backend stand-in serves.
 */
@RunWith(RobolectricTestRunner::class)
class GoalListFragmentTest {
    private val program = TestProgram()

    @After
    fun stop() = program.stop()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun everyGoalIsACardThatFollowsItsActionsAndOpensItsDetails() {
        // The factory is cast unchecked to the GoalListViewModel definition, which is why the
        // suppression sits on the test.
        program.start(module { viewModel(definition = CheckoutViewModelFactory.INSTANCE as Definition<GoalListViewModel>) })
        program.signUp()

        val items = program.show(GoalListFragment()).requireView().findViewById<RecyclerView>(R.id.items)!!
        val adapter = items.adapter as GoalListAdapter
        program.awaitUntil { adapter.itemCount == 3 }
        assertEquals(listOf("Greener commute", "Energy saver", "Low-waste kitchen"), adapter.currentList.map { (it as GoalItem).goal.name })
        // card measures and lays out the list before every lookup, so the view holder at that
        // position exists and shows the latest binding.
        fun card(position: Int): View {
            items.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            items.layout(0, 0, 1080, 2000)
            return items.findViewHolderForAdapterPosition(position)!!.itemView
        }
        // Returns null for a view that is not VISIBLE. A visible TextView gives its text and any
        // other visible view gives an empty string, so hidden and shown states compare in one
        // list.
        fun View.shown(id: Int) = findViewById<View>(id)!!.takeIf { it.visibility == View.VISIBLE }?.let { (it as? TextView)?.text?.toString() ?: "" }
        assertEquals(listOf("Greener commute", "Get to work without a car.", "+10 bonus leaves", "2 actions", null, null),
            listOf(R.id.title, R.id.description, R.id.leaf_count, R.id.actions_count, R.id.badges_count, R.id.progress_bars_card).map { card(0).shown(it) })

        // With one of its actions completed, the goal is under way: its card shows its progress (a bar
        // for each action, lit when completed) and the badges line in place of the description and count.
        CoroutineScope(Dispatchers.IO).launch { program.get<CompleteAction>()("a1") }
        // The completion runs on an IO coroutine that is not awaited, so the test waits for the
        // progress card to turn visible instead.
        program.awaitUntil { card(0).shown(R.id.progress_bars_card) != null }
        assertEquals(listOf(null, null, "Earned badges: 0"), listOf(R.id.description, R.id.actions_count, R.id.badges_count).map { card(0).shown(it) })
        // The bars are read in child order through isActivated: the first is lit and the second is
        // not.
        assertEquals(listOf(true, false), card(0).findViewById<ViewGroup>(R.id.progress_bars)!!.let { bars -> (0 until bars.childCount).map { bars.getChildAt(it).isActivated } })

        card(1).findViewById<View>(R.id.card_view)!!.performClick()
        // The recorded navigation shows that the second card belongs to goal g2.
        program.awaitUntil { "showGoalDetails(g2)" in program.navigations }
    }
}
