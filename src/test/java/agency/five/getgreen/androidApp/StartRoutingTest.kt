package agency.five.getgreen.androidApp

import agency.five.getgreen.shared.network.model.account.SignUpBody
import agency.five.getgreen.shared.network.model.onboarding.Answer
import agency.five.getgreen.shared.securestorage.model.Tokens
import android.Manifest
import android.os.Looper
import app.core5.ApiConfig
import app.network.NetworkStatePublisher
import app.routing.Navigator
import app.routing.RoutingActionsDispatcher
import app.routing.RoutingActionsDispatcherImpl
import agency.five.getgreen.androidApp.screen.welcome.WelcomeActivity
import app.source.ActionsStore
import app.source.OnboardingSource
import app.startup.CallbackScheduler
import app.startup.NoOpAction
import app.storage3.SecureStorage
import backend.Backend
import com.segment.analytics.Analytics
import com.segment.analytics.ConnectionFactory
import io.branch.referral.Branch
import java.time.Duration
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import network.api.SignUpApi
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The start's routing: the Application's Koin graph resolves the initial screen through the
 * scheduler StartActivity calls, against the backend stand-in; the launcher's own route goes
 * through the activity's navigator.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GetGreenApplication::class)
class StartRoutingTest {
    private val backend = Backend.start(0)
    private val navigation = mutableListOf<String>()
    private lateinit var recorder: Navigator
    private val koin get() = GlobalContext.get()

    @Before
    fun setUp() {
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, backend.baseUrl())
        val navigator = Proxy.newProxyInstance(Navigator::class.java.classLoader, arrayOf(Navigator::class.java)) { _, method, _ ->
            navigation += method.name
            null
        } as Navigator
        recorder = navigator
        // The intro pages have been seen.
        koin.get<ActionsStore>().resetActions()
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty(ApiConfig.BASE_URL_PROPERTY)
    }

    @Test
    fun aLoggedOutUserStartsOnWelcome() {
        assertEquals(listOf("openWelcome"), start())
    }

    @Test
    fun aUserWhoAnsweredTheQuestionnaireStartsOnHome() {
        runBlocking {
            val signUp = koin.get<SignUpApi>().signUp(SignUpBody("Ana", "ana@example.com", "secret123", "PT0000"))
            koin.get<SecureStorage>().saveTokens(Tokens(signUp.accessToken, signUp.refreshToken))
            val questionnaire = koin.get<OnboardingSource>()
            questionnaire.completeOnboarding()
            questionnaire.saveAnswer(Answer.WithOptions("q-home", listOf("yes")))
            questionnaire.saveAnswer(Answer.WithText("q-zip", "10001"))
            questionnaire.saveAnswer(Answer.WithOptions("q-aspects", listOf("Food")))
            questionnaire.saveAnswer(Answer.WithOptions("q-activities", listOf("cycle")))
        }
        assertEquals(listOf("showHome"), start())
    }

    @Test
    fun launchingTheAppOpensWelcomeForALoggedOutUser() {
        // Branch and Segment as the app sets them up, sending their requests to the backend stand-in.
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(Manifest.permission.INTERNET)
        Branch.setAPIUrl(backend.baseUrl() + "/")
        Branch.getAutoInstance(application, "key_test_local")
        Analytics.setSingletonInstance(Analytics.Builder(application, "local-write-key").connectionFactory(object : ConnectionFactory() {
            override fun openConnection(url: String) = super.openConnection(backend.baseUrl())
        }).build())

        // Robolectric's network is not validated: the device comes online.
        koin.get<NetworkStatePublisher>().publish(true)
        Robolectric.buildActivity(StartActivity::class.java).setup()
        // Online, the start waits three seconds before it routes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        // Its first route, through the activity's navigator: the welcome screen.
        val end = System.currentTimeMillis() + 30_000
        var next = shadowOf(application).nextStartedActivity
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            next = shadowOf(application).nextStartedActivity
        }
        assertEquals(WelcomeActivity::class.java.name, next!!.component!!.className)
    }

    /** What StartActivity does once online: schedules the initial screen; returns the navigation. */
    private fun start(): List<String> {
        (koin.get<RoutingActionsDispatcher>() as RoutingActionsDispatcherImpl).attach(recorder)
        koin.get<CallbackScheduler>().schedule(NoOpAction.instance)
        return awaitNavigation()
    }

    private fun awaitNavigation(): List<String> {
        val end = System.currentTimeMillis() + 30_000
        while (navigation.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return navigation
    }
}
