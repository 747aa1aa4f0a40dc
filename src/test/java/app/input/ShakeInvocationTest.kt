package app.input

import agency.five.getgreen.androidApp.GetGreenApplication
import agency.five.getgreen.androidApp.StartRoutingTest
import agency.five.getgreen.androidApp.screen.welcome.WelcomeActivity
import android.hardware.Sensor
import android.hardware.SensorManager
import android.widget.TextView
import app.actions3.AppContext
import com.instabug.bug.view.reporting.ReportingContainerActivity
import com.instabug.library.invocation.invocationdialog.InstabugDialogActivity
import eco.getgreen.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/**
 * The bug-reporting SDK's invocation as the app sets it (InstabugInitializer: a shake): shaking the
 * device over the app opens the SDK's prompt, whose entries come from the SDK's plugins; reporting a
 * bug from it opens the report screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GetGreenApplication::class)
class ShakeInvocationTest {
    private val start = StartRoutingTest()

    @Before
    fun setUp() = start.setUp()

    @After
    fun tearDown() = start.tearDown()

    @Test
    fun aShakeOverTheAppOpensTheSdksPromptWhoseReportABugOpensTheReportScreen() {
        val application = RuntimeEnvironment.getApplication()
        // The device's accelerometer, which the SDK's shake detector reads.
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val sensors = shadowOf(application.getSystemService(SensorManager::class.java))
        // Added before the app is awaited and the activity started, so the sensor exists when the
        // detector registers its listener.
        sensors.addSensor(accelerometer)
        start.await { true.takeIf { AppContext.isEnabled() } }
        // The app's own screen is in front, so the shake happens over the app.
        Robolectric.buildActivity(WelcomeActivity::class.java, start.launch()).setup()

        // The device shakes harder and harder; the detector compares readings 400 ms apart.
        val shaking = System.currentTimeMillis()
        val opened = start.await {
            // Force grows by 0.1 per millisecond on each axis, so 1 s in gives 100. Some reading
            // crosses the detector's threshold whatever its value.
            val force = (System.currentTimeMillis() - shaking) / 10f
            // Every round sends a new reading with a real timestamp, so readings that far apart
            // keep arriving.
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(floatArrayOf(force, force, force))
                .setTimestamp(System.nanoTime()).build())
            // Each round drains every started intent, and any that is not the prompt is dropped.
            generateSequence { shadowOf(application).nextStartedActivity }
                .firstOrNull { it.component?.className == InstabugDialogActivity::class.java.name }
        }

        // Its "Report a bug" entry (the bug-reporting plugin's) opens the report screen.
        val controller = Robolectric.buildActivity(InstabugDialogActivity::class.java, opened).setup()
        val prompt = controller.get()
        val list = prompt.listView
        // Lays the rows out, so childCount and getChildAt match the adapter's entries.
        shadowOf(list).populateItems()
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        val titles = rows.map { it.findViewById<TextView>(R.id.instabug_prompt_option_title)!!.text.toString() }
        val bug = titles.indexOf("Report a bug")
        // On failure the message lists the titles found.
        assertTrue(titles.toString(), bug >= 0)
        // The row's index is passed as both its position and its id.
        list.performItemClick(rows[bug], bug, bug.toLong())
        assertTrue(prompt.isFinishing)
        // Finished, it goes as the device would take it down (the SDK knows none of its screens shows).
        controller.pause().stop().destroy()
        start.await {
            generateSequence { shadowOf(application).nextStartedActivity }
                .firstOrNull { it.component?.className == ReportingContainerActivity::class.java.name }
        }
    }
}
