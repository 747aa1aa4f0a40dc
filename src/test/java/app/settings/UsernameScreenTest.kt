/*
 * Shows the username fragment for a signed-up user in a SettingsProgram whose module also binds
 * the subscription state source and the RefreshProfile and UpdateUsername use cases. Setup waits
 * until the stored username fills the field. One test saves a new name and reads it back through
 * the SettingsApi in Koin's global context. The other checks the length rule while typing and the
 * taken-name error that the save returns.
 */
package app.settings

import agency.five.getgreen.shared.network.model.account.SignUpBody
import android.view.View
import app.binding.SettingsEditBinding
import app.di.modules.ReaderFactory
import app.settings.flow.EditValueViewModel
import app.source.SubscriptionStateSource
import app.viewmodel3.OrderViewModelFactory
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
import profile.usecase.RefreshProfile
import usecase.settings.UpdateUsername

/** The username editor: the stored name, a change saved to the backend stand-in, and the name rules. */
@RunWith(RobolectricTestRunner::class)
class UsernameScreenTest {
    private lateinit var program: SettingsProgram
    private lateinit var binding: SettingsEditBinding

    @Before
    fun start() {
        @Suppress("UNCHECKED_CAST")
        program = SettingsProgram(module {
            single(definition = ReaderFactory.INSTANCE as Definition<SubscriptionStateSource>)
            // Both use cases take two dependencies, each resolved by type from this container by
            // get().
            single { RefreshProfile(get(), get()) }
            single { UpdateUsername(get(), get()) }
            factory(definition = OrderViewModelFactory.INSTANCE as Definition<EditValueViewModel>)
        })
        program.signUp("Robin", "robin@example.org", "secret-12")
        val fragment = UsernameEditFragment()
        program.show(fragment)
        binding = fragment.binding as SettingsEditBinding
        // Both tests start from the loaded username.
        program.await { binding.inputField.text.isNotEmpty() }
    }

    @After
    fun stop() = program.stop()

    private fun storedUsername() = runBlocking { GlobalContext.get().get<SettingsApi>().getSettings().userName }

    @Test
    fun showsTheStoredUsernameAndSavesAChange() {
        assertEquals("Username", binding.labelText.text.toString())
        assertEquals("robin", binding.inputField.text.toString())
        // Nothing to save until the name is changed.
        assertFalse(binding.doneText.isEnabled)

        binding.inputField.setText("robin-hood")
        program.await { binding.doneText.isEnabled }
        binding.doneText.performClick()
        program.await { program.navigation == listOf("goBack") }
        // The name is read back only after goBack has been recorded.
        assertEquals("robin-hood", storedUsername())
    }

    @Test
    fun aNameNeedsSixCharactersAndATakenNameShowsItsError() {
        binding.inputField.setText("abcde")
        program.await { binding.errorText.visibility == View.VISIBLE }
        // Five characters are one too few: abcde gets the length error, and abcdef clears it.
        assertEquals("At least six characters", binding.errorText.text.toString())
        assertFalse(binding.doneText.isEnabled)

        binding.inputField.setText("abcdef")
        program.await { binding.errorText.visibility == View.GONE && binding.doneText.isEnabled }

        // Another user's name is refused by the server; the screen stays open with the error.
        runBlocking { GlobalContext.get().get<SignUpApi>().signUp(SignUpBody("Alex", "alexander@example.org", "secret-34", "PT0000")) }
        binding.inputField.setText("alexander")
        // alexander has nine characters, so it passes the length rule and done is enabled; only
        // the save reports it as taken.
        program.await { binding.doneText.isEnabled }
        binding.doneText.performClick()
        program.await { binding.errorText.text.toString() == "This username is already taken" }
        assertEquals(View.VISIBLE, binding.errorText.visibility)
        // The refused save records no navigation and leaves the stored username at robin.
        assertEquals(emptyList<String>(), program.navigation)
        assertEquals("robin", storedUsername())
    }
}
