package com.instabug.bug.view.annotation

import agency.five.getgreen.androidApp.GetGreenApplication
import agency.five.getgreen.androidApp.StartRoutingTest
import agency.five.getgreen.androidApp.screen.welcome.WelcomeActivity
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import app.actions3.AppContext
import app.model.Attachment
import app.report.ReportManager
import backend.SdkBugsHandler
import com.instabug.bug.view.reporting.ReportingContainerActivity
import com.instabug.bug.view.reporting.a_2
import com.instabug.library.invocation.invocationdialog.InstabugDialogActivity
import eco.getgreen.R
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/**
 * A tap on the report's screenshot opens the SDK's annotation editor on it; a line drawn there and
 * saved is drawn into the screenshot's file, which the report then shows and sends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GetGreenApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AnnotationTest {
    private val start = StartRoutingTest()

    @Before
    fun setUp() = start.setUp()

    @After
    fun tearDown() = start.tearDown()

    @Test
    fun aLineDrawnOnTheReportsScreenshotIsSavedIntoItAndSentWithTheReport() {
        val application = RuntimeEnvironment.getApplication()
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val sensors = shadowOf(application.getSystemService(SensorManager::class.java))
        sensors.addSensor(accelerometer)
        start.await { true.takeIf { AppContext.isEnabled() } }
        Robolectric.buildActivity(WelcomeActivity::class.java, start.launch()).setup()

        // A shake over the app opens the prompt, whose "Report a bug" opens the report screen.
        val shaking = System.currentTimeMillis()
        val invoked = start.await {
            val force = (System.currentTimeMillis() - shaking) / 10f
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(floatArrayOf(force, force, force))
                .setTimestamp(System.nanoTime()).build())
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
        start.await { report.supportFragmentManager.fragments.filterIsInstance<a_2>().firstOrNull()?.takeIf { it.view != null } }
        val file = File(ReportManager.getInstance().currentReport.attachments.first { it.type == Attachment.Type.MAIN_SCREENSHOT }.localPath)
        val before = BitmapFactory.decodeFile(file.path)

        // A tap on the screenshot opens the editor once the tap's delay is over.
        report.findViewById<ImageView>(R.id.instabug_img_screenshot)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val editor = start.await { report.supportFragmentManager.fragments.filterIsInstance<AnnotationFragment>().firstOrNull()?.annotationView?.takeIf { it.width > 0 } }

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
}
