package crash

import agency.five.getgreen.androidApp.GetGreenApplication
import agency.five.getgreen.androidApp.StartRoutingTest
import agency.five.getgreen.androidApp.screen.welcome.WelcomeActivity
import app.actions3.AppContext
import backend.SdkApmHandler
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reporting.ErrorReporter

/**
 * The SDK's APM part, as the Application's SDK build starts it: a session runs while the app's
 * screen is in front and, once the app is in the background, reaches the SDK's server stand-in
 * with the app's launch and the screen's UI trace; a non-fatal the SDK reports is sent when the
 * next session starts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GetGreenApplication::class)
class ApmSessionTest {
    private val start = StartRoutingTest()

    @Before
    fun setUp() = start.setUp()

    @After
    fun tearDown() = start.tearDown()

    @Test
    fun aSessionReachesTheServerWithItsLaunchAndItsScreensUiTraceAndANonFatalOnTheNextStart() {
        // The block yields null until the SDK reports itself enabled.
        start.await { true.takeIf { AppContext.isEnabled() } }
        val next = start.launch()
        // The SDK is built once per JVM, and under Robolectric the screens of earlier tests, and
        // the start screen, which routes and finishes, never go to the background: none counts.
        app.actions3.SessionManager.getInstance().activityCount = 0
        // The server records what the SDK sends, so sessions and non-fatals can be read back from
        // it.
        val server = SdkApmHandler.of(start.backend)

        // The routed screen shows, then the app goes to the background and comes back: a new session.
        val screen = Robolectric.buildActivity(WelcomeActivity::class.java, next).setup()
        // This is reported in the first session. It should only reach the server once the next
        // session starts, which the trip to the background below brings about.
        ErrorReporter.reportError("The test's failure", IllegalStateException("not a crash"))
        screen.pause().stop()
        // Coming back from the background starts a new session.
        screen.restart().resume()

        // The non-fatal reported in the session before goes to the server as the new one starts.
        start.await { server.nonFatals().firstOrNull { it["message"]?.jsonPrimitive?.content == "The test's failure" } }

        // To the background: the session ends and is sent, with its (hot) launch and its screen's trace.
        val before = server.sessions().size
        screen.pause().stop()
        // Only sessions sent after this point count, so a session sent earlier is not mistaken for
        // this one.
        val session = start.await { server.sessions().drop(before).firstOrNull() }
        val launch = session["launches"]!!.jsonArray.single().jsonObject
        // The launch is "hot" because the screen resumed from the background rather than being
        // created anew.
        assertEquals("hot", launch["type"]!!.jsonPrimitive.content)
        assertEquals(WelcomeActivity::class.java.name, launch["screen_name"]!!.jsonPrimitive.content)
        val trace = session["ui_traces"]!!.jsonArray.single().jsonObject
        assertEquals("WelcomeActivity", trace["name"]!!.jsonPrimitive.content)
        // The trace spans the screen's time in front, so its duration must be above zero.
        assertTrue(trace["duration"]!!.jsonPrimitive.long > 0)
        assertEquals(0L, session["termination_code"]!!.jsonPrimitive.long)
    }
}
