/*
 * Drives the whole app under Robolectric, with the real Application and its Koin graph pointed at
 * a backend started for each test. It covers start-up routing, sign-in, the main tabs,
 * subscriptions and push messages. Each test launches StartActivity through launch, which prepares
 * the third-party SDKs and returns the intent of the first activity started; that intent is then
 * built into the next activity. Users are created through the app's API clients or sources. A Koin
 * restart then makes the app read the stored session as a fresh start would. All waiting goes
 * through await, which runs the main looper and polls for up to 30 seconds.
 */
package agency.five.getgreen.androidApp

import action.details.GoalDetailsFragment
import agency.five.getgreen.androidApp.appconfig.notifications.GetGreenFirebaseMessagingService
import agency.five.getgreen.androidApp.screen.allset.AllSetActivity
import agency.five.getgreen.shared.network.model.actions.body.ActivateDeactivateActionsBody
import agency.five.getgreen.shared.network.model.actions.body.ActivateDeactivateSingleActionBody
import android.view.View
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.actions.ui.ProfileFragment
import app.binding.FragmentGoalDetailsBinding
import app.binding.FragmentProfileBinding
import app.binding.MainBinding
import app.ledger.LedgerFragment
import app.source.AuthenticationSource
import badges.AllBadgesFragment
import completed.CompletedActionsFragment
import databinding.FragmentHomeBinding
import java.time.Instant
import network.api.ActionsApi
import org.robolectric.shadows.ShadowMediaPlayer
import agency.five.getgreen.androidApp.screen.subscriptions.SubscriptionFlowActivity
import agency.five.getgreen.shared.network.model.account.SignUpBody
import agency.five.getgreen.shared.network.model.onboarding.Answer
import agency.five.getgreen.shared.securestorage.model.Tokens
import android.Manifest
import android.app.Activity
import com.facebook.FacebookActivity
import com.facebook.FacebookSdk
import com.facebook.internal.FacebookInitProvider
import android.app.NotificationManager
import androidx.core.os.bundleOf
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import java.net.HttpURLConnection
import java.net.URL
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import agency.five.getgreen.androidApp.screen.main.MainActivity
import app.binding.FragmentSubscriptionOverviewBinding
import app.binding.ProjectCardBinding
import app.goals.ui.HomeFragment
import app.profile.ProfileScreenState
import app.profile.ProfileViewModel
import app.subscriptions.overview.SubscriptionOverviewFragment
import eco.getgreen.R
import app.core5.ApiConfig
import app.network.NetworkStatePublisher
import agency.five.getgreen.androidApp.screen.welcome.WelcomeActivity
import app.source.ActionsStore
import app.source.OnboardingSource
import app.storage3.SecureStorage
import backend.Backend
import com.segment.analytics.Analytics
import com.segment.analytics.ConnectionFactory
import io.branch.referral.Branch
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import network.api.SignUpApi
import network.api.SubscriptionApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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
 * The start's routing: the app launched from StartActivity, with the Application's Koin graph,
 * against the backend stand-in; the initial screen opens through the activity's navigator. Then a
 * new user's completed action, followed into its goal and the profile tab's records; from the
 * main screen it opens, a signed-up user reaches the projects tab and the subscription; a push
 * message's notification, tapped, and a new push token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GetGreenApplication::class)
class StartRoutingTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own backend. Its address is
     * only ever read through baseUrl().
     */
    internal val backend = Backend.start(0)
    /**
     * A getter, not a stored value: after each stopKoin and onCreate it returns the newly started
     * graph, never a stopped one.
     */
    private val koin get() = GlobalContext.get()

    @Before
    fun setUp() {
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, backend.baseUrl())
        // The Application started before the stand-in's address was set, and its process observers
        // built the API clients then: start it again, as the device would with the setting in place.
        stopKoin()
        RuntimeEnvironment.getApplication().onCreate()
        // The intro pages have been seen.
        koin.get<ActionsStore>().resetActions()
    }

    @After
    fun tearDown() {
        // Koin refuses a second start while one is running, so stopping it here lets the next
        // test's Application build a graph again. The property is cleared only after the backend
        // stops.
        stopKoin()
        backend.stop()
        System.clearProperty(ApiConfig.BASE_URL_PROPERTY)
    }

    @Test
    fun launchingTheAppOpensWelcomeForALoggedOutUser() {
        val next = launch()
        // Only the target is checked here. The activity is then built from the same intent, so it
        // gets whatever extras the start put in.
        assertEquals(WelcomeActivity::class.java.name, next.component!!.className)

        // Its terms line: the two links joined by plain text.
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, next).setup().get()
        assertEquals("By continuing you agree to our Terms and Conditions and Privacy Policy",
            welcome.findViewById<TextView>(R.id.privacyAndPolicy_text)!!.text.toString())
    }

    @Test
    fun continueWithFacebookOnWelcomeStartsFacebooksLoginAndACancelledLoginLeavesWelcomeUsable() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, launch()).setup().get()
        val facebook = welcome.findViewById<View>(R.id.facebook_button)!!
        facebook.performClick()
        // nextStartedActivityForResult returns null until the click has started the login, which
        // keeps await polling. It also removes the entry it returns.
        val login = await { shadowOf(welcome).nextStartedActivityForResult }
        assertEquals(FacebookActivity::class.java.name, login.intent.component!!.className)

        // Cancelled on Facebook's screen: welcome stays, and the button starts a new login.
        shadowOf(welcome).receiveResult(login.intent, Activity.RESULT_CANCELED, null)
        // Idling delivers the cancelled result on the main thread before the second click.
        shadowOf(Looper.getMainLooper()).idle()
        // The pause between the two clicks is longer than 300 ms, like the one between the list
        // taps later in this file.
        Thread.sleep(310)
        facebook.performClick()
        // Read without await, so the second login must start directly on the click.
        assertEquals(FacebookActivity::class.java.name, shadowOf(welcome).nextStartedActivityForResult.intent.component!!.className)
    }

    @Test
    fun launchingTheAppOpensTheMainScreenOnHomeForAUserWhoAnsweredTheQuestionnaire() {
        // Signs up and restarts the app first, so this launch finds stored tokens and a finished
        // questionnaire.
        signUpAndAnswerTheQuestionnaire()
        val next = launch()
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        // The main screen, built by the program's own modules, shows the home tab.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // as? yields null until the home fragment is in the container, which keeps await polling.
        await { main.supportFragmentManager.findFragmentById(R.id.main_container) as? HomeFragment }
    }

    @Test
    fun theProjectsTabListsTheProjectsWithTheirTierBadgesAndAPremiumUserSupportsOneFromItsDetails() {
        // premium = true is needed. For a free user the support button stays gone, as
        // ProjectDetailsScreenTest shows, and the wait on it below would time out.
        signUpAndAnswerTheQuestionnaire(premium = true)
        val main = Robolectric.buildActivity(MainActivity::class.java, launch()).setup().get()
        main.findViewById<View>(R.id.projects)!!.performClick()

        // Each card shows the user's tier in its colour and the next tier.
        val card = await { main.window.decorView.findViewById<RecyclerView>(R.id.items)?.getChildAt(0)?.let(ProjectCardBinding::bind) }
        assertEquals("Coastal mangrove restoration", card.titleText.text.toString())
        assertEquals("Seedling", card.tierBadge.getBinding().label.text.toString())
        assertEquals(Color.parseColor("#8BC34A"), card.tierBadge.getBinding().background.backgroundTintList!!.defaultColor)
        assertEquals("100 leaves to Sapling", card.tierRemainingLeaves.text.toString())

        card.root.performClick()
        // takeIf on isShown holds the wait until the details screen has loaded and shown the
        // button, not merely inflated it.
        val support = await { main.supportFragmentManager.findFragmentByTag("ProjectDetailsFragment")?.view?.findViewById<View>(R.id.support_project)?.takeIf { it.isShown } }
        support.performClick()
        // After support, the main activity's active project card appears and must carry the
        // supported project's title.
        val premium = await { main.findViewById<View>(R.id.active_project_card)?.let(ProjectCardBinding::bind) }
        await { premium.titleText.text.toString().takeIf { it == "Coastal mangrove restoration" } }
    }

    @Test
    fun aFreeUserReachesTheSubscriptionOverviewFromJoinGetGreenPlusOnTheProfileTab() {
        signUpAndAnswerTheQuestionnaire()
        val main = Robolectric.buildActivity(MainActivity::class.java, launch()).setup().get()
        main.findViewById<View>(R.id.profile)!!.performClick()
        val profile = await { main.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().firstOrNull() }
        // Once the profile knows the user is free, it offers the subscription.
        val states = CopyOnWriteArrayList<Any>()
        val collecting = CoroutineScope(Dispatchers.Default).launch { (profile.viewModel.value as ProfileViewModel).viewState.collect { states += it } }
        await { states.firstOrNull { it is ProfileScreenState.SubscriptionUpsell } }
        // The job is cancelled once the upsell state is seen; otherwise it would keep collecting
        // past the test.
        collecting.cancel()
        // Lets the main thread apply the upsell state to the views before the button's visibility
        // is checked.
        shadowOf(Looper.getMainLooper()).idle()
        val join = profile.requireView().findViewById<View>(R.id.join_get_green)!!
        assertTrue(join.isShown)

        join.performClick()
        // Read from the application's shadow, which records activity starts from every context in
        // the app.
        val flow = await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertOverviewShown(Robolectric.buildActivity(SubscriptionFlowActivity::class.java, flow).setup().get())
    }

    @Test
    fun thePremiumLinkOfAPushNotificationOpensTheSubscriptionOverview() {
        signUpAndAnswerTheQuestionnaire()
        // The link arrives as the "URL_KEY" extra of the launching intent, the same key a push
        // message carries below.
        val next = launch(Intent().putExtra("URL_KEY", "https://www.sample-app.example/premium"))
        // The start passes the link on, so the main activity it routes to shows the overview
        // itself.
        assertOverviewShown(Robolectric.buildActivity(MainActivity::class.java, next).setup().get())
    }

    /** A user who signed up and answered the questionnaire before this start of the app. */
    private fun signUpAndAnswerTheQuestionnaire(premium: Boolean = false) {
        runBlocking {
            // The API client stores nothing in the app, so the returned tokens are saved by hand
            // on the next line.
            val signUp = koin.get<SignUpApi>().signUp(SignUpBody("Ana", "ana@example.com", "secret123", "PT0000"))
            koin.get<SecureStorage>().saveTokens(Tokens(signUp.accessToken, signUp.refreshToken))
            // Runs after the tokens are saved, so the questionnaire source acts for the session
            // just stored.
            answerTheQuestionnaire()
            // The test's own purchase: the billing stand-in answers unpaid.
            if (premium) koin.get<SubscriptionApi>().activateSubscription("getgreen_plus", "purchase-token")
        }
        // The session is read from the stored tokens when the app starts.
        stopKoin()
        RuntimeEnvironment.getApplication().onCreate()
    }

    /** The subscription overview, shown in [activity] with the reviews from the stand-in. */
    private fun assertOverviewShown(activity: FragmentActivity) {
        val overview = await { activity.supportFragmentManager.findFragmentByTag("SubscriptionOverviewFragment") as? SubscriptionOverviewFragment }
        val binding = overview.binding as FragmentSubscriptionOverviewBinding
        // The lambda returns null until the adapter holds the two reviews the backend serves.
        await { binding.userReviews.adapter?.itemCount?.takeIf { it == 2 } }
        assertEquals("Join GetGreen+", binding.overviewTitle.text.toString())
    }

    @Test
    fun anActionCompletedOnHomeCountsInItsGoalAndShowsOnTheProfile() {
        // A fresh account, signed up while the app runs (its first loads were refused), with two
        // actions of the goal "Greener commute" started; all set's button loads the user's data.
        runBlocking {
            // Signed up through the app's own source while the app runs, so, unlike
            // signUpAndAnswerTheQuestionnaire, no restart follows.
            koin.get<AuthenticationSource>().signUp("Ana", "ana@example.com", "secret123")
            answerTheQuestionnaire()
            // Each action gets the current instant as its timestamp, in the ISO-8601 text that
            // Instant.toString gives.
            koin.get<ActionsApi>().activateActions(ActivateDeactivateActionsBody(listOf("a1", "a2").map { ActivateDeactivateSingleActionBody(it, Instant.now().toString()) }))
        }
        // Published before all set opens, as launch does before the start.
        koin.get<NetworkStatePublisher>().publish(true)
        val allSet = Robolectric.buildActivity(AllSetActivity::class.java).setup().get()
        // await only waits for the button to exist; the click then loads the user's data and
        // routes on.
        await { allSet.findViewById<View>(R.id.start_getting_green) }.performClick()
        // A free user goes on to the main screen.
        assertEquals(MainActivity::class.java.name, await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.component!!.className)
        // Robolectric's media player plays only what the host describes: the completion sound.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        // Built without the intent read above, which is only checked for its target.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // shown waits for the home fragment's view; the as? cast keeps polling until its binding
        // is a FragmentHomeBinding.
        val home = await { main.shown<HomeFragment>().binding as? FragmentHomeBinding }

        // row lays the list out before searching, so the tapped row exists. This first completion
        // brings the total to 5.
        await { row(home.repeatingActions, "Bike to work") }.performClick()
        await { home.totalLeafCount.text.toString().takeIf { it == "5" } }
        await { row(home.activeGoals, "Greener commute") }.findViewById<View>(R.id.card_view)!!.performClick()
        val goal = main.shown<GoalDetailsFragment>().binding as FragmentGoalDetailsBinding
        // One of the goal's two started actions is done, hence 1 of 2.
        await { goal.completedActionsLabel.text.toString().takeIf { it == "1 of 2 actions completed" } }
        // Back leaves the goal details for the home screen, whose binding is used again below.
        main.onBackPressed()
        // Taps on one list closer than 300 ms apart count once.
        Thread.sleep(350)
        // With this tap both of the goal's two actions are done, which is when the goal's own
        // leaves are added to the action's.
        await { row(home.repeatingActions, "Take public transit") }.performClick()
        // 5 and 3 leaves for the actions, 10 for the goal they complete.
        await { home.totalLeafCount.text.toString().takeIf { it == "18" } }

        (main.getBinding() as MainBinding).bottomNavigation.selectedItemId = R.id.profile
        // Selecting the bottom navigation item switches to the profile, and shown waits for its
        // view.
        val profile = main.shown<ProfileFragment>().binding as FragmentProfileBinding
        // Username and leaf count are checked in one wait, so neither is read before the profile
        // has loaded its data.
        await { profile.username.text.toString().takeIf { it == "ana" && profile.leavesCount.text.toString() == "18" } }
        assertEquals(listOf("Actions", "Leaves"), listOf(profile.actionsCountBackground.text.toString(), profile.leafCountBackground.text.toString()))
        assertEquals(1, profile.leavesByCategory.adapter!!.itemCount)
        // Each see-all is followed by back, so the profile and its next link are on screen again
        // for the next round.
        for ((seeAll, screen, entries) in listOf(Triple(profile.seeAllLeaves, LedgerFragment::class.java, 3),
                Triple(profile.seeAllActions, CompletedActionsFragment::class.java, 3), Triple(profile.seeAllBadges, AllBadgesFragment::class.java, 1))) {
            seeAll.performClick()
            // lastOrNull picks the newest fragment of that screen's class, and await polls until
            // it has a view holding the items list.
            val items = await { main.supportFragmentManager.fragments.lastOrNull { screen.isInstance(it) }?.view?.findViewById<RecyclerView>(R.id.items) }
            await { items.adapter!!.itemCount.takeIf { it == entries } }
            main.onBackPressed()
        }
    }

    @Test
    fun aPushMessagesNotificationOpensTheStartAndThenTheLinkedGoal() {
        runBlocking {
            koin.get<AuthenticationSource>().signUp("Ana", "ana@example.com", "secret123")
            answerTheQuestionnaire()
        }
        // The app starts again later, Ana signed in, when the message arrives.
        stopKoin()
        RuntimeEnvironment.getApplication().onCreate()
        // Created only after the restart, so the service works with the new graph.
        val service = Robolectric.setupService(GetGreenFirebaseMessagingService::class.java)
        // The "gcm.n" keys are the notification title and body as Firebase delivers them, and
        // "URL_KEY" carries the goal link.
        service.onMessageReceived(RemoteMessage(bundleOf("gcm.n.title" to "Greener commute", "gcm.n.body" to "Two actions to go",
                "URL_KEY" to "https://www.sample-app.example/goal/g1")))

        // Shown on the channel the start's initializers created.
        val notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)!!
        // single() fails if the message produced no notification or more than one.
        val notification = shadowOf(notifications).allNotifications.single()
        assertEquals("getgreen_notification_channel", notifications.getNotificationChannel(notification.channelId)?.id)
        assertEquals(listOf("Greener commute", "Two actions to go"), listOf(shadowOf(notification).contentTitle, shadowOf(notification).contentText))
        // Tapped: it opens the start, which routes to the main screen and opens the linked goal there.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(StartActivity::class.java.name, tap.component!!.className)
        // The tap's saved intent goes through launch like any other start, so the same routing is
        // exercised.
        val next = launch(tap)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // shown waits for the goal details opened from the link, and the title wait confirms it is
        // the linked goal.
        val goal = main.shown<GoalDetailsFragment>().binding as FragmentGoalDetailsBinding
        await { goal.title.text.toString().takeIf { it == "Greener commute" } }
    }

    @Test
    fun aNewPushTokenIsUploadedForTheSignedInUser() {
        // The device's token was Ben's until Ana signed in on it; the start's registration moves it to Ana.
        val ben = runBlocking { koin.get<SignUpApi>().signUp(SignUpBody("Ben", "ben@example.com", "secret123", "PT0000")) }.accessToken
        // 204 is HTTP's success-with-no-content status; here the first user holds the device
        // token.
        assertEquals(204, registerTheDevice(ben))
        runBlocking { koin.get<AuthenticationSource>().signUp("Ana", "ana@example.com", "secret123") }
        // Ben's registration is refused while he holds the token, and taken once Ana's upload moved it.
        await { registerTheDevice(ben).takeIf { it == 204 } }

        // The service gets a new token, and the last wait checks the first user can still register
        // afterward.
        Robolectric.setupService(GetGreenFirebaseMessagingService::class.java).onNewToken("refreshed")

        await { registerTheDevice(ben).takeIf { it == 204 } }
    }

    /** Registers the device's push token for the user of [accessToken], as the app's client posts it; the status. */
    private fun registerTheDevice(accessToken: String): Int {
        val connection = URL(backend.baseUrl() + "/account/device").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("api-key", ApiConfig.DEFAULT_API_KEY)
        connection.setRequestProperty("Authorization", "Bearer $accessToken")
        connection.setRequestProperty("Content-Type", "application/json")
        // use closes the request stream once the JSON body is written. The deviceId is the
        // messaging class's LOCAL_TOKEN.
        connection.outputStream.use { it.write("{\"deviceId\":\"${FirebaseMessaging.LOCAL_TOKEN}\",\"platform\":\"android\"}".toByteArray()) }
        // getResponseCode returns error statuses as numbers rather than throwing, so refusals
        // reach the caller's retries; the connection is closed after the code is read.
        return connection.responseCode.also { connection.disconnect() }
    }

    private suspend fun answerTheQuestionnaire() {
        val questionnaire = koin.get<OnboardingSource>()
        // Onboarding is marked complete, then one answer is saved per question id, as options or
        // as text depending on the question.
        questionnaire.completeOnboarding()
        questionnaire.saveAnswer(Answer.WithOptions("q-home", listOf("yes")))
        questionnaire.saveAnswer(Answer.WithText("q-zip", "10001"))
        questionnaire.saveAnswer(Answer.WithOptions("q-aspects", listOf("Food")))
        questionnaire.saveAnswer(Answer.WithOptions("q-activities", listOf("cycle")))
    }

    /**
     * The reified F lets the type check run on the fragment list. Only fragments whose view exists
     * count, and the most recently added one wins.
     */
    private inline fun <reified F : Fragment> MainActivity.shown(): F =
        await { supportFragmentManager.fragments.lastOrNull { it is F && it.view != null } as F? }

    /** The row of [list] whose title is [title], laid out as the screen lays it out. */
    private fun row(list: RecyclerView, title: String): View? {
        // Width exactly 1080 and height unspecified, so the list lays out its rows with no
        // screen-height limit before its children are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.children.firstOrNull { it.findViewById<TextView>(R.id.title)?.text?.toString() == title }
    }

    /** Launches the app as a device does (or with [intent]), online; returns the first activity it starts. */
    internal fun launch(intent: Intent? = null): Intent {
        // Branch and Segment as the app sets them up, sending their requests to the backend stand-in.
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(Manifest.permission.INTERNET)
        // Set before getAutoInstance so the instance's first requests already go to the backend.
        Branch.setAPIUrl(backend.baseUrl() + "/")
        Branch.getAutoInstance(application, "key_test_local")
        // Segment keeps one client per process; it sends to whichever stand-in runs at the time.
        runCatching {
            Analytics.setSingletonInstance(Analytics.Builder(application, "local-write-key").connectionFactory(object : ConnectionFactory() {
                // The url argument is ignored, so every Segment request opens the base URL
                // property as read at that moment.
                override fun openConnection(url: String) = super.openConnection(System.getProperty(ApiConfig.BASE_URL_PROPERTY))
            }).build())
        }

        // Facebook's SDK set up by its provider in the manifest, as the device does before the app
        // starts; its background work (app settings fetched from Facebook) is dropped.
        FacebookSdk.setExecutor { }
        // The provider is created from the manifest entry found by its authority, as the system
        // would create it.
        Robolectric.buildContentProvider(FacebookInitProvider::class.java)
            .create(application.packageManager.resolveContentProvider("eco.getgreen.FacebookInitProvider", 0))

        // Robolectric's network is not validated: the device comes online.
        koin.get<NetworkStatePublisher>().publish(true)
        // Setup takes StartActivity through create, start and resume; a null intent gives
        // Robolectric's default launch intent.
        Robolectric.buildActivity(StartActivity::class.java, intent).setup()
        // Online, the start waits three seconds before it routes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        // Its first route, through the activity's navigator.
        return await { shadowOf(application).nextStartedActivity }
    }

    /**
     * Each round runs the pending main-thread work and then asks check. The first non-null answer
     * is returned; otherwise it sleeps 20 ms so background threads can progress. After 30 seconds
     * it fails with an AssertionError.
     */
    internal fun <T : Any> await(check: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            check()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
