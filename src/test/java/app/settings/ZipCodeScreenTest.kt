package app.settings

import app.binding.SettingsEditBinding
import app.migration3.PostalCodeHolder
import app.settings.flow.PlaceViewModel
import app.viewmodel3.DashboardViewModelFactory3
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
import usecase.settings.UpdateZipCode

/** The zip-code editor: the city the stand-in finds for a code, a code saved to it, and codes that cannot be saved. */
@RunWith(RobolectricTestRunner::class)
class ZipCodeScreenTest {
    private lateinit var program: SettingsProgram
    private lateinit var binding: SettingsEditBinding

    @Before
    fun start() {
        @Suppress("UNCHECKED_CAST")
        program = SettingsProgram(module {
            // No module of the build defines these two yet.
            single { UpdateZipCode(get()) }
            single { PostalCodeHolder(get()) }
            // Koin's factory() needs a Definition of the view model type, so the factory singleton
            // is cast to it.
            factory(definition = DashboardViewModelFactory3.INSTANCE as Definition<PlaceViewModel>)
        })
        program.signUp("Robin", "robin@example.org", "secret-12")
        val fragment = ZipCodeFragment()
        program.show(fragment)
        binding = fragment.binding as SettingsEditBinding
        // The user types into the focused field, so the stored (empty) code does not overwrite it.
        binding.inputField.requestFocus()
    }

    @After
    fun stop() = program.stop()

    @Test
    fun showsTheCityOfACodeAndSavesIt() {
        assertEquals("Zip code", binding.labelText.text.toString())
        binding.inputField.setText("60601")
        program.await { binding.doneText.isEnabled }
        // The backend's lookup finds this city. Done is enabled only once the city is found.
        assertEquals("Chicago, IL", binding.secondaryText.text.toString())
        binding.doneText.performClick()
        program.await { program.navigation == listOf("goBack") }
        // Read back from the server after goBack, so the save has finished.
        assertEquals("60601", runBlocking { GlobalContext.get().get<SettingsApi>().getSettings().zipCode })
    }

    @Test
    fun anIncompleteOrUnknownCodeCannotBeSaved() {
        binding.inputField.setText("94103")
        program.await { binding.doneText.isEnabled }
        // An incomplete code clears the city.
        binding.inputField.setText("9410")
        program.await { binding.secondaryText.text.isEmpty() && !binding.doneText.isEnabled }
        // A code the stand-in does not know finds no city.
        binding.inputField.setText("99999")
        // A lookup that finds nothing changes nothing the test could wait for. It sleeps instead,
        // and then idles once.
        Thread.sleep(500)
        // A condition that always holds runs the main looper exactly once.
        program.await { true }
        assertFalse(binding.doneText.isEnabled)
        assertEquals("", binding.secondaryText.text.toString())
    }
}
