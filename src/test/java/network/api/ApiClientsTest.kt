/*
 * Starts a Backend for each test and writes its base URL to ApiConfig's system property. It then
 * starts Koin with the network and data modules plus local definitions and calls the API clients
 * as a signed-up user. The tests cover login and a wrong password, completion limits, goal status,
 * project support after a subscription, the profile, refresh of an expired token, a signed-out 401
 * and questionnaire answers. start must run before any get, and stop restores the property so
 * later tests see its earlier value.
 */
package network.api

import agency.five.getgreen.shared.network.model.ErrorBodyCode
import agency.five.getgreen.shared.network.model.NetworkException
import agency.five.getgreen.shared.network.model.account.AuthenticationResponse
import agency.five.getgreen.shared.network.model.account.LogInBody
import agency.five.getgreen.shared.network.model.account.SignUpBody
import agency.five.getgreen.shared.network.model.actions.body.ActivateDeactivateActionsBody
import agency.five.getgreen.shared.network.model.actions.body.ActivateDeactivateSingleActionBody
import agency.five.getgreen.shared.network.model.actions.body.CompleteActionBody
import agency.five.getgreen.shared.network.model.goals.GoalStatusResponse
import agency.five.getgreen.shared.network.model.onboarding.Answer
import agency.five.getgreen.shared.network.model.onboarding.Question
import agency.five.getgreen.shared.network.model.onboarding.QuestionnaireAnswersBody
import agency.five.getgreen.shared.network.model.projects.ActivateProjectBody
import agency.five.getgreen.shared.securestorage.model.Tokens
import android.app.Application
import android.content.SharedPreferences
import android.os.Looper
import app.core5.ApiConfig
import app.di.modules.DataModule.dataModule
import app.routing.RoutingActionsDispatcher
import app.storage3.PartnerStorage
import app.storage3.PartnerStorageImpl
import app.storage3.PlatformSecureStorage
import app.storage3.PlatformSecureStorageImpl
import app.storage3.SecureStorage
import app.storage3.TokensStorageImpl
import backend.Backend
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.services.module as networkModule

/**
 * The API clients as the program's network module builds them, against the backend stand-in, which
 * the base-URL setting points them at.
 */
@RunWith(RobolectricTestRunner::class)
class ApiClientsTest : KoinComponent {
    /**
     * Set by start. stop reads it, so a test that never calls start makes stop throw on the
     * uninitialized lateinit.
     */
    private lateinit var backend: Backend
    /**
     * Read when the instance is built, before start overwrites the property, so stop can put back
     * the earlier value or clear it.
     */
    private val savedBaseUrl: String? = System.getProperty(ApiConfig.BASE_URL_PROPERTY)
    /**
     * Counts calls to the dispatcher defined below. Tests assert it stays 0 to show that no call
     * here routed to a logout.
     */
    private var logOutRoutes = 0

    /**
     * The definitions the network and data modules resolve whose own Koin definitions are not in
     * the build yet (the app module that builds ApiConfig and the storages is missing, and so is
     * the navigator's dispatcher, to which a logout routes): the smallest stand-ins over the
     * program's classes.
     */
    private val pendingDefinitions = module {
        single<ApiConfig> { ApiConfig.DevelopConfig("1.0") }
        single<PlatformSecureStorage> { PlatformSecureStorageImpl(androidContext()) }
        // Both storages are singles, so the tokens storage wraps the same platform storage
        // instance that the refresh test reads preferences from.
        single<SecureStorage> { TokensStorageImpl(get()) }
        single<PartnerStorage> { PartnerStorageImpl(get()) }
        // The dispatcher only counts, so a logout route is observed without any navigation.
        single<RoutingActionsDispatcher> { RoutingActionsDispatcher { logOutRoutes++ } }
    }

