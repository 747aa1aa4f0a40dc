/*
 * Shows the categories-of-interest fragment in a SettingsProgram whose module adds the categories
 * update use case and the list's view model; setup signs a user up. The test waits for the list to
 * load, checks the rows and the disabled done button, and toggles one row. It then saves and reads
 * the saved categories back through the SettingsApi in Koin's global context.
 */
package app.settings

import android.widget.TextView
import app.binding.SettingsListBinding
import app.settings.flow.ItemListViewModel
import app.viewmodel3.HistoryViewModelFactory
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
import usecase.settings.UpdateCategoriesOfInterest

/** The categories-of-interest editor: the stand-in's categories, toggled and saved back to it. */
@RunWith(RobolectricTestRunner::class)
class CategoriesScreenTest {
    private lateinit var program: SettingsProgram

    @Before
    fun start() {
        // factory hands out a new view model on every request; the INSTANCE is cast unchecked to
        // that view model's definition.
        @Suppress("UNCHECKED_CAST")
        program = SettingsProgram(module {
            single { UpdateCategoriesOfInterest(get()) }
            factory(definition = HistoryViewModelFactory.INSTANCE as Definition<ItemListViewModel>)
        })
        program.signUp("Robin", "robin@example.org", "secret-12")
    }

    @After
    fun stop() = program.stop()

    @Test
    fun showsTheCategoriesAndSavesTheCheckedOnes() {
        val fragment = CategoriesOfInterestFragment()
        program.show(fragment)
        val binding = fragment.binding as SettingsListBinding
        program.await { (binding.itemsList.adapter?.itemCount ?: 0) > 0 }
        // Works only for rows that are laid out: findViewHolderForAdapterPosition returns null
        // otherwise, and !! throws.
        fun row(position: Int) = binding.itemsList.findViewHolderForAdapterPosition(position)!!.itemView as TextView

        assertEquals("Categories of interest", binding.labelText.text.toString())
        assertEquals(listOf("Transport", "Food", "Energy", "Water", "Waste"), (0 until 5).map { row(it).text.toString() })
        assertFalse(row(1).isSelected)
        // Nothing can be saved before a row is toggled.
        assertFalse(binding.doneText.isEnabled)

        row(1).performClick()
        program.await { binding.doneText.isEnabled && row(1).isSelected }
        binding.doneText.performClick()
        program.await { program.navigation == listOf("goBack") }
        // Exactly Food is stored, so no category was checked before the click.
        assertEquals(listOf("Food"), runBlocking { GlobalContext.get().get<SettingsApi>().getSettings().categories })
    }
}
