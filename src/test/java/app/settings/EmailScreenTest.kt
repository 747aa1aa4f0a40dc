package app.settings

import agency.five.getgreen.shared.network.model.account.SignUpBody
import android.view.View
import app.binding.SettingsEditBinding
import app.settings.flow.SettingsBaseViewModel
import app.viewmodel3.CartViewModelFactory
import kotlinx.coroutines.runBlocking
import network.api.SettingsApi
import network.api.SignUpApi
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
import usecase.settings.UpdateEmail

/** The email editor: the stored address, a change saved to the backend stand-in, and the address rules. */
@RunWith(RobolectricTestRunner::class)
class EmailScreenTest {
    private lateinit var program: SettingsProgram
    private lateinit var binding: SettingsEditBinding

    @Before
    fun start() {
        @Suppress("UNCHECKED_CAST")
        program = SettingsProgram(module {
            single { UpdateEmail(get()) }
            factory(definition = CartViewModelFactory.INSTANCE as Definition<SettingsBaseViewModel>)
        })
        program.signUp("Robin", "robin@example.org", "secret-12")
        val fragment = SettingsEmailFragment()
        program.show(fragment)
        binding = fragment.binding as SettingsEditBinding
        // Waiting here makes every test start from the loaded address rather than from an empty
        // field.
        program.await { binding.inputField.text.isNotEmpty() }
    }

    @After
    fun stop() = program.stop()

    private fun storedEmail() = runBlocking { GlobalContext.get().get<SettingsApi>().getSettings().email }

    @Test
    fun showsTheStoredEmailAndSavesAChange() {
        assertEquals("Email", binding.labelText.text.toString())
        assertEquals("robin@example.org", binding.inputField.text.toString())
        // The unchanged address cannot be saved.
        assertFalse(binding.doneText.isEnabled)

        binding.inputField.setText("robin.hood@example.org")
        program.await { binding.doneText.isEnabled }
        binding.doneText.performClick()
        program.await { program.navigation == listOf("goBack") }
        assertEquals("robin.hood@example.org", storedEmail())
    }

    @Test
    fun anInvalidOrTakenAddressShowsItsError() {
        binding.inputField.setText("robin@")
        // The format check runs while the user types: robin@ has nothing after the at sign, so the
        // error shows and done is disabled.
        program.await { binding.errorText.visibility == View.VISIBLE }
        assertEquals("Please enter a valid email address", binding.errorText.text.toString())
        assertFalse(binding.doneText.isEnabled)

        runBlocking { GlobalContext.get().get<SignUpApi>().signUp(SignUpBody("Alex", "alex@example.org", "secret-34", "PT0000")) }
        binding.inputField.setText("alex@example.org")
        // The taken address passes the check made while typing; the clash shows only once the
        // change is saved.
        program.await { binding.errorText.visibility == View.GONE && binding.doneText.isEnabled }
        binding.doneText.performClick()
        program.await { binding.errorText.text.toString() == "An account with this email already exists" }
        assertEquals(View.VISIBLE, binding.errorText.visibility)
        // The failed save neither navigates nor changes the stored address.
        assertEquals(emptyList<String>(), program.navigation)
        assertEquals("robin@example.org", storedEmail())
    }
}