    private fun start(accessTokenLifetime: Duration = Backend.defaultAccessTokenLifetime()) {
        // The backend starts first because its base URL must be in the property before Koin builds
        // the clients.
        backend = Backend.start(0, Backend.defaultSeed(), accessTokenLifetime)
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, backend.baseUrl())
        startKoin {
            androidContext(RuntimeEnvironment.getApplication() as Application)
            modules(networkModule, dataModule, pendingDefinitions)
        }
    }

    @After
    fun stop() {
        // Koin stops before the backend, and the property is restored last. Left set, it would
        // point later tests at a stopped backend.
        stopKoin()
        backend.stop()
        if (savedBaseUrl == null) System.clearProperty(ApiConfig.BASE_URL_PROPERTY)
        else System.setProperty(ApiConfig.BASE_URL_PROPERTY, savedBaseUrl)
    }

    /** Signs up and keeps the tokens, as the authentication source does. */
    private suspend fun signUp(email: String): AuthenticationResponse {
        val response = get<SignUpApi>().signUp(SignUpBody("Ana", email, "green-password", null))
        // Later calls that need authorization find these tokens in SecureStorage. The signed-out
        // test skips this step and gets a 401.
        get<SecureStorage>().saveTokens(Tokens(response.accessToken, response.refreshToken))
        return response
    }

    private suspend fun activate(vararg actionIds: String) = get<ActionsApi>().activateActions(
        ActivateDeactivateActionsBody(actionIds.map { ActivateDeactivateSingleActionBody(it, Instant.now().toString()) })
    )

    private suspend fun complete(actionId: String) =
        get<ActionsApi>().completeAction(actionId, CompleteActionBody(Instant.now().toString()))

    @Test
    fun signUpThenLogInAndAWrongPasswordIsInvalidCredentials() = runBlocking {
        start()
        val signedUp = signUp("ana@example.org")

        val loggedIn = get<AuthApi>().logIn(LogInBody("ana@example.org", "green-password"))
        assertEquals(signedUp.userGuid, loggedIn.userGuid)
        // The same user guid comes back with a fresh access token on each login.
        assertNotEquals(signedUp.accessToken, loggedIn.accessToken)

        val wrong = assertThrows(NetworkException::class.java) {
            // assertThrows takes a plain block, hence the nested runBlocking around the suspending
            // call.
            runBlocking { get<AuthApi>().logIn(LogInBody("ana@example.org", "not-the-password")) }
        }
        assertEquals(ErrorBodyCode.INVALID_CREDENTIALS, wrong.errorBody.code)
    }

    @Test
    fun aListedActionActivatedAndCompletedEarnsItsLeavesOncePerPeriod() = runBlocking {
        start()
        signUp("ana@example.org")
        val actions = get<ActionsApi>()
        // a1 is taken from the feed so that its leafValue is the one the server reports.
        val action = actions.getActionsFeed().actions.first { it.id == "a1" }

        activate(action.id)
        assertEquals(listOf(action.id), actions.getActiveActions().items.map { it.action.id })
        complete(action.id)

        // The new user's total equals the single action's leafValue, and the completed action has
        // left the active list.
        assertEquals(action.leafValue, get<ProfileApi>().getProfile(null).totalLeaves)
        assertTrue(actions.getActiveActions().items.isEmpty())
        // A second completion in the same period is refused with ALLOWED_COUNT_EXCEEDED.
        val again = assertThrows(NetworkException::class.java) { runBlocking { complete(action.id) } }
        assertEquals(ErrorBodyCode.ALLOWED_COUNT_EXCEEDED, again.errorBody.code)
    }

    @Test
    fun aGoalIsActiveWithItsFirstActionAndCompleteWithItsLast() = runBlocking {
        start()
        signUp("ana@example.org")
        val goals = get<GoalsApi>()
        assertTrue(goals.getActiveGoals().items.isEmpty())

        activate("a1")
        // Activating a1 alone makes g1 active, and completing a1 and then a2 marks it COMPLETED.
        assertEquals(listOf("g1"), goals.getActiveGoals().items.map { it.goal.id })
        complete("a1")
        complete("a2")

        val commute = goals.getAllGoals().items.single { it.goal.id == "g1" }
        assertEquals(GoalStatusResponse.COMPLETED, commute.status)
    }

    @Test
    fun aPremiumUserSupportsAListedProject() = runBlocking {
        start()
        signUp("ana@example.org")
        val projects = get<ProjectsApi>()
        val project = projects.getProjects().projects.first().projectInfo

        // The subscription call comes before project activation. The project then shows as both
        // the active one and active in the listing.
        get<SubscriptionApi>().activateSubscription("premium-monthly", "purchase-token")
        projects.activateProject(ActivateProjectBody(project.id))

        assertEquals(project.id, projects.getActiveProject().projectInfo.projectInfo.id)
        assertTrue(projects.getProjects().projects.single { it.projectInfo.id == project.id }.isActive)
    }

    @Test
    fun theProfileIsTheSignedUpUsers() = runBlocking {
        start()
        val signedUp = signUp("ana@example.org")

        val profile = get<ProfileApi>().getProfile(null)

        assertEquals(signedUp.userGuid, profile.userGuid)
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedOnceAndTheCallGoesThrough() = runBlocking {
        // A one-second token lifetime plus the 1500 ms sleep below leaves the access token expired
        // when the profile call is made.
        start(accessTokenLifetime = Duration.ofSeconds(1))
        val signedUp = signUp("ana@example.org")
        val preferences = (get<PlatformSecureStorage>() as PlatformSecureStorageImpl).preferences
        var tokenWrites = 0
        // Counts writes to KEY_TOKENS so the test can prove the refresh saves new tokens exactly
        // once.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key -> if (key == "KEY_TOKENS") tokenWrites++ }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        Thread.sleep(1500)

        assertEquals(signedUp.userGuid, get<ProfileApi>().getProfile(null).userGuid)

        // Preference listeners are called on the main looper, so it is idled before the writes are
        // counted.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, tokenWrites)
        assertNotEquals(signedUp.accessToken, get<SecureStorage>().tokens.accessToken)
        // The refresh alone let the call through, so no logout route was taken.
        assertEquals(0, logOutRoutes)
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }

    @Test
    fun aCallMadeSignedOutIsTurnedDownWithoutALogOut() {
        start()
        // The logout routes on the main thread, so the call runs beside it.
        val call = CoroutineScope(Dispatchers.IO).async { runCatching { get<ProfileApi>().getProfile(null) } }
        // The main looper is advanced in 20 ms steps until the IO call ends, so any work it posts
        // there can run and the call does not wait forever.
        while (call.isActive) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

        // runCatching kept the failure inside the Deferred. It must be a NetworkException with
        // code 401, and no logout route may be counted.
        assertEquals(401, (runBlocking { call.await() }.exceptionOrNull() as NetworkException).code)
        assertEquals(0, logOutRoutes)
    }

    @Test
    fun questionnaireAnswersGoAndComeBackAsTheirTypes() = runBlocking {
        start()
        signUp("ana@example.org")
        val onboarding = get<OnboardingApi>()
        // Exactly one Zip question is expected, because single throws if there are none or
        // several.
        val zip = onboarding.getQuestionnaire().questions.items.filterIsInstance<Question.Zip>().single()

        onboarding.submitQuestionnaireAnswers(QuestionnaireAnswersBody(listOf(Answer.WithText(zip.id, "10001"))))

        // Reading the questionnaire again must return the submitted answer, still typed as
        // WithText with the same id and text.
        assertEquals(listOf(Answer.WithText(zip.id, "10001")), onboarding.getQuestionnaire().answers!!.answers)
    }
}
