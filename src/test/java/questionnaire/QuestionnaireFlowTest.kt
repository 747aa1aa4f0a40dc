/*
 * Walks a newly signed-up user through the questionnaire inside the real application class, using
 * StartRoutingTest's setUp, tearDown, launch and await instead of wiring of its own. The test
 * builds each activity by hand with Robolectric, from the intent the app last asked to start,
 * which it takes from the shadow application's queue. That way it follows the same path the app
 * requests. Pages are found by the tag the navigator gives them and used only once resumed, and
 * every wait goes through start.await, which keeps trying until it gets a non-null value.
 */
package questionnaire

import agency.five.getgreen.androidApp.GetGreenApplication
import agency.five.getgreen.androidApp.StartRoutingTest
import agency.five.getgreen.androidApp.screen.allset.AllSetActivity
import agency.five.getgreen.androidApp.screen.main.MainActivity
import agency.five.getgreen.androidApp.screen.questionnaire.QuestionnaireActivity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.goals.ui.HomeFragment
import app.source.AuthenticationSource
import eco.getgreen.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * The questionnaire as a newly signed-up user goes through it, launched from StartActivity with
 * the Application's wiring (StartRoutingTest's start): each page answered with taps and typed text,
 * then all set, then the main screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GetGreenApplication::class)
class QuestionnaireFlowTest {
    private val start = StartRoutingTest()

    @Before
    fun setUp() = start.setUp()

    @After
    fun tearDown() = start.tearDown()

    /**
     * nextStartedActivity removes and returns the next recorded intent, or gives null when there
     * is none, so await keeps asking until a new start has been recorded.
     */
    private fun nextActivity(): Intent = start.await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }

    /** The page the navigator added under [tag], once it is resumed. */
    private fun QuestionnaireActivity.page(tag: String): View =
        start.await { supportFragmentManager.findFragmentByTag(tag)?.takeIf { it.isResumed }?.view }

    private fun View.tapWhenEnabled(id: Int) {
        val view = findViewById<View>(id)!!
        // The await returns the view only once it is enabled, and only then does the test click.
        start.await { view.takeIf { it.isEnabled } }
        view.performClick()
    }

    private fun View.chooseFirstOption() {
        val options = findViewById<RecyclerView>(R.id.items_recycler)!!
        // The list's rows appear only after layout, so the first child is awaited before it is
        // tapped; send then submits that choice.
        start.await { options.getChildAt(0) }.performClick()
        tapWhenEnabled(R.id.send_button)
    }

    @Test
    fun aNewUserAnswersEveryQuestionAndReachesTheMainScreen() {
        // Signed up as the create-account screen signs a user up.
        runBlocking { GlobalContext.get().get<AuthenticationSource>().signUp("Robin", "robin.q2@example.org", "leafy-green-7") }
        // start.launch() gives the intent the questionnaire is started with.
        val host = Robolectric.buildActivity(QuestionnaireActivity::class.java, start.launch()).setup().get()

        val homeowner = host.page("QuestionnaireHomeownerFragment")
        homeowner.findViewById<View>(R.id.yes)!!.performClick()
        homeowner.tapWhenEnabled(R.id.send_button)

        val zip = host.page("QuestionnaireZipFragment")
        // The host must still be running after the first answer, because the next pages live in
        // the same activity.
        assertFalse(host.isFinishing)
        zip.findViewById<TextView>(R.id.input)!!.text = "10001"
        val city = zip.findViewById<TextView>(R.id.secondary_text)!!
        // Typing the postal code makes the page look up its city, which shows in the secondary
        // text once the backend answers.
        assertEquals("New York, NY", start.await { city.text.toString().takeIf { it.isNotEmpty() } })
        zip.tapWhenEnabled(R.id.done)

        host.page("QuestionnaireAspectsFragment").chooseFirstOption()
        host.page("QuestionnaireActivitiesFragment").chooseFirstOption()

        // The last answer leaves the questionnaire for the all-set screen, built here from the
        // intent it started.
        val allSet = Robolectric.buildActivity(AllSetActivity::class.java, nextActivity()).setup().get()
        allSet.findViewById<View>(R.id.start_getting_green)!!.performClick()

        val next = nextActivity()
        // The intent started by the all-set button must name MainActivity.
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // Passes once the main container holds HomeFragment; the as? cast gives null until then,
        // so await keeps waiting.
        start.await { main.supportFragmentManager.findFragmentById(R.id.main_container) as? HomeFragment }
    }
}
