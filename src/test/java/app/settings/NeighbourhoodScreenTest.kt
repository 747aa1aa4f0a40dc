/*
 * Shows the neighbourhood fragment for a signed-up user in a SettingsProgram. Its module adds the
 * neighbourhood update use case and the app.settings.flow ProfileViewModel, built from
 * WalletViewModelFactory's INSTANCE. The test waits for the three options, picks one and then
 * another, saves, and checks through the SettingsApi in Koin's global context that only the last
 * pick is stored.
 */
package app.settings

import android.widget.TextView
import app.binding.SettingsListBinding
import app.settings.flow.ProfileViewModel
import app.viewmodel3.WalletViewModelFactory
import kotlinx.coroutines.runBlocking
import network.api.SettingsApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.definition.Definition
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import usecase.settings.UpdateNeighbourhood

/** The neighbourhood editor: the stand-in's neighbourhoods, one picked and saved back to it. */
@RunWith(RobolectricTestRunner::class)
class NeighbourhoodScreenTest {
    private lateinit var program: SettingsProgram

    @Before
    fun start() {
        @Suppress("UNCHECKED_CAST")
        program = SettingsProgram(module {
            single { UpdateNeighbourhood(get()) }
            factory(definition = WalletViewModelFactory.INSTANCE as Definition<ProfileViewModel>)
        })
        program.signUp("Robin", "robin@example.org", "secret-12")
    }

    @After
    fun stop() = program.stop()

    @Test
    fun showsTheNeighbourhoodsAndSavesThePickedOneOnly() {
        val fragment = SettingsNeighbourhoodFragment()
        program.show(fragment)
        val binding = fragment.binding as SettingsListBinding
        program.await { (binding.itemsList.adapter?.itemCount ?: 0) > 0 }
        // Usable only for laid-out rows: !! throws when a position has no view holder.
        fun row(position: Int) = binding.itemsList.findViewHolderForAdapterPosition(position)!!.itemView as TextView

        assertEquals("Neighborhood", binding.labelText.text.toString())
        // The options come in this order, so row 2 is Countryside.
        assertEquals(listOf("City", "Suburbs", "Countryside"), (0 until 3).map { row(it).text.toString() })
        // Done stays disabled until an option is picked.
        assertFalse(binding.doneText.isEnabled)

        // A single choice: picking another option unchecks the first.
        row(0).performClick()
        program.await { row(0).isSelected }
        // Row clicks closer than 300 ms apart count as one.
        Thread.sleep(350)
        row(2).performClick()
        // Before saving, done is enabled and only row 2 is selected.
        program.await { binding.doneText.isEnabled && row(2).isSelected && !row(0).isSelected }
        binding.doneText.performClick()
        program.await { program.navigation == listOf("goBack") }
        // Countryside is stored as rural, so the saved value is a key and not the row's text.
        assertEquals("rural", runBlocking { GlobalContext.get().get<SettingsApi>().getSettings().neighborhood })
    }
}
