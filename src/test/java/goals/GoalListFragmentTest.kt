package goals

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.explore.TestProgram
import app.goals.ui.ActionListAdapter
import app.items.GoalItem
import app.viewmodel3.CheckoutViewModelFactory
import eco.getgreen.R
import goallist.GoalListViewModel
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
    fun everyGoalIsListedAndACardOpensItsDetails() {
        program.start(module { viewModel(definition = CheckoutViewModelFactory.INSTANCE as Definition<GoalListViewModel>) })
        program.signUp()

        val items = program.show(GoalListFragment()).requireView().findViewById<RecyclerView>(R.id.items)!!
        val adapter = items.adapter as ActionListAdapter
        program.awaitUntil { adapter.itemCount == 3 }
        assertEquals(listOf("Greener commute", "Energy saver", "Low-waste kitchen"), adapter.currentList.map { (it as GoalItem).goal.name })

        items.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        items.layout(0, 0, 1080, 2000)
        items.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.card_view)!!.performClick()
        program.awaitUntil { "showGoalDetails(g2)" in program.navigations }
    }
}
