package com.instabug.bug

import agency.five.getgreen.androidApp.GetGreenApplication
import agency.five.getgreen.androidApp.StartRoutingTest
import agency.five.getgreen.androidApp.screen.welcome.WelcomeActivity
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.actions3.AppContext
import invocation.AppState
import backend.SdkBugsHandler
import com.instabug.bug.view.reporting.ReportingContainerActivity
import com.instabug.bug.view.reporting.a_2
import com.instabug.library.invocation.invocationdialog.InstabugDialogActivity
import eco.getgreen.R
import java.io.File
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/**
 * The prompt's "Report a bug" entry (BugPlugin) opens the SDK's report screen with the screenshot
 * the invocation took; what is sent there reaches the SDK's server stand-in (SdkBugsHandler).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GetGreenApplication::class)
class BugReportTest {
    private val start = StartRoutingTest()

    @Before
    fun setUp() = start.setUp()

    @After
    fun tearDown() = start.tearDown()

    @Test
    fun aBugReportFromThePromptReachesTheServerWithItsScreenshotOnceItHasAMessageAndAValidEmail() {
        start.await { true.takeIf { AppContext.isEnabled() } }
        val application = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(WelcomeActivity::class.java, start.launch()).setup()
        shadowOf(Looper.getMainLooper()).idle()

        // The SDK's invocation over the app's screen (what a shake does) opens its prompt with a
        // screenshot of that screen; the prompt's "Report a bug" entry opens the report screen.
        AppState.getInstance().invoker.invoke(null)
        val invoked = start.await {
            generateSequence { shadowOf(application).nextStartedActivity }
                .firstOrNull { it.component?.className == InstabugDialogActivity::class.java.name }
        }
        val screenshot = File(invoked.getParcelableExtra<Uri>("screenshot_uri")!!.path!!)
        val promptScreen = Robolectric.buildActivity(InstabugDialogActivity::class.java, invoked).setup()
        val prompt = promptScreen.get()
        val entry = prompt.adapter.items.indexOfFirst { it.title == "Report a bug" }
        prompt.listView.performItemClick(null, entry, entry.toLong())
        // The SDK's screens close as the device closes them, so no later invocation finds one showing.
        promptScreen.pause().stop().destroy()
        val opened = start.await {
            generateSequence { shadowOf(application).nextStartedActivity }
                .firstOrNull { it.component?.className == ReportingContainerActivity::class.java.name }
        }
        val reportScreen = Robolectric.buildActivity(ReportingContainerActivity::class.java, opened).setup()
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
        assertEquals("main_screenshot", bug.attachments().first { it.content().contentEquals(shot) }.fields()["metadata[file_type]"])
    }
}
