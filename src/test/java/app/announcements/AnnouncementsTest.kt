package app.announcements

import agency.five.getgreen.androidApp.GetGreenApplication
import agency.five.getgreen.androidApp.StartRoutingTest
import agency.five.getgreen.androidApp.screen.welcome.WelcomeActivity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.actions3.AppContext
import app.actions3.SessionManager
import backend.SdkAnnouncementsHandler
import backend.SdkChatsHandler
import chat.ChatCacheManager
import chatstate.UserChatState
import chatsync.ChatSync
import com.instabug.chat.ChatPlugin
import com.instabug.chat.ui.ChatActivity
import com.instabug.library.core.plugin.c_2
import com.instabug.featuresrequest.ui.FeaturesRequestActivity
import com.instabug.library.invocation.invocationdialog.InstabugDialogActivity
import com.instabug.survey.announcements.ui.activity.AnnouncementActivity
import eco.getgreen.R
import featurerequest.FeatureRequestFragment
import java.time.Duration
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
 * The bug-reporting SDK's announcements and feature requests: when the app comes to the
 * foreground, the announcements of its server stand-in are fetched and the first due one shows
 * over the app; dismissed, it closes and the dismissal reaches the stand-in. From the SDK's prompt,
 * the stand-in's feature requests are listed; a vote and a new request (not while its title is
 * blank) reach it. Once the session's sync brought the stand-in's chats, the prompt's chats entry
 * counts the unread reply and opens the chats, which marks it read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GetGreenApplication::class)
class AnnouncementsTest {
    private val start = StartRoutingTest()
    private val application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = start.setUp()

    @After
    fun tearDown() = start.tearDown()

    @Test
    fun theSeededAnnouncementShowsWhenTheAppComesToTheForegroundAndItsDismissalReachesTheServer() {
        start.await { true.takeIf { AppContext.isEnabled() } }
        // The SDK's session began with its build, before the stand-in's address was set; the app
        // has since gone to the background, and the launch brings it to the foreground again.
        SdkAnnouncementsHandler.of(start.backend).publish()
        SessionManager.getInstance().onAppBackground()
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, start.launch()).setup().get()
        // The announcement can be started from the welcome activity or from the application, so
        // both queues are drained. When both are empty the sequence ends, and await tries again.
        val intent = start.await {
            generateSequence { shadowOf(welcome).nextStartedActivity ?: shadowOf(application).nextStartedActivity }
                .firstOrNull { it.component?.className == AnnouncementActivity::class.java.name }
        }
        // Robolectric only records a started activity, so it is built here from the recorded
        // intent.
        val announcement = Robolectric.buildActivity(AnnouncementActivity::class.java, intent).setup().get()
        val root = announcement.window.decorView
        assertEquals("What's new in GetGreen", announcement.findViewById<TextView>(R.id.instabug_announcement_title)!!.text.toString())
        awaitUi { root.find { it is TextView && it.text.toString() == "Bike routes" } }
        awaitUi { root.find { it is TextView && it.text.toString() == "Save CO2 together with friends." } }

