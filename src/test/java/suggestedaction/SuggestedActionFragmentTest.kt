/*
 * Robolectric tests of SuggestedActionFragment. Before each test, TestProgram starts with
 * SuggestedActionViewModel as a Koin factory from ReportViewModelFactory2 and a user is signed up.
 * Tests read the offered action from the sheet, press its buttons, wait for recorded navigations,
 * and then ask the server through ActionsApi which actions are active.
 */
package suggestedaction

import app.binding.PaywallBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.explore.TestProgram
import app.viewmodel3.ReportViewModelFactory2
import kotlinx.coroutines.runBlocking
import network.api.ActionsApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.definition.Definition
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import suggested.SuggestedActionViewModel

/** The suggested-action interstitial with its Koin factory, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SuggestedActionFragmentTest {
    private val program = TestProgram()
    /**
     * The sheet shows only a title, so this map turns the displayed title back into an action id
     * for comparing with the server's active list.
     */
    private val titles = mapOf(
        "a1" to "Bike to work", "a2" to "Take public transit", "a3" to "Eat a plant-based meal",
        "a4" to "Switch to LED bulbs", "a5" to "Install a smart thermostat", "a6" to "Take a five-minute shower",
        "a7" to "Compost kitchen scraps", "a8" to "Bring reusable bags",
    )

    @Suppress("UNCHECKED_CAST")
    @Before
    fun start() {
        program.start(module { factory(definition = ReportViewModelFactory2.INSTANCE as Definition<SuggestedActionViewModel>) })
        program.signUp()
    }

    @After
    fun stop() = program.stop()

    @Test
    fun theInterstitialOffersASuggestedActionAndAddingItActivatesIt() {
        val sheet = program.show(SuggestedActionFragment())
        val binding = sheet.binding as PaywallBinding
        program.awaitUntil { binding.title.text.isNotEmpty() }
        // single() throws unless exactly one known title equals the shown one, so an unexpected
        // title fails here.
        val offered = titles.entries.single { it.value == binding.title.text.toString() }.key
        program.awaitUntil { BottomSheetBehavior.from(binding.bottomSheet).state == BottomSheetBehavior.STATE_EXPANDED }

        binding.add.performClick()
        // The collapsed sheet is popped, as the program's navigator does, before the add is told.
        program.awaitUntil { "popToSuggestedAction()" in program.navigations }
        // The navigator only records the pop, so the test removes the sheet itself. Only then does
        // the add take effect and the action appear as active.
        sheet.parentFragmentManager.beginTransaction().remove(sheet).commitNow()
        program.awaitUntil { activeActions().isNotEmpty() }
        assertEquals(listOf(offered), activeActions())
    }

    @Test
    fun refreshingOffersAnotherActionAndClosingTheSheetDismissesIt() {
        val binding = program.show(SuggestedActionFragment()).binding as PaywallBinding
        program.awaitUntil { binding.title.text.isNotEmpty() }
        val first = binding.title.text.toString()

        binding.refresh.performClick()

        program.awaitUntil { binding.title.text.toString() != first }
        assertNotEquals(first, binding.title.text.toString())
        // The sheet expands shortly after it shows an action; closing collapses it.
        program.awaitUntil { BottomSheetBehavior.from(binding.bottomSheet).state == BottomSheetBehavior.STATE_EXPANDED }
        binding.close.performClick()
        program.awaitUntil { "popToSuggestedAction()" in program.navigations }
        // Closing after a refresh leaves no active action: neither the refreshed nor the closed
        // offer is activated.
        assertTrue(activeActions().isEmpty())
    }

    /**
     * This blocks on the server's list of active actions and keeps only their ids, in the order
     * the server lists them.
     */
    private fun activeActions() = runBlocking { program.get<ActionsApi>().getActiveActions().items.map { it.action.id } }
}
