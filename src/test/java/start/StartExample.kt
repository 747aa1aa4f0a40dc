package start

import agency.five.getgreen.androidApp.GetGreenApplication
import agency.five.getgreen.androidApp.StartActivity
import agency.five.getgreen.androidApp.screen.onboarding.OnboardingActivity
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.core5.ApiConfig
import app.network.NetworkStatePublisher
import backend.Backend
import com.segment.analytics.Analytics
import com.segment.analytics.ConnectionFactory
import eco.getgreen.R
import io.branch.referral.Branch
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Starts the program as a device would: the backend stand-in on this machine, then the app from
 * its launcher activity under Robolectric, printing what each screen it opens shows. Only the
 * host's part is here: the base URL, Branch and Segment pointed at the stand-in, and the network
 * marked online. Run it with `mvn -q test -Dtest=StartExample`.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GetGreenApplication::class)
class StartExample {

    @Test
    fun start() {
        // Port 0 lets the system choose a free port, so the address is read back from baseUrl.
        val backend = Backend.start(0)
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, backend.baseUrl())
        val application = RuntimeEnvironment.getApplication()
        // Robolectric created the Application before the stand-in's address was set: start it
        // again, as a device would with the setting in place.
        stopKoin()
        application.onCreate()
        shadowOf(application).grantPermissions(Manifest.permission.INTERNET)
        Branch.setAPIUrl(backend.baseUrl() + "/")
        Analytics.setSingletonInstance(Analytics.Builder(application, "local-write-key").connectionFactory(object : ConnectionFactory() {
            override fun openConnection(url: String) = super.openConnection(backend.baseUrl())
        }).build())
        GlobalContext.get().get<NetworkStatePublisher>().publish(true)
        try {
            var activity: Activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
            print(activity)
            while (true) {
                val next = awaitNextActivity() ?: break
                @Suppress("UNCHECKED_CAST")
                val screen = Class.forName(next.component!!.className) as Class<Activity>
                if (screen == activity.javaClass) break
                activity = Robolectric.buildActivity(screen, next).setup().get()
                // Let posted work and the first requests run before printing, so the screen shows
                // its loaded texts.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                print(activity)
                act(activity)
            }
        } finally {
            // Koin is process-global: stopping it here lets the next Robolectric test start it
            // again.
            stopKoin()
            backend.stop()
        }
    }

    private fun awaitNextActivity(): Intent? {
        // Give up after ten seconds; a null ends the walk through the screens.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Robolectric removes the intent it hands back, so each started activity is seen once.
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
            // The real-time sleep gives background threads, such as network calls, time to answer.
            Thread.sleep(20)
        }
        return null
    }

    /** What a user does on a screen before the next one opens: pages through the intro. */
    private fun act(activity: Activity) {
        if (activity !is OnboardingActivity) return
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)!!
        // Jumping to the last page first lets a single click on the next button stand in for
        // paging through.
        pager.currentItem = pager.adapter!!.itemCount - 1
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<View>(R.id.button_next)!!.performClick()
    }

    private fun print(activity: Activity) {
        println("== " + activity.javaClass.simpleName)
        texts(activity.window.decorView).forEach { println("   " + it) }
    }

    private fun texts(view: View): List<String> = when {
        // A hidden view drops its whole subtree.
        view.visibility != View.VISIBLE -> emptyList()
        // Buttons are TextViews, so their labels print as well.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
