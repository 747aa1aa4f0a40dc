package app.settings

import android.view.View
import app.binding.FragmentSettingsBinding
import app.settings.flow.SettingsViewModel
import app.viewmodel3.DashboardViewModelFactory2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.definition.Definition
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** The settings screen: the user's settings from the backend stand-in, and its rows' navigation. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    private lateinit var program: SettingsProgram

    @Before
    fun start() {
        @Suppress("UNCHECKED_CAST")
        program = SettingsProgram(module { factory(definition = DashboardViewModelFactory2.INSTANCE as Definition<SettingsViewModel>) })
        program.signUp("Robin", "robin@example.org", "secret-12")
    }

    @After
    fun stop() = program.stop()

    @Test
    fun settingsShowTheUsersValuesAndARowOpensItsEditor() {
        val fragment = SettingsFragment()
        program.show(fragment)
        val binding = fragment.binding as FragmentSettingsBinding
        program.await { binding.email.value.isNotEmpty() }

        assertEquals("Robin", binding.firstName.value.toString())
        assertEquals("robin", binding.username.value.toString())
        assertEquals("robin@example.org", binding.email.value.toString())
        assertEquals("Version 1.0", binding.version.text.toString())
        // A password user may change their password; the debug rows are hidden in a release build.
        assertEquals(View.VISIBLE, binding.changePassword.visibility)
        assertEquals(View.GONE, binding.premium.visibility)
        assertEquals(View.GONE, binding.partnerName.visibility)

        binding.username.performClick()
        binding.privacyPolicy.performClick()
        program.await { program.navigation.size == 2 }
        assertEquals(listOf("showSettingsUsername", "showPrivacyPolicy(true)"), program.navigation)
    }
}
