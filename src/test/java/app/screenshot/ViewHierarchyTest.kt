package app.screenshot

import agency.five.getgreen.androidApp.GetGreenApplication
import agency.five.getgreen.androidApp.StartRoutingTest
import agency.five.getgreen.androidApp.screen.welcome.WelcomeActivity
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.actions3.AppContext
import backend.SdkBugsHandler
import com.instabug.bug.view.reporting.ReportingContainerActivity
import com.instabug.bug.view.reporting.a_2
import com.instabug.library.invocation.invocationdialog.InstabugDialogActivity
import eco.getgreen.R
import invocation.AppState
import java.io.ByteArrayInputStream
import java.util.zip.ZipInputStream
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A bug report opened from the prompt carries the view hierarchy of the app's screen behind it
 * (ActionsAdapter): each view's type, id and bounds, with an image of each, zipped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GetGreenApplication::class)
class ViewHierarchyTest {
    private val start = StartRoutingTest()

    @Before
    fun setUp() = start.setUp()

    @After
    fun tearDown() = start.tearDown()

    @Test
    fun aBugReportFromThePromptReachesTheServerWithTheViewHierarchyOfTheScreenBehindIt() {
        start.await { true.takeIf { AppContext.isEnabled() } }
        val application = RuntimeEnvironment.getApplication()
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, start.launch()).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // What a shake does: the prompt opens; its "Report a bug" entry opens the report screen.
        AppState.getInstance().invoker.invoke(null)
        val invoked = start.await {
            generateSequence { shadowOf(application).nextStartedActivity }
                .firstOrNull { it.component?.className == InstabugDialogActivity::class.java.name }
        }
        val promptScreen = Robolectric.buildActivity(InstabugDialogActivity::class.java, invoked).setup()
        val prompt = promptScreen.get()
        val entry = prompt.adapter.items.indexOfFirst { it.title == "Report a bug" }
        prompt.listView.performItemClick(null, entry, entry.toLong())
        promptScreen.pause().stop().destroy()
        val opened = start.await {
            generateSequence { shadowOf(application).nextStartedActivity }
                .firstOrNull { it.component?.className == ReportingContainerActivity::class.java.name }
        }
        val reportScreen = Robolectric.buildActivity(ReportingContainerActivity::class.java, opened).setup()
        val report = reportScreen.get()
        val screen = start.await { report.supportFragmentManager.fragments.filterIsInstance<a_2>().firstOrNull()?.takeIf { it.view != null } }
        screen.i.setText("ana@example.com")
        screen.j.setText("The terms line is cut")
        report.findViewById<View>(R.id.instabug_btn_send)!!.performClick()
        reportScreen.pause().stop().destroy()

        // The report reaches the server with its view-hierarchy file: the tree of the welcome
        // screen, where the terms line stands with its id, type and size, and its image.
        val file = start.await {
            SdkBugsHandler.of(start.backend).bugs().singleOrNull()?.attachments()
                ?.firstOrNull { it.fields()["metadata[file_type]"] == "view_hierarchy" }
        }
        val entries = HashMap<String, ByteArray>()
        ZipInputStream(ByteArrayInputStream(file.content())).use { zip ->
            generateSequence { zip.nextEntry }.forEach { entries[it.name] = zip.readBytes() }
        }
        fun nodes(node: JSONObject): List<JSONObject> =
            listOf(node) + (0 until node.getJSONArray("nodes").length()).flatMap { nodes(node.getJSONArray("nodes").getJSONObject(it)) }
        val tree = JSONObject(String(entries.getValue("view_hierarchy.json")))
        val terms = nodes(tree).single { it.optString("resource_id") == "privacyAndPolicy_text" }
        val view = welcome.findViewById<TextView>(R.id.privacyAndPolicy_text)!!
        assertEquals(view.javaClass.name, terms.getString("type"))
        assertEquals(view.width, terms.getJSONObject("frame").getInt("width"))
        assertEquals(view.height, terms.getJSONObject("frame").getInt("height"))
        assertTrue(entries.getValue(terms.getString("image")).isNotEmpty())
        assertTrue(entries.getValue(tree.getString("image")).isNotEmpty())
    }
}
