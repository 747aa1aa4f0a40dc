/*
 * Robolectric tests for ActionsFragment. Each test calls start(), signs up, shows the fragment
 * with a bundle that picks the list kind, and then waits on its ActionsAdapter before checking the
 * items, the title and the filter labels. One test opens a row to check navigation. The other
 * activates actions through UserActionsSource before showing the saved list, then switches its
 * filter.
 */
package app.actions2

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentListBinding
import app.explore.TestProgram
import app.items.ActionItem
import app.screens.ScreenModules
import app.source.UserActionsSource
import eco.getgreen.R
import explore.ExploreTranslations
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import kotlinx.coroutines.flow.first
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * The actions list screen, its view model built by the program's view-model module, over the
 * actions the backend stand-in serves. The list's use case and the titles have no module in the
 * build yet, so they are declared here.
 */
@RunWith(RobolectricTestRunner::class)
class ActionsFragmentTest {
    private val program = TestProgram()

    @After
    fun stop() = program.stop()

    /**
     * Called first in each test, before signUp. The single gives every lookup in the program the
     * same ExploreTranslations.
     */
    private fun start() = program.start(ScreenModules.module, module {
        single { ExploreTranslations() }
    })

    @Test
    fun aCategoryListShowsItsActionsAndARowOpensItsDetails() {
        start()
        program.signUp()

        // The type key "Energy" with an empty id array yields a4 and a5, and sets "Energy" as the
        // screen title.
        val fragment = program.show(ActionsFragment(), bundleOf("ACTIONS_LIST_TYPE_KEY" to "Energy", "ACTIONS_LIST_KEY" to arrayOf<String>()))
        val adapter = fragment.adapter.value as ActionsAdapter
        program.awaitUntil { adapter.itemCount == 2 }
        assertEquals(listOf("a4", "a5"), adapter.currentList.map { (it as ActionItem).id })
        assertEquals("Energy", (fragment.binding as FragmentListBinding).title.text.toString())

        val items = fragment.requireView().findViewById<RecyclerView>(R.id.items)!!
        // Measuring and laying out at 1080×2000 makes the RecyclerView create row holders. Without
        // this, findViewHolderForAdapterPosition(1) returns null and the !! check fails.
        items.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        items.layout(0, 0, 1080, 2000)
        items.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        program.awaitUntil { "showActionDetails(a5)" in program.navigations }
    }

    @Test
    fun theSavedListShowsTheChosenKindOfActiveActionsWithTheCountOfEach() {
        start()
        program.signUp()
        runBlocking {
            // Activates a4, a1 and a6 one at a time. Judging by the later counts, a4 is one-time,
            // while a1 and a6 are repeating.
            listOf("a4", "a1", "a6").forEach { id ->
                program.get<UserActionsSource>().activate(id)
                // The next activation builds on the active list that includes this one.
                program.get<UserActionsSource>().getActiveActions().first { list -> list.getOrNull().orEmpty().any { it.id == id } }
            }
        }

        // "SAVED" comes without an id array; the list is drawn from the user's active actions.
        val fragment = program.show(ActionsFragment(), bundleOf("ACTIONS_LIST_TYPE_KEY" to "SAVED"))
        val adapter = fragment.adapter.value as ActionsAdapter
        val binding = fragment.binding as FragmentListBinding
        // The item list and the filter labels update separately, so the test waits for both
        // conditions. Until the filter is switched, only the single one-time action shows.
        program.awaitUntil { adapter.itemCount == 1 && binding.repeatingActionsFilter.text.toString() == "Repeating actions (2)" }
        assertEquals("a4", (adapter.currentList.single() as ActionItem).id)
        assertEquals("One-time actions (1)", binding.oneTimeActionsFilter.text.toString())
        assertEquals("Repeating actions (2)", binding.repeatingActionsFilter.text.toString())

        // Switching to the repeating filter swaps in a1 and a6. They are compared as a set because
        // their order is not asserted.
        binding.repeatingActionsFilter.performClick()
        program.awaitUntil { adapter.itemCount == 2 }
        assertEquals(setOf("a1", "a6"), adapter.currentList.map { (it as ActionItem).id }.toSet())
        assertEquals(true, binding.repeatingActionsFilter.isSelected)
    }
}
