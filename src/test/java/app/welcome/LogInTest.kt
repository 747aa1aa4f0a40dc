/*
 * Runs WelcomeActivity in a SignInTestProgram against an account created before each test through
 * SignUpApi, not through AuthenticationSource. The LogInViewModel resolved from Koin is watched by
 * a main-thread scope that records every state, and its logIn and onBackClicked calls are also
 * what open the forgot-password screen. The tests type into the screen's fields, wait for the
 * button to enable, sleep past the 300 ms click guard, click, and then read the result from
 * program.navigation, program.resolved, the session state or the messages shown.
 */
package app.welcome

import agency.five.getgreen.androidApp.screen.welcome.WelcomeActivity
import agency.five.getgreen.shared.network.model.account.SignUpBody
import android.util.Base64
import android.view.View
import android.widget.TextView
import app.core5.Outcome
import app.login.LogInViewInfo
import app.login.LogInViewModel
import app.source.AuthenticationSource
import eco.getgreen.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import network.api.SignUpApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Logging in on the log-in screen the welcome screen opens, and resetting a password on the
 * forgot-password screen its view model opens, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class LogInTest {
    private lateinit var program: SignInTestProgram
    /**
     * Every state the view model emits, in order, appended on the main thread.
     */
    private val states = mutableListOf<Outcome>()
    /**
     * Cancelled in stop before the program ends, so the collector does not outlive the test.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private lateinit var viewModel: LogInViewModel

    @Before
    fun start() {
        program = SignInTestProgram()
        runBlocking {
            GlobalContext.get().get<SignUpApi>().signUp(SignUpBody("Robin", EMAIL, PASSWORD, null))
        }
        viewModel = GlobalContext.get().get()
        // Launched after the view model is resolved and before any screen is opened, so no state
        // emitted during a test is missed.
        scope.launch { viewModel.viewState.collect { states += it } }
    }

    @After
    fun stop() {
        scope.cancel()
        program.stop()
    }

    /** Opens the log-in screen from the welcome screen's "Log in" link and fills its fields. */
    private fun logInOnTheScreen(email: String, password: String): WelcomeActivity {
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        program.activity = activity
        activity.findViewById<View>(R.id.signIn)!!.performClick()
        // The link opens the log-in screen later, so its fields can only be filled once its
        // sign-in button appears.
        program.waitUntil { activity.findViewById<View>(R.id.sign_in_button) != null }
        // Setting the text directly fires the field's text watchers, just as typing would.
        activity.findViewById<TextView>(R.id.email)!!.text = email
        activity.findViewById<TextView>(R.id.password)!!.text = password
        return activity
    }

    @Test
    fun loggingInOnTheLogInScreenShowsTheInitialScreen() {
        val activity = logInOnTheScreen(EMAIL, PASSWORD)
        val button = activity.findViewById<View>(R.id.sign_in_button)!!
        // The test waits for the button to be enabled before it clicks.
        program.waitUntil { button.isEnabled }
        // Clicks on one view closer than 300 ms apart count once.
        Thread.sleep(310)
        button.performClick()

        program.waitUntil { program.resolved == 1 }
        assertEquals(listOf("showLogIn"), program.navigation)
        // sessionState is read once, without waiting, so it must already be true by the time
        // resolved reaches one.
        assertTrue(GlobalContext.get().get<AuthenticationSource>().sessionState.value)
    }

    @Test
    fun aWrongPasswordShowsInvalidCredentialsUntilTheUserTypesAgainAndTheRightOneLogsIn() {
        val activity = logInOnTheScreen(EMAIL, "wrong-pass-1")
        val button = activity.findViewById<View>(R.id.sign_in_button)!!
        program.waitUntil { button.isEnabled }
        // Clicks on one view closer than 300 ms apart count once.
        Thread.sleep(310)
        button.performClick()

        val error = activity.findViewById<View>(R.id.error_message)!!
        program.waitUntil { error.visibility == View.VISIBLE }
        // After the failure the button stays disabled and nothing is resolved until the fields
        // change.
        assertEquals(false, button.isEnabled)
        assertEquals(0, program.resolved)

        // The user types both again, without leaving the field they are in.
        activity.findViewById<TextView>(R.id.email)!!.text = EMAIL
        activity.findViewById<TextView>(R.id.password)!!.text = PASSWORD
        // Editing the fields clears the error and enables the button again.
        program.waitUntil { error.visibility == View.GONE && button.isEnabled }
        // Clicks on one view closer than 300 ms apart count once.
        Thread.sleep(310)
        button.performClick()

        program.waitUntil { program.resolved == 1 }
        assertTrue(GlobalContext.get().get<AuthenticationSource>().sessionState.value)
    }

    private fun openForgotPassword(email: String): WelcomeActivity {
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        program.activity = activity
        // These two calls on the view model lead to a single showForgotPassword request, which the
        // next test checks.
        viewModel.logIn(LogInViewInfo(email, ""))
        viewModel.onBackClicked()
        program.waitUntil { activity.findViewById<View>(R.id.reset_password) != null }
        return activity
    }

    private fun reset(activity: WelcomeActivity, email: String) {
        activity.findViewById<TextView>(R.id.email)!!.text = email
        val button = activity.findViewById<View>(R.id.reset_password)!!
        // The reset button is enabled once the field holds the email.
        program.waitUntil { button.isEnabled }
        // Clicks on one view closer than 300 ms apart count once.
        Thread.sleep(310)
        button.performClick()
    }

    @Test
    fun forgotPasswordShowsTheSuccessMessage() {
        val activity = openForgotPassword(EMAIL)
        assertEquals(listOf("showForgotPassword"), program.navigation)

        reset(activity, EMAIL)

        val message = activity.findViewById<TextView>(R.id.message)!!
        program.waitUntil { message.visibility == View.VISIBLE }
        // The success text is the template filled with the email, and the reset button is hidden
        // once that text shows.
        assertEquals(activity.getString(R.string.reset_password_message_template, EMAIL), message.text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.reset_password)!!.visibility)
    }

    @Test
    fun forgotPasswordShowsTheUnknownEmailAndSocialAccountErrors() {
        // An account made through Google sign-in has no password to reset.
        val token = "x." + Base64.encodeToString("""{"sub":"g1","email":"$SOCIAL"}""".toByteArray(),
            Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) + ".y"
        // The token has three dot-separated parts like a JWT, with a Base64url JSON payload that
        // names the subject and the social email; the outer parts are single letters.
        runBlocking { GlobalContext.get().get<AuthenticationSource>().signUpWithGoogle(token) }
        val activity = openForgotPassword("nobody@example.org")
        val error = activity.findViewById<TextView>(R.id.error_message)!!

        reset(activity, "nobody@example.org")
        // An email with no account gets the second error template.
        program.waitUntil { error.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.reset_password_error_message_2_template, "nobody@example.org"), error.text.toString())

        reset(activity, SOCIAL)
        // The wait is on the text and not on visibility, because the error is still visible from
        // the previous attempt.
        program.waitUntil { error.text.toString() == activity.getString(R.string.reset_password_error_message_1_template, SOCIAL) }
        assertEquals(View.VISIBLE, error.visibility)
    }

    private companion object {
        /**
         * The password serves both the sign-up through SignUpApi and the screen, and the social
         * email belongs to the Google account.
         */
        const val EMAIL = "robin@example.org"
        const val PASSWORD = "secret-12"
        const val SOCIAL = "sam@example.org"
    }
}
