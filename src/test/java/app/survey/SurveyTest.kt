package app.survey

import agency.five.getgreen.androidApp.GetGreenApplication
import agency.five.getgreen.androidApp.StartActivity
import agency.five.getgreen.androidApp.StartRoutingTest
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.actions3.AppContext
import app.actions3.SessionManager
import app.thanks.ThanksFragment
import backend.SdkSurveysHandler
import com.instabug.survey.ui.SurveyActivity
import eco.getgreen.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The bug-reporting SDK's surveys: when the app comes to the foreground, the surveys of its server
 * stand-in are fetched and the first due one shows over the app; answered, its answers reach the
 * stand-in and the thank-you page shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GetGreenApplication::class)
class SurveyTest {
    /**
     * Reused for its set-up, backend, launch and waiting helpers.
     */
    private val start = StartRoutingTest()

    @Before
    fun setUp() = start.setUp()

    @After
    fun tearDown() = start.tearDown()

    @Test
    fun theSeededSurveyShowsWhenTheAppComesToTheForegroundAndItsAnswersReachTheServer() {
        // takeIf keeps the block null until the SDK reports itself enabled.
        start.await { true.takeIf { AppContext.isEnabled() } }
        // Published before launch so the fetch on the next foreground finds the survey.
        SdkSurveysHandler.of(start.backend).publish()
        start.launch()
        // The SDK is built once per JVM: the screens of earlier test classes, on their own
        // Applications, never went to the background, nor did the start the launch routed away from.
        SessionManager.getInstance().activityCount = 0
        // A screen shows, then the app goes to the background and comes back: a new session.
        val screen = Robolectric.buildActivity(StartActivity::class.java).setup()
        // Pausing and stopping the only counted screen sends the app to the background; restarting
        // it brings the app back.
        screen.pause().stop()
        screen.restart().resume()
        val application = RuntimeEnvironment.getApplication()
        val intent = start.await {
            // Other activities were started too; the sequence drains started intents until it
            // finds the survey's, and ends at null.
            generateSequence { shadowOf(application).nextStartedActivity }
                .firstOrNull { it.component?.className == SurveyActivity::class.java.name }
        }
        // Robolectric records the started intent but does not launch it, so the survey activity is
        // built from that intent here.
        val survey = Robolectric.buildActivity(SurveyActivity::class.java, intent).setup().get()
        val root = survey.window.decorView as ViewGroup

        // The first question is answered by choosing, the second by typing.
        start.await { root.find(RadioButton::class.java) { it.text == "Daily" } }.performClick()
        survey.findViewById<View>(R.id.instabug_btn_submit)!!.performClick()
        // The second question's field exists only once the pager has moved to it.
        start.await { survey.findViewById<ViewPager>(R.id.instabug_survey_pager)!!.takeIf { it.currentItem == 1 } }
        start.await { root.find(EditText::class.java) { true } }.setText("More bike routes")
        survey.findViewById<View>(R.id.instabug_btn_submit)!!.performClick()

        val thanks = start.await { survey.supportFragmentManager.fragments.filterIsInstance<ThanksFragment>().firstOrNull()?.view }
        assertEquals("Thanks for sharing!", thanks.findViewById<TextView>(R.id.txt_thanks_title)!!.text.toString())
        val sent = start.await { SdkSurveysHandler.of(start.backend).responses().singleOrNull() }
        // The id and answers are those of the seeded survey and the two answers given above.
        assertEquals("501", sent.surveyId)
        assertEquals("""[{"question_id":"q1","value":"Daily"},{"question_id":"q2","value":"More bike routes"}]""",
            sent.body["responses"].toString())
    }

    /**
     * Depth-first search, checking the view itself before its children. Returns the first match,
     * or null if none.
     */
    private fun <T : View> View.find(type: Class<T>, match: (T) -> Boolean): T? = when {
        type.isInstance(this) && match(type.cast(this)) -> type.cast(this)
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(type, match) }
        else -> null
    }
}
