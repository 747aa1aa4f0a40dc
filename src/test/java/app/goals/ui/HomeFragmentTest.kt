/*
 * Drives the home tab end to end. Actions are activated through the program's use case before the
 * fragment opens, and the fragment is attached to a bare activity. Assertions then wait on its
 * views through program.await, whose blocks yield null until the expected text or list appears.
 * Lists are measured and laid out by hand so that each adapter position has a view holder to read.
 * Two tests reach into the fragment's view model to complete or remove an action the way the
 * screen would.
 */
package app.goals.ui

import agency.five.getgreen.androidApp.view.dialog.GenericSimpleDialogView
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.actions.ActivateAction
import app.actions.ui2.CardAdapter
import app.analytics.AnalyticsEvent.EntityEvent.ActionEvent.ActionAddedEvent.ActionAddedSource.ActionAddedHomeSource
import app.binding.ActionCardBinding
import app.binding.ActionItemBinding
import app.home.HomeProgram
import app.home.HomeViewModel
import app.items.ActionItem
import app.recycler.BaseViewHolder
import app.viewmodel3.DashboardViewModelFactory
import databinding.FragmentHomeBinding
import eco.getgreen.R
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.Definition
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The home tab as its fragment shows it in an activity, with its view model from the program's
 * Koin factory and its data from the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private lateinit var program: HomeProgram
    private lateinit var home: HomeFragment
    /**
     * home is set only by open(), so binding can be read only after that.
     */
    private val binding get() = home.binding as FragmentHomeBinding

    @Before
    fun start() {
        @Suppress("UNCHECKED_CAST")
        program = HomeProgram(module { viewModel(definition = DashboardViewModelFactory.INSTANCE as Definition<HomeViewModel>) })
    }

    @After
    fun stop() = program.stop()

    @Test
    fun theHomeTabListsTheUsersActiveActionsAndGoals() {
        // a4 is a one-off action, a1 a daily one; each belongs to a goal.
        activate("a4", "a1")
        open()

        // Nothing has been completed yet, so the total starts at zero.
        program.await { binding.totalLeafCount.text.toString().takeIf { it == "0" } }
        program.await { binding.greeting.text.toString().takeIf { it == "Hi robin!" } }
        // The one-off action lands in the saved list and the daily one in the repeating list, and
        // each list's title carries its count.
        program.await { titles(binding.activeActions).takeIf { it == listOf("Switch to LED bulbs") } }
        assertEquals("Saved actions (1)", binding.activeActionsTitle.text.toString())
        program.await { titles(binding.repeatingActions).takeIf { it == listOf("Bike to work") } }
        assertEquals("Repeating actions (1)", binding.repeatingActionsTitle.text.toString())
        // With a single repeating action, the show-more control stays hidden.
        assertEquals(View.GONE, binding.repeatingActionsShowMore.visibility)
        // The order of the goals is not fixed, so the titles are compared as a set.
        program.await { titles(binding.activeGoals).toSet().takeIf { it == setOf("Greener commute", "Energy saver") } }
        assertEquals(View.VISIBLE, binding.activeGoalsGroup.visibility)
    }

    @Test
    fun completingAnActionFromHomeShowsTheCompletionPopupAndThenTheEarnedLeaves() {
        activate("a4")
        open()
        program.await { titles(binding.activeActions).takeIf { it.isNotEmpty() } }

        (holder(binding.activeActions, 0).binding as ActionCardBinding).completeButton.performClick()
        val popup = home.getActionCompletionDialog()
        program.await { popup.popup.takeIf { it.isShowing } }
        assertEquals("Good job, robin!", popup.binding.greeting.text.toString())
        assertEquals("Switch to LED bulbs", popup.binding.title.text.toString())
        // The popup shows the action's 10 leaves, and the keep control is hidden here, where the
        // action is one-off.
        assertEquals("10", popup.binding.leafCount.text.toString())
        assertEquals(View.GONE, popup.binding.keep.visibility)

        // Only after done does the total reach 10 and the completed one-off action leave the saved
        // list.
        popup.binding.done.performClick()
        program.await { binding.totalLeafCount.text.toString().takeIf { it == "10" } }
        program.await { titles(binding.activeActions).takeIf { it.isEmpty() } }
        assertFalse(popup.popup.isShowing)
    }

    @Test
    fun aRepeatingActionCompletedTwiceInItsPeriodShowsTheAlreadyCompletedNotice() {
        activate("a1")
        open()
        program.await { titles(binding.repeatingActions).takeIf { it.isNotEmpty() } }

        (holder(binding.repeatingActions, 0).binding as ActionItemBinding).root.performClick()
        program.await { binding.totalLeafCount.text.toString().takeIf { it == "5" } }
        // The second completion goes straight to the view model, because the same action completed
        // twice in one period has to be refused.
        home.viewModel.value.let { (it as HomeViewModel).completeAction("a1") }

        val notice = home.genericSimpleDialog.value as GenericSimpleDialogView
        program.await { notice.popup.takeIf { it.isShowing } }
        assertEquals(home.getString(R.string.action_completed_today), notice.binding.text.text.toString())
        // The refused completion adds no leaves to the total.
        assertEquals("5", binding.totalLeafCount.text.toString())
    }

    @Test
    fun aRecommendedActionTheUserIsNotInterestedInLeavesTheListAndTheOthersStay() {
        open()
        val recommended = home.recommendedActionsAdapter.value as CardAdapter
        // At least two recommendations are needed, so one can be removed and at least one left to
        // check.
        val shown = program.await { recommended.currentList.map { (it as ActionItem).id }.takeIf { it.size > 1 } }

        (home.viewModel.value as HomeViewModel).removeAction(shown[1])

        // List minus keeps the other ids in the order they were shown, so the remaining order is
        // checked too.
        program.await { recommended.currentList.map { (it as ActionItem).id }.takeIf { it == shown - shown[1] } }
    }

    /**
     * Runs off the main thread, because each step blocks on the first emission of the active list
     * that holds the id.
     */
    private fun activate(vararg ids: String) = program.runOffMain {
        ids.forEach { id ->
            program.get<ActivateAction>()(id, ActionAddedHomeSource.INSTANCE)
            // The next activation builds on the active list that includes this one.
            program.get<app.source.UserActionsSource>().getActiveActions().first { list -> list.getOrNull().orEmpty().any { it.id == id } }
        }
    }

    private fun open() {
        // setup() takes the activity through create, start and resume. commitNow attaches the
        // fragment at once, so its views exist when open returns.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        home = HomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
    }

    /** The titles the list shows, laid out as the screen lays them out. */
    private fun titles(list: RecyclerView): List<String> {
        // The width is fixed at 1080 pixels and the height is left unspecified, so the list grows
        // to fit every item and each position gets a laid-out holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.adapter!!.itemCount).map { position ->
            val view = holder(list, position).itemView
            // Every row type must carry a view with the title id, or the !! fails.
            view.findViewById<android.widget.TextView>(R.id.title)!!.text.toString()
        }
    }

    /**
     * Only laid-out positions have a holder; for any other position the cast of null fails.
     */
    private fun holder(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position) as BaseViewHolder<*, *>
}
