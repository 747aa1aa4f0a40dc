/*
 * Each test gets a fresh SignInTestProgram and WelcomeActivity, linked so that the navigator's
 * screens land in that activity. The tests drive views by id and use waitUntil to run the main
 * looper while the backend answers on other threads. The program is stopped after each test, so
 * its Koin graph and backend do not carry over.
 */
package app.welcome

import agency.five.getgreen.androidApp.screen.welcome.WelcomeActivity
import agency.five.getgreen.shared.network.model.account.SignUpBody
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.source.AuthenticationSource
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import eco.getgreen.R
import kotlinx.coroutines.runBlocking
import network.api.SignUpApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The welcome screen and the sign-up form as the program joins them: WelcomeActivity hosts the
 * welcome screen, whose buttons go through its view model to the navigator or to the Google
 * authenticator, and the create-account form signs a user up on the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    private lateinit var program: SignInTestProgram
    private lateinit var activity: WelcomeActivity

    @Before
    fun start() {
        program = SignInTestProgram()
        activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        program.activity = activity
    }

    @After
    fun stop() = program.stop()

    /**
     * Throws a NullPointerException at once if the id is not among the activity's current views.
     */
    private fun <T : View> view(id: Int): T = activity.findViewById<T>(id)!!

    private fun openCreateAccount() {
        view<View>(R.id.continueWithEmail_button).performClick()
        // The create-account form is a fragment the navigator adds with a plain commit, so its
        // fields appear only after the main looper has run.
        program.waitUntil { activity.findViewById<View>(R.id.first_name) != null }
    }

    private fun fill(firstName: String, email: String, password: String) {
        view<TextView>(R.id.first_name).text = firstName
        view<TextView>(R.id.email).text = email
        view<TextView>(R.id.password).text = password
        // The continue button is enabled only once the form takes all three values, so waiting
        // here keeps the next click from landing on a disabled button.
        program.waitUntil { view<View>(R.id.continue_button).isEnabled }
    }

    @Test
    fun signingUpWithFirstNameEmailAndPasswordOpensTheQuestionnaire() {
        openCreateAccount()
        assertEquals(listOf("showCreateAccount"), program.navigation)

        fill("Robin", "robin@example.org", "secret-12")
        view<View>(R.id.continue_button).performClick()

        program.waitUntil { "openQuestionnaire" in program.navigation }
        assertTrue(GlobalContext.get().get<AuthenticationSource>().sessionState.value)
    }

    @Test
    fun anInvalidEmailAndAnExistingEmailShowTheirLabels() {
        // Signs Sam up through the API directly, before any screen opens, so the later attempt
        // with the same email is answered as an existing account.
        runBlocking {
            GlobalContext.get().get<SignUpApi>().signUp(SignUpBody("Sam", "sam@example.org", "secret-12", null))
        }
        openCreateAccount()
        val label = view<TextView>(R.id.email_error_label)

        fill("Robin", "robin@", "secret-12")
        view<View>(R.id.continue_button).performClick()
        program.waitUntil { label.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.invalid_email), label.text)

        // Editing the field clears its error; the stand-in then answers that the email is taken.
        view<TextView>(R.id.email).text = "sam@example.org"
        program.waitUntil { label.visibility == View.GONE && view<View>(R.id.continue_button).isEnabled }
        // Clicks on one view closer than 300 ms apart count once.
        Thread.sleep(310)
        view<View>(R.id.continue_button).performClick()
        program.waitUntil { label.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.existing_email), label.text)
        assertFalse("openQuestionnaire" in program.navigation)
    }

    @Test
    fun googleSignUpGoesOnOnlyWithAnAccount() {
        val google = view<View>(R.id.google_button)

        google.performClick()
        program.waitUntil { shadowOf(activity).nextStartedActivityForResult != null }
        // The first attempt is cancelled with no data, which must not resolve a screen. The
        // recorded start is cleared so that the next wait sees only the second attempt.
        shadowOf(activity).receiveResult(Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN"), Activity.RESULT_CANCELED, null)
        shadowOf(activity).clearNextStartedActivities()

        // With a signed-in account set, the second attempt returns RESULT_OK. The 310 ms sleep
        // puts this click outside the throttle window of the first one.
        GoogleSignIn.setSignedInAccount(GoogleSignInAccount("google-id-token"))
        Thread.sleep(310)
        google.performClick()
        program.waitUntil { shadowOf(activity).nextStartedActivityForResult != null }
        shadowOf(activity).receiveResult(Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN"), Activity.RESULT_OK, Intent())

        // resolved counts the screen resolver's calls, so a count of exactly one means only the
        // successful attempt moved on to the initial screen.
        program.waitUntil { program.resolved == 1 }
        assertTrue(GlobalContext.get().get<AuthenticationSource>().sessionState.value)
    }
}