        announcement.findViewById<View>(R.id.instabug_announcement_dismiss)!!.performClick()
        // It flies out for 300 ms, then closes.
        awaitUi { true.takeIf { announcement.isFinishing } }
        val sent = start.await { SdkAnnouncementsHandler.of(start.backend).responses().singleOrNull() }
        assertEquals("601", sent.announcementId)
        // Only a positive dismissed_at is required, not a particular value.
        assertTrue(sent.body["dismissed_at"].toString().toLong() > 0)
    }

    @Test
    fun theServersFeatureRequestsAreListedFromThePromptAndAVoteAndANewRequestReachIt() {
        start.await { true.takeIf { AppContext.isEnabled() } }
        val (_, opened) = chooseInThePrompt("Request a feature", FeaturesRequestActivity::class.java)
        val screen = Robolectric.buildActivity(FeaturesRequestActivity::class.java, opened).setup().get()
        val root = screen.window.decorView

        // The stand-in's requests with their votes; a vote is counted and reaches it.
        awaitUi { root.find { it is TextView && it.text.toString() == "Dark mode" } }
        // This is a lambda, so each call finds the button again. The list rebinds after a vote.
        val vote = { root.find { it is Button && it.contentDescription == "Vote for Share my badges" } as Button? }
        assertEquals("1", awaitUi(vote).text.toString())
        awaitUi(vote).performClick()
        awaitUi { vote()?.takeIf { it.text.toString() == "2" } }
        // takeIf keeps await going until a vote arrives. The list must then hold exactly that one.
        assertEquals(listOf("702"), start.await { SdkAnnouncementsHandler.of(start.backend).votes().takeIf { it.isNotEmpty() } })

        // A new request: refused while its title is blank, then sent; the list shows it.
        screen.addButton.performClick()
        val form = awaitUi { screen.supportFragmentManager.fragments.filterIsInstance<FeatureRequestFragment>().firstOrNull { it.view != null } }
        // A title of only a space counts as blank: the error shows and send is disabled.
        form.titleInput.setText(" ")
        form.emailInput.setText("jane@example.com")
        assertEquals(application.getString(R.string.feature_requests_new_err_msg_required), form.titleLayout.error.toString())
        assertFalse(form.sendButton.isEnabled)
        form.titleInput.setText("Offline mode")
        assertTrue(form.sendButton.isEnabled)
        form.sendButton.performClick()
        val added = start.await { SdkAnnouncementsHandler.of(start.backend).added().singleOrNull() }
        // The recorded values are JSON elements, so strings compare with their quotes.
        assertEquals("\"Offline mode\"", added["title"].toString())
        assertEquals("\"jane@example.com\"", added["email"].toString())
        awaitUi { root.find { it is TextView && it.text.toString() == "Offline mode" } }
    }

    @Test
    fun afterTheChatsSyncThePromptsChatsEntryCountsTheUnreadReplyAndOpensTheChatsWhichMarksItRead() {
        start.await { true.takeIf { AppContext.isEnabled() } }
        // The SDK's chats state outlives each test's Application (the SDK is built once per test
        // process): it syncs from the start, as on a new install. The app back in the foreground: the
        // SDK's new session syncs its chats with the stand-in.
        UserChatState.reset(0L)
        SessionManager.getInstance().onAppBackground()
        Robolectric.buildActivity(WelcomeActivity::class.java, start.launch()).setup()
        start.await { SdkChatsHandler.of(start.backend).syncs().firstOrNull() }
        start.await { true.takeIf { ChatCacheManager.getUnreadCount() == 1 } }
        // The SDK was built once for the test process, with the first test's Application; its chats
        // plugin opens the chats from this one, the one application of a device's process.
        c_2.a(ChatPlugin::class.java)!!.appContext = application

        val (entry, opened) = chooseInThePrompt("Chats", ChatActivity::class.java)
        assertEquals("1 unread message", entry.findViewById<TextView>(R.id.instabug_prompt_option_description)!!.text.toString())
        val chats = Robolectric.buildActivity(ChatActivity::class.java, opened).setup()
        assertNotNull(chats.get().window.decorView.find { it is TextView && it.text.toString() == "Thanks for your report, we're on it!" })
        assertEquals(0, ChatCacheManager.getUnreadCount())
        // Closed as the device closes it, so no later invocation finds an SDK screen showing.
        chats.pause().stop().destroy()

        // The next sync asks for what came after that reply, so it stays read.
        ChatSync.getInstance().sync()
        assertEquals("1700000000", SdkChatsHandler.of(start.backend).syncs().last()["last_message_messaged_at"].toString())
        assertEquals(0, ChatCacheManager.getUnreadCount())
    }

    /**
     * The SDK's prompt, with its plugins' entries, as its invocation opens it: its entry [title]
     * chosen, the entry's row and the [screen] it opens.
     */
    private fun chooseInThePrompt(title: String, screen: Class<*>): Pair<View, Intent> {
        val promptScreen = Robolectric.buildActivity(InstabugDialogActivity::class.java,
            InstabugDialogActivity.X0(application, null, null, InstabugDialogActivity.promptItems(), false)).setup()
        val options = promptScreen.get().listView
        // populateItems makes the ListView create its rows, which getChildAt needs when no layout
        // pass has run.
        shadowOf(options).populateItems()
        // If no row carries the title, first throws and the test fails.
        val entry = (0 until options.childCount).first {
            options.getChildAt(it).findViewById<TextView>(R.id.instabug_prompt_option_title)!!.text.toString() == title
        }
        // The row is taken before the click, while the prompt still shows.
        val row = options.getChildAt(entry)
        shadowOf(options).performItemClick(entry)
        val opened = start.await {
            generateSequence { shadowOf(application).nextStartedActivity }
                .firstOrNull { it.component?.className == screen.name }
        }
        // The prompt finished, it goes as the device would take it down (no screen of the SDK shows).
        promptScreen.pause().stop().destroy()
        return row to opened
    }

    /** Waits as StartRoutingTest.await does, letting the main thread's clock move on meanwhile. */
    private fun <T : Any> awaitUi(check: () -> T?): T = start.await {
        // Each check moves the main looper's clock by 20 ms. Delayed UI work such as the 300 ms
        // dismissal runs within about 15 checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        check()
    }

    /**
     * The search is depth-first: a view is tested before its children, and the first match wins.
     * It returns null when nothing matches.
     */
    private fun View.find(match: (View) -> Boolean): View? = when {
        match(this) -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(match) }
        else -> null
    }
}
