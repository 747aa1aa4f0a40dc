/*
 * Robolectric tests for the Explore screen. Each test starts a TestProgram with a Koin module that
 * serves ActionsPresenter from SettingsViewModelFactory.INSTANCE, signs a user up with a partner
 * id and shows ExploreFragment. It then uses awaitUntil to wait for the fragment's adapters or
 * views to fill before asserting. The last test calls the MapExploreResult mappers directly in
 * runBlocking, with no screen. The program is stopped after each test.
 */
package app.actions.ui2

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentExploreBinding
import app.domain.Action
import app.domain.Goal
import app.explore.ActionsPresenter
import app.explore.MapExploreResult3
import app.explore.MapExploreResult4
import app.explore.MapExploreResult5
import app.explore.TestProgram
import app.items.ActionItem
import app.items.CategoryItem
import app.viewmodel3.SettingsViewModelFactory
import eco.getgreen.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.definition.Definition
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** The Explore screen with its Koin factory, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ExploreFragmentTest {
    private val program = TestProgram()

    /**
     * The cast to the generic Definition type cannot be checked at runtime, hence the suppression.
     * As a Koin factory, each lookup of ActionsPresenter runs the definition again.
     */
    @Suppress("UNCHECKED_CAST")
    @Before
    fun start() = program.start(module { factory(definition = SettingsViewModelFactory.INSTANCE as Definition<ActionsPresenter>) })

    @After
    fun stop() = program.stop()

    @Test
    fun exploreListsThePartnersActionsTheActionListsAndTheCategories() {
        program.signUp(partnerId = "p1")
        val explore = program.show(ExploreFragment())
        val categories = explore.categoriesAdapter.value as SimpleItemAdapter
        val partner = explore.partnerActionsAdapter.value as CardAdapter
        val popular = explore.popularActionsAdapter.value as CardAdapter
        // The three lists fill asynchronously, so asserting before five categories and at least
        // one card in each card list arrive would see empty adapters.
        program.awaitUntil { categories.itemCount == 5 && partner.itemCount > 0 && popular.itemCount > 0 }

        val binding = explore.binding as FragmentExploreBinding
        assertEquals("Featured by BrightHome Energy", binding.partnerActionsTitle.text.toString())
        assertEquals(View.VISIBLE, binding.partnerActionsGroup.visibility)
        assertEquals(listOf("a4", "a5", "a7"), partner.currentList.map { (it as ActionItem).id })
        assertEquals(listOf("Transport", "Food", "Energy", "Water", "Waste"),
            categories.currentList.map { (it as CategoryItem).category.name })
        // Five items in the adapter do not yet mean five laid-out child views, so the test waits
        // for the children before reading the first row's text.
        program.awaitUntil { binding.categories.childCount == 5 }
        assertEquals("Transport", binding.categories.getChildAt(0).findViewById<TextView>(R.id.category)!!.text.toString())
    }

    @Test
    fun tappingAnActionCardOpensItsDetails() {
        program.signUp(partnerId = "p1")
        val explore = program.show(ExploreFragment())
        val popular = explore.popularActionsAdapter.value as CardAdapter
        val cards = (explore.binding as FragmentExploreBinding).popularActions
        // Until a child exists, findViewHolderForAdapterPosition(0) returns null and holderAt
        // fails on its !! check.
        program.awaitUntil { cards.childCount > 0 }

        // The id is read before the click, so the expected navigation entry can be built in the
        // "showActionDetails(<id>)" form.
        val first = (popular.currentList.first() as ActionItem).id
        cards.holderAt(0).itemView.findViewById<View>(R.id.card_view)!!.performClick()

        program.awaitUntil { "showActionDetails($first)" in program.navigations }
    }

    @Test
    fun anActionTheUserIsNotInterestedInLeavesTheCardsAndTheOthersStay() {
        program.signUp(partnerId = "p1")
        val explore = program.show(ExploreFragment())
        val partner = explore.partnerActionsAdapter.value as CardAdapter
        // Waits for the full partner list of three (a4, a5, a7), so the removal below is seen as a
        // change from it.
        program.awaitUntil { partner.itemCount == 3 }

        (explore.viewModel.value as ActionsPresenter).remove("a5")

        // Removing a5 leaves the other two cards in their original order.
        program.awaitUntil { partner.currentList.map { (it as ActionItem).id } == listOf("a4", "a7") }
    }

    @Test
    fun aUserWithoutAPartnerSeesNoPartnerSection() {
        // With this partner id, the partner section ends up GONE and its adapter stays empty.
        program.signUp(partnerId = "PT0000")
        val explore = program.show(ExploreFragment())
        val popular = explore.popularActionsAdapter.value as CardAdapter
        // The partner list never fills here, so the popular list is what signals that the screen
        // has loaded.
        program.awaitUntil { popular.itemCount > 0 }

        assertEquals(View.GONE, (explore.binding as FragmentExploreBinding).partnerActionsGroup.visibility)
        assertEquals(0, (explore.partnerActionsAdapter.value as CardAdapter).itemCount)
    }

    @Test
    fun popularListsStopAtEightTrendingListsDoNotAndGoalsShowSixOfTheirFullCount() = runBlocking {
        // The same twelve actions (a1 to a12) feed both list mappers.
        val actions = Result.success((1..12).map { action("a$it") })
        // Each mapper is invoked with the outer flow's collector and emits into it, and first()
        // takes that one Result. Here the popular list keeps a1 to a8, while trending keeps all
        // 12. For goals, 10 in give 6 items with a totalCount of 10.
        val popular = flow { MapExploreResult4(flowOf(actions))(this) }.first().getOrThrow()
        val trending = flow { MapExploreResult3(flowOf(actions))(this) }.first().getOrThrow()
        val goals = flow { MapExploreResult5(flowOf(Result.success((1..10).map { goal("g$it") })))(this) }.first().getOrThrow()

        assertEquals((1..8).map { "a$it" }, popular.items.map { it.id })
        assertEquals(12, trending.items.size)
        assertEquals(6, goals.items.size)
        assertEquals(10, goals.totalCount)
        // A failed source comes out as a failed Result carrying the same message, not as a thrown
        // exception.
        val failure = flow { MapExploreResult4(flowOf(Result.failure<List<Action>>(IllegalStateException("offline"))))(this) }.first()
        assertEquals("offline", failure.exceptionOrNull()?.message)
    }

    /**
     * Throws if no holder exists at that position, for example before layout.
     */
    private fun RecyclerView.holderAt(position: Int) = findViewHolderForAdapterPosition(position)!!

    /**
     * Only the id varies; it fills both the first and third arguments, and every other field is
     * empty or fixed.
     */
    private fun action(id: String) = Action(id, "", id, "", Action.Difficulty.EASY, 1, "", emptyList<String>(), emptyList<String>(),
        emptyList<String>(), emptyList<String>(), ArrayList<Any>(), ArrayList<Any>(), Action.Frequency.ONE_TIME)

    /**
     * Like action(), only the id varies; it fills the first two arguments.
     */
    private fun goal(id: String) = Goal(id, id, "", "", "", 0, emptyList<Any>(), 1, 0)
}
