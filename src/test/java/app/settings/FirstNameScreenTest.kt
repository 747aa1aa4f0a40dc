/*
 * Shows the first-name fragment for a user signed up as Robin, in a SettingsProgram whose module
 * adds the first-name update use case and the edit view model. Setup waits until the stored name
 * fills the field. The tests then edit it, check the error text and the done button, and read the
 * saved name through the SettingsApi in Koin's global context.
 */
package app.settings

import android.view.View
import app.binding.SettingsEditBinding
import app.settings.flow.ActionViewModel
import app.viewmodel3.SettingsViewModelFactory3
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
import usecase.settings.UpdateFirstName

/** The first-name editor: the stored name, a change saved to the backend stand-in, and the empty-name rule. */
@RunWith(RobolectricTestRunner::class)
class FirstNameScreenTest {
    private lateinit var program: SettingsProgram
    private lateinit var binding: SettingsEditBinding

    @Before
    fun start() {
        @Suppress("UNCHECKED_CAST")
        program = SettingsProgram(module {
            single { UpdateFirstName(get()) }
            factory(definition = SettingsViewModelFactory3.INSTANCE as Definition<ActionViewModel>)
        })
        program.signUp("Robin", "robin@example.org", "secret-12")
        val fragment = SettingsFirstNameFragment()
        program.show(fragment)
        binding = fragment.binding as SettingsEditBinding
        // Each test starts from the loaded name rather than from an empty field.
        program.await { binding.inputField.text.isNotEmpty() }
    }

    @After
    fun stop() = program.stop()

    @Test
    fun showsTheStoredFirstNameAndSavesAChange() {
        assertEquals("First name", binding.labelText.text.toString())
        assertEquals("Robin", binding.inputField.text.toString())
        // Done stays disabled while the field still holds the stored name.
        assertFalse(binding.doneText.isEnabled)

        binding.inputField.setText("Robert")
        program.await { binding.doneText.isEnabled }
        binding.doneText.performClick()
        program.await { program.navigation == listOf("goBack") }
        // The name is read back only after goBack is recorded, and the test expects the save to be
        // done by then.
        assertEquals("Robert", runBlocking { GlobalContext.get().get<SettingsApi>().getSettings().firstName })
    }

    @Test
    fun anEmptyFirstNameShowsItsErrorAndCannotBeSaved() {
        binding.inputField.setText("")
        // Clearing the field shows the error and disables done.
        program.await { binding.errorText.visibility == View.VISIBLE }
        assertFalse(binding.doneText.isEnabled)
        // Blanks count as a name.
        binding.inputField.setText(" ")
        program.await { binding.errorText.visibility == View.GONE && binding.doneText.isEnabled }
    }
}
