package com.instabug.bug

import agency.five.getgreen.androidApp.GetGreenApplication
import agency.five.getgreen.androidApp.StartRoutingTest
import agency.five.getgreen.androidApp.screen.welcome.WelcomeActivity
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.actions3.AppContext
import app.disclaimer.DisclaimerFragment
import app.model.Attachment
import app.report.ReportManager
import attributes.Session
import feedback.suggestion.SuggestImprovementScreen
import invocation.AppState
import backend.SdkBugsHandler
import com.instabug.bug.view.annotation.AnnotationFragment
import com.instabug.bug.view.reporting.ReportingContainerActivity
import com.instabug.bug.view.reporting.a_2
import com.instabug.library.invocation.invocationdialog.InstabugDialogActivity
import eco.getgreen.R
import java.io.ByteArrayInputStream
import java.io.File
import java.time.Duration
import java.util.zip.ZipInputStream
import kotlinx.serialization.json.jsonPrimitive
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController

/**
 * The prompt's "Report a bug" entry (BugPlugin) opens the SDK's report screen with the screenshot
 * the invocation took; what is sent there reaches the SDK's server stand-in (SdkBugsHandler). Its
 * "Suggest an improvement" entry opens the feedback variant, sent as feedback; the report screen's
 * disclaimer lists the data the report carries. A tap on the report's screenshot opens the SDK's
 * annotation editor on it: what is drawn there and saved is drawn into the file the report sends.
 * The report carries the view hierarchy of the app's screen behind the prompt.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GetGreenApplication::class)
class BugReportTest {
    private val start = StartRoutingTest()

    @Before
    fun setUp() {
        start.setUp()
        // The SDK keeps an unsent report for its whole process: one another test opened is not this one's.
        ReportManager.getInstance().clearReport()
    }

    @After
    fun tearDown() = start.tearDown()

    /** The SDK's prompt over the app's screen, its entry [title] chosen: the report screen it opens. */
    private fun openFromThePrompt(title: String): ActivityController<ReportingContainerActivity> {
        start.await { true.takeIf { AppContext.isEnabled() } }
        welcome = Robolectric.buildActivity(WelcomeActivity::class.java, start.launch()).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val application = RuntimeEnvironment.getApplication()
        // The SDK's invocation over the app's screen (what a shake does) opens its prompt with a
        // screenshot of that screen; the prompt's entry opens the report screen.
        AppState.getInstance().invoker.invoke(null)
        val invoked = start.await {
            generateSequence { shadowOf(application).nextStartedActivity }
                .firstOrNull { it.component?.className == InstabugDialogActivity::class.java.name }
        }
        screenshot = File(invoked.getParcelableExtra<Uri>("screenshot_uri")!!.path!!)
        val promptScreen = Robolectric.buildActivity(InstabugDialogActivity::class.java, invoked).setup()
        val prompt = promptScreen.get()
        val entry = prompt.adapter.items.indexOfFirst { it.title == title }
        prompt.listView.performItemClick(null, entry, entry.toLong())
        // The SDK's screens close as the device closes them, so no later invocation finds one showing.
        promptScreen.pause().stop().destroy()
        val opened = start.await {
            generateSequence { shadowOf(application).nextStartedActivity }
                .firstOrNull { it.component?.className == ReportingContainerActivity::class.java.name }
        }
        return Robolectric.buildActivity(ReportingContainerActivity::class.java, opened).setup()
    }

    /** The screenshot the last invocation took, and the app's screen it was over. */
    private lateinit var screenshot: File
    private lateinit var welcome: WelcomeActivity

    @Test
    fun aBugReportFromThePromptReachesTheServerWithItsScreenshotOnceItHasAMessageAndAValidEmail() {
        val reportScreen = openFromThePrompt("Report a bug")
        val report = reportScreen.get()
        val screen = start.await { report.supportFragmentManager.fragments.filterIsInstance<a_2>().firstOrNull()?.takeIf { it.view != null } }
        assertEquals("Report a bug", report.findViewById<TextView>(R.id.instabug_txt_report_header)!!.text.toString())
        assertNotNull(report.findViewById<ImageView>(R.id.instabug_img_screenshot)!!.drawable)
        val send = report.findViewById<View>(R.id.instabug_btn_send)!!

        // No message and an address without a domain: both fields are refused and the screen stays.
        screen.i.setText("ana@example")
        send.performClick()
        assertEquals("Please enter a valid email", screen.i.error?.toString())
        assertEquals("Please describe the problem", screen.j.error?.toString())
        assertFalse(report.isFinishing)

        screen.i.setText("ana@example.com")
        screen.j.setText("The goals list stays empty")
        send.performClick()
        assertTrue(report.isFinishing)
        reportScreen.pause().stop().destroy()
        // Its screenshot follows it as one of its files.
        val shot = screenshot.readBytes()
        val bug = start.await {
            SdkBugsHandler.of(start.backend).bugs().singleOrNull()?.takeIf { bug -> bug.attachments().any { it.content().contentEquals(shot) } }
        }
        assertEquals("The goals list stays empty", bug.report()["title"]!!.jsonPrimitive.content)
        assertEquals("ana@example.com", bug.report()["email"]!!.jsonPrimitive.content)
        assertEquals("bug", bug.report()["type"]!!.jsonPrimitive.content)
        assertEquals("main_screenshot", bug.attachments().first { it.content().contentEquals(shot) }.fields()["metadata[file_type]"])
    }

    @Test
    fun aSuggestionFromThePromptReachesTheServerAsFeedback() {
        val reportScreen = openFromThePrompt("Suggest an improvement")
        val report = reportScreen.get()
        val screen = start.await {
            report.supportFragmentManager.fragments.filterIsInstance<SuggestImprovementScreen>().firstOrNull()?.takeIf { it.view != null }
        }
        assertEquals("Suggest an improvement", report.findViewById<TextView>(R.id.instabug_txt_report_header)!!.text.toString())
        assertEquals("What would you improve?", screen.j.hint.toString())

        screen.i.setText("ana@example.com")
        screen.j.setText("A dark theme, please")
        report.findViewById<View>(R.id.instabug_btn_send)!!.performClick()
        assertTrue(report.isFinishing)
        reportScreen.pause().stop().destroy()
        val sent = start.await { SdkBugsHandler.of(start.backend).bugs().singleOrNull() }
        assertEquals("A dark theme, please", sent.report()["title"]!!.jsonPrimitive.content)
        assertEquals("feedback", sent.report()["type"]!!.jsonPrimitive.content)
    }

    @Test
    fun theReportScreensDisclaimerListsTheDataTheReportCarriesAndOpensALinkedItemsDetails() {
        // The host app's user has an attribute (the SDK's user attributes, as its API sets one).
        start.await { true.takeIf { AppContext.isEnabled() } }
        Session.set("plan", "free")
        val reportScreen = openFromThePrompt("Report a bug")
        val report = reportScreen.get()
        start.await { report.supportFragmentManager.fragments.filterIsInstance<a_2>().firstOrNull()?.takeIf { it.view != null } }
        // The report's state (the app, the device, the user) is taken as the report opens.
        start.await { ReportManager.getInstance().currentReport?.state }

        report.findViewById<View>(R.id.instabug_text_view_disclaimer)!!.performClick()
        val disclaimer = start.await {
            (report.supportFragmentManager.findFragmentByTag("disclaimer") as? DisclaimerFragment)?.takeIf { it.isResumed }
        }
        assertEquals("Report data", report.title.toString())
        val list = disclaimer.listView
        shadowOf(list).populateItems()
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        val items = rows.associate {
            it.findViewById<TextView>(R.id.tvKey)!!.text.toString() to it.findViewById<TextView>(R.id.tvValue)!!.text.toString()
        }
        assertEquals(items.toString(), "eco.getgreen", items["BUNDLE ID"])
        assertEquals(items.toString(), "10.12.3", items["SDK VERSION"])

        // The user's attributes are linked: a tap opens them in full.
        val attributes = items.keys.indexOf("USER ATTRIBUTES")
        list.performItemClick(rows[attributes], attributes, attributes.toLong())
        val details = start.await {
            report.supportFragmentManager.findFragmentByTag("disclaimer_details")?.takeIf { it.isResumed }?.view
        }
        assertEquals("{\"plan\":\"free\"}", details.findViewById<TextView>(R.id.instabug_disclaimer_details)!!.text.toString())
        reportScreen.pause().stop().destroy()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aLineDrawnOnTheReportsScreenshotIsSavedIntoItAndSentWithTheReport() {
        val reportScreen = openFromThePrompt("Report a bug")
        val report = reportScreen.get()
        start.await { report.supportFragmentManager.fragments.filterIsInstance<a_2>().firstOrNull()?.takeIf { it.view != null } }
        val file = File(ReportManager.getInstance().currentReport.attachments.first { it.type == Attachment.Type.MAIN_SCREENSHOT }.localPath)
        val before = BitmapFactory.decodeFile(file.path)

        // A tap on the screenshot opens the annotation editor once the tap's delay is over; a second
        // tap within it opens no second editor.
        report.findViewById<ImageView>(R.id.instabug_img_screenshot)!!.performClick()
        report.findViewById<ImageView>(R.id.instabug_img_screenshot)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val editor = start.await { report.supportFragmentManager.fragments.filterIsInstance<AnnotationFragment>().firstOrNull()?.annotationView?.takeIf { it.width > 0 } }
        assertEquals(1, report.supportFragmentManager.backStackEntryCount)

        // The finger draws a line across the middle of the image (the pen is the editor's first tool).
        val time = SystemClock.uptimeMillis()
        val w = editor.width.toFloat()
        val h = editor.height.toFloat()
        editor.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, w * 0.3f, h * 0.3f, 0))
        editor.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, w * 0.5f, h * 0.5f, 0))
        editor.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, w * 0.7f, h * 0.7f, 0))
        report.findViewById<View>(R.id.instabug_annotation_save)!!.performClick()

        // The screenshot's file holds the line, through the image's centre, and the report shows it.
        val screen = start.await { report.supportFragmentManager.fragments.filterIsInstance<a_2>().firstOrNull()?.takeIf { it.view != null } }
        val after = BitmapFactory.decodeFile(file.path)
        assertFalse(before.sameAs(after))
        assertNotEquals(Color.RED, before.getPixel(before.width / 2, before.height / 2))
        assertEquals(Color.RED, after.getPixel(after.width / 2, after.height / 2))
        assertTrue(after.sameAs((report.findViewById<ImageView>(R.id.instabug_img_screenshot)!!.drawable as BitmapDrawable).bitmap))

        // Sent, the report carries the annotated screenshot.
        val annotated = file.readBytes()
        screen.i.setText("ana@example.com")
        screen.j.setText("The goals list stays empty")
        report.findViewById<View>(R.id.instabug_btn_send)!!.performClick()
        reportScreen.pause().stop().destroy()
        start.await {
            SdkBugsHandler.of(start.backend).bugs().singleOrNull()?.takeIf { bug -> bug.attachments().any { it.content().contentEquals(annotated) } }
        }
    }

    @Test
    fun aBugReportReachesTheServerWithTheViewHierarchyOfTheScreenBehindThePrompt() {
        val reportScreen = openFromThePrompt("Report a bug")
        val report = reportScreen.get()
        val screen = start.await { report.supportFragmentManager.fragments.filterIsInstance<a_2>().firstOrNull()?.takeIf { it.view != null } }
        screen.i.setText("ana@example.com")
        screen.j.setText("The terms line is cut")
        report.findViewById<View>(R.id.instabug_btn_send)!!.performClick()
        reportScreen.pause().stop().destroy()

        // The report reaches the server with its view-hierarchy file (ActionsAdapter): the tree of
        // the welcome screen, where the terms line stands with its id, type and size, and its image.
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
