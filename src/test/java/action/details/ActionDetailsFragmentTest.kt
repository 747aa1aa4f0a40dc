/*
 * Drives ActionDetailsFragment under Robolectric, with a freshly signed-up user and the details
 * view model supplied by a Koin factory. Each test opens the screen for one action id and uses
 * awaitUntil to wait for the asynchronous loading to fill the binding or adapters. It then checks
 * the rendered texts and lists, or the active actions that the actions API reports. Saving and
 * quitting go through the save button, and the kind of dialog the fragment holds tells when each
 * step has finished.
 */
package action.details

import agency.five.getgreen.androidApp.view.dialog.ActionTwoOptionsDialogView
import android.view.View
import androidx.core.os.bundleOf
import app.binding.ActionDetailsBinding
import app.details.ActionDetailsViewModel
import app.explore.TestProgram
import app.items.ActionItem
import app.items.CategoryItem
import app.items.ProductItem
import app.viewmodel3.ActionDetailViewModelFactory
import eco.getgreen.R
import kotlinx.coroutines.runBlocking
import network.api.ActionsApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.definition.Definition
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Action details screen with its Koin factory, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ActionDetailsFragmentTest {
    private val program = TestProgram()

    @Suppress("UNCHECKED_CAST")
    @Before
    fun start() {
        // The factory object is cast to a Koin Definition so that Koin can build an
        // ActionDetailsViewModel whenever the fragment asks for one.
        program.start(module { factory(definition = ActionDetailViewModelFactory.INSTANCE as Definition<ActionDetailsViewModel>) })
        program.signUp()
    }

    @After
    fun stop() = program.stop()

    @Test
    fun openingAnActionShowsItsDetails() {
        // ACTION_ID_KEY selects the action the screen loads; a4 has similar actions, related
        // products and a category, so all three adapters fill.
        val details = program.show(ActionDetailsFragment(), bundleOf("ACTION_ID_KEY" to "a4"))
        // The binding and adapter properties are read through their general types, so each one is
        // cast to the concrete type this screen uses.
        val binding = details.binding as ActionDetailsBinding
        val similar = details.similarActionsAdapter.value as ProjectAdapter
        val products = details.relatedProductsAdapter.value as ActionsInCategoryAdapter
        val categories = details.categoriesAdapter.value as CategoryAdapter
        // Waits on all four at once because the title and each adapter fill independently;
        // asserting after the title alone could still see empty lists.
        program.awaitUntil { binding.title.text.isNotEmpty() && similar.itemCount > 0 && products.itemCount > 0 && categories.itemCount > 0 }

        assertEquals("Switch to LED bulbs", binding.title.text.toString())
        assertEquals("10", binding.leafCount.text.toString())
        assertEquals("Replace your old light bulbs with LEDs.", binding.description.text.toString())
        assertEquals(listOf("a5"), similar.currentList.map { (it as ActionItem).id })
        assertEquals(listOf("LED bulb pack"), products.currentList.map { (it as ProductItem).product.title })
        assertEquals(listOf("Energy"), categories.currentList.map { (it as CategoryItem).category.name })
        // An action without videos hides its watch section.
        program.awaitUntil { binding.watch.root.visibility == View.GONE }
    }

    @Test
    fun tappingALearnMoreLinkOpensItsUrl() {
        val details = program.show(ActionDetailsFragment(), bundleOf("ACTION_ID_KEY" to "a3"))
        val links = (details.binding as ActionDetailsBinding).learnMore.items
        // The learn-more rows appear only after loading, so the click waits for at least one
        // child.
        program.awaitUntil { links.childCount > 0 }

        links.getChildAt(0).performClick()

        // The expected navigation is built on the backend's base URL, the same base that the
        // link's URL is built on.
        program.awaitUntil { "openUrl(${program.backend.baseUrl()}/static/links/recipes.html)" in program.navigations }
    }

    @Test
    fun savingAnActionActivatesItAndTheScreenShowsItSaved() {
        val details = program.show(ActionDetailsFragment(), bundleOf("ACTION_ID_KEY" to "a5"))
        val binding = details.binding as ActionDetailsBinding
        // The test waits until the fragment holds a dialog before checking the initial unfilled
        // save icon.
        program.awaitUntil { details.activeDialog != null }
        assertEquals(R.drawable.ic_save, shadowOf(binding.save.drawable).createdFromResId)

        binding.save.performClick()

        // The dialog changing to the two-options kind signals that the save has finished; by then
        // the icon has switched to the filled drawable.
        program.awaitUntil { details.activeDialog is ActionTwoOptionsDialogView }
        assertEquals(R.drawable.ic_save_filled, shadowOf(binding.save.drawable).createdFromResId)
        // runBlocking calls the suspending API from the test thread to read which actions the
        // server now records as active.
        val active = runBlocking { program.get<ActionsApi>().getActiveActions().items.map { it.action.id } }
        assertEquals(listOf("a5"), active)
        // The first save also offers the saved dialog once, and marks it seen.
        assertTrue(program.savedDialogSeen.observeActions().value)
    }

    @Test
    fun quittingASavedActionDeactivatesIt() {
        val details = program.show(ActionDetailsFragment(), bundleOf("ACTION_ID_KEY" to "a5"))
        val binding = details.binding as ActionDetailsBinding
        program.awaitUntil { details.activeDialog != null }
        binding.save.performClick()
        program.awaitUntil { details.activeDialog is ActionTwoOptionsDialogView }

        // A second tap on the save button of an already saved action quits it.
        binding.save.performClick()

        // The two-options dialog going away marks the quit as done, after which the server reports
        // no active actions at all.
        program.awaitUntil { details.activeDialog !is ActionTwoOptionsDialogView }
        assertEquals(emptyList<String>(), runBlocking { program.get<ActionsApi>().getActiveActions().items })
    }
}
