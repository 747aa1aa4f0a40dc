/*
 * Drives the settings screen end to end under Robolectric with the application's own wiring. setUp
 * reuses StartRoutingTest's setup, then signs a user up through the app's AuthenticationSource and
 * completes the questionnaire, all on the test thread. openSettings builds MainActivity from the
 * start intent, switches to the profile tab and clicks its settings button. Each wait goes through
 * start.await, whose block returns null until ready and whose non-null value await hands back. One
 * test edits the first name and watches the list update; the other opens the bug-reporting SDK's
 * welcome screen and checks its pages.
 */
package app.settings

import agency.five.getgreen.androidApp.GetGreenApplication
import agency.five.getgreen.androidApp.StartRoutingTest
import agency.five.getgreen.androidApp.screen.main.MainActivity
import agency.five.getgreen.androidApp.screen.settings.SettingsItemView
import app.actions3.AppContext
import app.feedback.ui.ActionsAdapter
import invocation.AppState
import invocation.InvocationEvent
import android.os.Looper
import com.instabug.library.ui.onboarding.OnboardingActivity
import agency.five.getgreen.shared.network.model.onboarding.Answer
import android.view.View
import android.widget.TextView
import app.actions.ui.ProfileFragment
import app.binding.MainBinding
import app.source.AuthenticationSource
import app.source.OnboardingSource
import eco.getgreen.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The settings screen as a user reaches it: the app launched from StartActivity with the
 * Application's wiring (StartRoutingTest's start), the profile tab's settings button opens it with
 * the user's settings from the backend stand-in; its first-name row opens the editor, and the name
 * saved there shows on the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GetGreenApplication::class)
class SettingsScreenTest {
    /**
     * Owns the app's wiring; setUp and tearDown delegate to it, so each test starts fresh.
     */
    private val start = StartRoutingTest()

    @Before
    fun setUp() {
        // Must run first, because the GlobalContext lookups below need the graph it starts.
        start.setUp()
        // runBlocking holds setUp until the sign-up and every answer have returned.
        runBlocking {
            // Signed up as the create-account screen signs a user up, the questionnaire answered.
            GlobalContext.get().get<AuthenticationSource>().signUp("Robin", "robin@example.org", "secret-12")
            val questionnaire = GlobalContext.get().get<OnboardingSource>()
            questionnaire.completeOnboarding()
            // The answers are saved one by one, in list order, after onboarding is marked
            // complete.
            listOf(Answer.WithOptions("q-home", listOf("yes")), Answer.WithText("q-zip", "10001"),
                Answer.WithOptions("q-aspects", listOf("Food")), Answer.WithOptions("q-activities", listOf("cycle")))
                .forEach { questionnaire.saveAnswer(it) }
        }
    }

    @After
    fun tearDown() = start.tearDown()

    /** The screen the navigator added under [tag], once it is resumed. */
    private fun MainActivity.screen(tag: String): View =
        start.await { supportFragmentManager.findFragmentByTag(tag)?.takeIf { it.isResumed }?.view }

    /** The main screen, launched from StartActivity, with the profile tab's settings button clicked. */
    private fun openSettings(): MainActivity {
        // start.launch() supplies the intent the activity is built from; setup() resumes it.
        val main = Robolectric.buildActivity(MainActivity::class.java, start.launch()).setup().get()
        (main.getBinding() as MainBinding).bottomNavigation.selectedItemId = R.id.profile
        // A profile fragment that is missing from the main container or not yet resumed yields
        // null, so the click waits for it.
        start.await {
            (main.supportFragmentManager.findFragmentById(R.id.main_container) as? ProfileFragment)?.takeIf { it.isResumed }
        }.requireView().findViewById<View>(R.id.settings)!!.performClick()
        return main
    }

    @Test
    fun settingsShowTheUsersValuesAndTheFirstNameChangedInItsEditor() {
        val main = openSettings()
        // Waits until the fragment tagged SettingsFragment is resumed; its view holds the list.
        val list = main.screen("SettingsFragment")
        val firstName = list.findViewById<SettingsItemView>(R.id.first_name)!!
        // An empty value maps to null, so the wait lasts until the user's settings arrive from the
        // backend.
        assertEquals("Robin", start.await { firstName.value.toString().takeIf { it.isNotEmpty() } })
        // Asserted without a further wait, once the first name has appeared.
        assertEquals("robin@example.org", list.findViewById<SettingsItemView>(R.id.email)!!.value.toString())

        firstName.performClick()
        val editor = main.screen("SettingsFirstNameFragment")
        val input = editor.findViewById<TextView>(R.id.input)!!
        // The editor's prefill must land before typing, or a late prefill could replace the new
        // text.
        start.await { input.text.toString().takeIf { it == "Robin" } }
        input.text = "Robyn"
        val done = editor.findViewById<View>(R.id.done)!!
        // Done is clicked only once it is enabled.
        start.await { done.takeIf { it.isEnabled } }.performClick()

        // The editor leaving the fragment manager marks the save as done; after that, the list row
        // must show the new name.
        start.await { true.takeIf { main.supportFragmentManager.findFragmentByTag("SettingsFirstNameFragment") == null } }
        start.await { firstName.value.toString().takeIf { it == "Robyn" } }
    }

    @Test
    fun theReportIssueItemOpensTheBugReportingSdksWelcomeScreen() {
        val main = openSettings()
        val list = main.screen("SettingsFragment")
        // The SDK that the Application's initializers build.
        start.await { true.takeIf { AppContext.isEnabled() } }
        // Clears earlier start requests, so the next one read comes from the click.
        val application = shadowOf(RuntimeEnvironment.getApplication())
        application.clearNextStartedActivities()

        list.findViewById<View>(R.id.report_issue)!!.performClick()

        // nextStartedActivity is null until something starts, then returns that intent and removes
        // it.
        val next = start.await { application.nextStartedActivity }
        // Only the target class is compared.
        assertEquals(OnboardingActivity::class.java.name, next.component!!.className)

        // Its pager has a page per invocation event the SDK is set to (the app's shake, and here a
        // two-finger swipe too), each with that event's icon.
        AppState.getInstance().setOptions(InvocationEvent.SHAKE, InvocationEvent.TWO_FINGER_SWIPE_LEFT)
        // finally puts the options back to shake only, because AppState's instance is shared
        // beyond this test.
        try {
            // Built from the captured intent and resumed.
            val controller = Robolectric.buildActivity(OnboardingActivity::class.java, next).setup()
            val welcome = controller.get()
            // Lets the pager's posted setup run before its adapter is counted.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(2, welcome.pager.adapter!!.count)
            // The pager creates the page fragments, so the wait lasts until both exist and have
            // views.
            val pages = start.await {
                welcome.supportFragmentManager.fragments.filterIsInstance<ActionsAdapter>().takeIf { pages -> pages.size == 2 && pages.all { it.view != null } }
            }
            // Titles and icons follow the order of the options set above.
            assertEquals(listOf("Shake your device", "Swipe left with two fingers"), pages.map { it.titleView.text.toString() })
            assertEquals(listOf(R.drawable.ibg_core_ic_onboarding_shake, R.drawable.ibg_core_ic_onboarding_swipe),
                pages.map { shadowOf(it.iconView.drawable).createdFromResId })
            // "Got it" closes it, and it goes as the device would take it down.
            welcome.done.performClick()
            // Runs the finish posted by the click.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(welcome.isFinishing)
            // Takes the activity down as the system would after a finish.
            controller.pause().stop().destroy()
        } finally {
            AppState.getInstance().setOptions(InvocationEvent.SHAKE)
        }
    }
}
