/*
 * Shows the change-password fragment for a user signed up with secret-12, in a SettingsProgram
 * whose module adds the ChangePassword use case and the form's view model. Setup shows the
 * fragment and keeps its binding. Each test then types into the two fields and watches the error
 * labels, the done button and the recorded navigation.
 */
package app.settings

import android.os.Looper
import android.view.View
import app.binding.FragmentChangePasswordBinding
import app.settings.flow.PasswordFormViewModel
import app.viewmodel3.SearchViewModelFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.definition.Definition
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import usecase.settings.ChangePassword
import java.time.Duration

/** The change-password form: the change through the backend stand-in and the new-password rule. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordScreenTest {
    private lateinit var program: SettingsProgram
    private lateinit var binding: FragmentChangePasswordBinding

    @Before
    fun start() {
        @Suppress("UNCHECKED_CAST")
        program = SettingsProgram(module {
            single { ChangePassword(get()) }
            factory(definition = SearchViewModelFactory.INSTANCE as Definition<PasswordFormViewModel>)
        })
        program.signUp("Robin", "robin@example.org", "secret-12")
        val fragment = ChangePasswordFragment()
        program.show(fragment)
        binding = fragment.binding as FragmentChangePasswordBinding
    }

    @After
    fun stop() = program.stop()

    @Test
    fun aWrongCurrentPasswordShowsItsErrorAndTheRightOneChangesThePassword() {
        binding.currentPassword.setText("not-my-password1")
        binding.newPassword.setText("secret-34")
        // Done is enabled even with a wrong current password, so the current password is checked
        // only when the form is submitted.
        program.await { binding.done.isEnabled }
        assertEquals(View.GONE, binding.currentPasswordErrorLabel.visibility)

        binding.done.performClick()
        program.await { binding.currentPasswordErrorLabel.visibility == View.VISIBLE }
        // A rejected change keeps the screen open, with nothing navigated.
        assertTrue(program.navigation.isEmpty())

        binding.currentPassword.setText("secret-12")
        // Editing the current password hides its error again and leaves done enabled.
        program.await { binding.currentPasswordErrorLabel.visibility == View.GONE && binding.done.isEnabled }
        // Clicks on one view closer than 300 ms apart count once.
        Thread.sleep(310)
        binding.done.performClick()
        program.await { program.navigation == listOf("goBack") }
    }

    @Test
    fun aNewPasswordNeedsSixCharactersWithALetterAndANonLetter() {
        binding.currentPassword.setText("secret-12")
        // Each pair is a new password and whether it is valid. abc12 is too short at five
        // characters, abcdef has only letters and 123456 only digits; in abcde! the punctuation
        // mark counts as the non-letter.
        for ((password, valid) in listOf("abc12" to false, "abcdef" to false, "123456" to false, "abc123" to true, "abcde!" to true)) {
            binding.newPassword.setText(password)
            // Errors are held back half a second while the user types.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            program.await { (binding.newPasswordErrorLabel.visibility == View.GONE) == valid }
            // The password is the assertion message, so a failure names the case. Done follows the
            // new password's validity because the current password is already filled in.
            assertEquals(password, valid, binding.done.isEnabled)
        }
        // A blank current password shows its own error and disables done, even though the last new
        // password, abcde!, is valid.
        binding.currentPassword.setText(" ")
        program.await { binding.currentPasswordErrorLabel.visibility == View.VISIBLE }
        assertFalse(binding.done.isEnabled)
    }
}
