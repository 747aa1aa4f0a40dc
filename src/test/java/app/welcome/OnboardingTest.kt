/*
 * Builds OnboardingActivity on the Koin graph that SignInTestProgram starts and moves its pager
 * from the first page to the third. It then clicks the button shown there and checks two things:
 * FlowStorage's onboarding flag turns from false to true, and the recording navigator receives
 * openWelcome.
 */
package app.welcome

import agency.five.getgreen.androidApp.screen.onboarding.OnboardingActivity
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.storage3.FlowStorage
import eco.getgreen.R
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

/**
 * The onboarding pages as OnboardingActivity hosts them: three pages, the dots until the last one,
 * then the button that marks onboarding done and opens the welcome screen.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private lateinit var program: SignInTestProgram

    @Before
    fun start() {
        program = SignInTestProgram()
    }

    @After
    fun stop() = program.stop()

    @Test
    fun theLastPageFinishesOnboardingAndOpensWelcome() {
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        // Set before any click, because the program's navigator adds its screens to this
        // activity's fragment manager.
        program.activity = activity
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)!!
        val next = activity.findViewById<View>(R.id.button_next)!!
        // The page's title view is not there right after setup; waitUntil runs the main looper
        // until it is.
        program.waitUntil { activity.findViewById<TextView>(R.id.onboarding_title) != null }
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(activity.getString(R.string.onboarding_title_1), activity.findViewById<TextView>(R.id.onboarding_title)!!.text)
        assertEquals(View.GONE, next.visibility)

        // Index 2 is the last of the three pages. The button becomes visible only after queued
        // work runs, hence the wait.
        pager.currentItem = 2
        program.waitUntil { next.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tab_dots)!!.visibility)
        assertFalse(GlobalContext.get().get<FlowStorage>().isOnboardingDone)

        next.performClick()
        program.waitUntil { "openWelcome" in program.navigation }
        assertTrue(GlobalContext.get().get<FlowStorage>().isOnboardingDone)
    }
}
