/*
 * Starts the program's Koin graph against a local test backend, signs up one user before every
 * test, and checks sources and use cases end to end over HTTP. Each test pulls its objects from
 * the global Koin context through the koin helper. A single definition gives the same instance for
 * the whole test, so state set through one object, such as tokens in SecureStorage or activations
 * made through the use cases, is seen by the others. Flow results are awaited with the ids helper.
 * startProgram must run before any lookup, and stopProgram stops Koin, then the backend, then
 * clears the base URL property, so the next test starts from a fresh graph and server.
 */
package app.source

import agency.five.getgreen.shared.network.model.ErrorBodyCode
import agency.five.getgreen.shared.network.model.NetworkException
import agency.five.getgreen.shared.network.model.account.LogInBody
import agency.five.getgreen.shared.securestorage.model.Tokens
import android.app.Application
import android.os.Looper
import app.actions.ActivateAction
import app.actions.CompleteAction
import app.actions.TaskActionsUseCase
import app.analytics.AnalyticsEvent.EntityEvent.ActionEvent.ActionAddedEvent.ActionAddedSource.ActionAddedHomeSource
import app.core5.ApiConfig
import app.di.CoreRepositoryFactory
import app.di.WrappedStoreFactory
import app.di.modules.DataModule.dataModule
import app.di.modules2.AppModules.appModule as pushTokenModule
import app.services.module as networkModule
import app.domain.Action
import app.migration3.CityFromPostalCodeBlock
import app.migration3.PostalCodeHolder
import app.network.NetworkStatePublisher
import app.partners.query.PartnerByIdQuery
import app.partners.query.PartnerRepositoryHolder
import app.network.NetworkStatePublisherImpl
import app.refresh.RefreshGoals
import app.refresh.RefreshProjects
import app.routing.RoutingActionsDispatcher
import app.storage3.PartnerStorage
import app.storage3.PartnerStorageImpl
import app.storage3.PlatformSecureStorage
import app.storage3.PlatformSecureStorageImpl
import app.storage3.SecureStorage
import app.storage3.TokensStorageImpl
import backend.Backend
import com.google.firebase.messaging.FirebaseMessaging
import fcm.FcmTokenProvider
import fcm.token.FcmTokenHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import network.api.ActionsApi
import network.api.AuthApi
import notification.FcmTokenFetcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.definition.Definition
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import profile.usecase.RefreshProfile
import usecase.projects.QueryProjectById

/**
 * The sources as the program's own Koin modules build them (the network, data and push-token
 * modules), against the backend stand-in: the user-aware actions source around a sign-up, logout
 * and login through the authentication source, activating and completing an action through the use
 * cases, the postal-code lookup and the push-token upload.
 *
 * The storages, ApiConfig, the network state, the navigator's dispatcher and the push-token fetcher
 * come from modules that are not in the build yet; the use cases' module (app/di/ModuleRegistrar)
 * waits too, so the few use cases these tests run are declared here with the program's own
 * factories.
 */
@RunWith(RobolectricTestRunner::class)
class UserAwareSourcesTest {
    /**
     * Started anew for each test; its base URL is handed over through a system property.
     */
    private lateinit var backend: Backend

    @Before
    fun startProgram() {
        backend = Backend.start(0)
        // Set before startKoin, so the property already holds this backend's address when anything
        // in the graph reads it; stopProgram clears it again.
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, backend.baseUrl())
        // The factory objects are cast to Definition of the types they are bound to; the compiler
        // cannot check these casts, so a mismatch would only surface when the resolved instance is
        // used as that type.
        @Suppress("UNCHECKED_CAST")
        val pending = module {
            single<ApiConfig> { ApiConfig.ReleaseConfig("1.0") }
            // The platform storage needs the Android context that startKoin registers below;
            // single defers creation until the first lookup, so the order of entries in this
            // module does not matter.
            single<PlatformSecureStorage> { PlatformSecureStorageImpl(androidContext()) }
            // The token and partner storages are built on the same single platform storage, so
            // they share one backing store.
            single<SecureStorage> { TokensStorageImpl(get()) }
            single<PartnerStorage> { PartnerStorageImpl(get()) }
            // The network is published as available as soon as the publisher is created, so
            // anything reading it sees the network as up from the start.
            single<NetworkStatePublisher> { NetworkStatePublisherImpl().apply { publish(true) } }
            // Navigation requests are dropped, since no test here checks routing.
            single<RoutingActionsDispatcher> { RoutingActionsDispatcher { } }
            single<FcmTokenProvider> { FcmTokenFetcher() }
            single(definition = WrappedStoreFactory.Instance as Definition<app.actions.CalendarActionsUseCase>)
            single(definition = CoreRepositoryFactory.Instance as Definition<CompleteAction>)
            // Each get() resolves from the whole graph, including the network, data and push-token
            // modules, so these use cases run on the program's own sources.
            single { TaskActionsUseCase(get()) }
            single { RefreshGoals(get()) }
            single { RefreshProjects(get()) }
            single { RefreshProfile(get(), get()) }
            single { ActivateAction(get(), get()) }
        }
        // Koin is global state: startKoin fails if a context is still running, which is why
        // stopProgram always stops it.
        startKoin {
            androidContext(RuntimeEnvironment.getApplication() as Application)
            modules(networkModule, dataModule, pushTokenModule, pending)
        }
        // Every test starts with this user signed up and logged in, so the source's later requests
        // are made for this account.
        runBlocking { koin<AuthenticationSource>().signUp("robin", EMAIL, PASSWORD) }
    }

    @After
    fun stopProgram() {
        // Koin goes first, so no object in the graph is left holding a server that has already
        // stopped.
        stopKoin()
        backend.stop()
        System.clearProperty(ApiConfig.BASE_URL_PROPERTY)
    }

    @Test
    fun userAwareActionsServeWhileLoggedInAndStopAfterLogout() = runBlocking {
        val auth = koin<AuthenticationSource>()
        val actions = koin<UserActionsSource>()
        // A new account has no active actions; ids() with no filter takes the first successful
        // list.
        assertEquals(emptyList<String>(), actions.getActiveActions().ids())
        actions.activate("a1")
        // The filter skips any earlier empty list and waits for the one that includes the
        // activation.
        assertEquals(listOf("a1"), actions.getActiveActions().ids { it.isNotEmpty() })

        auth.logOut()
        assertNull(koin<SecureStorage>().tokens)
        // The account changes elsewhere while the app is logged out: nothing of it reaches the
        // user-aware flow, though the source itself has it.
        val elsewhere = koin<AuthApi>().logIn(LogInBody(EMAIL, PASSWORD))
        // These tokens for the same account come straight from AuthApi, not through
        // AuthenticationSource, so the source's session stays logged out.
        koin<SecureStorage>().saveTokens(Tokens(elsewhere.accessToken, elsewhere.refreshToken))
        actions.activate("a2")
        // The plain ActionsSource sees both activations, because its requests go out with the
        // stored tokens.
        assertEquals(listOf("a1", "a2"), koin<ActionsSource>().getActiveActions().ids { it.size == 2 })
        // withTimeoutOrNull gives null when no two-item list arrives within one second, and that
        // null is the expected result while logged out.
        assertNull(withTimeoutOrNull(1_000) { actions.getActiveActions().ids { it.size == 2 } })

        // changePassword is the source's log-in with an email and a password.
        auth.logIn(EMAIL, PASSWORD)
        // After logging in through the source, the user-aware flow resumes and serves the list the
        // server already holds.
        assertEquals(listOf("a1", "a2"), actions.getActiveActions().ids { it.size == 2 })
    }

    @Test
    fun activatingAndCompletingAnActionGoThroughTheUseCases() = runBlocking {
        val actions = koin<UserActionsSource>()
        // Waits for the initial list before the use case changes anything on the server.
        actions.getActiveActions().ids()

        // The use case works through the sources in the graph, so the user-aware list below picks
        // up the change.
        koin<ActivateAction>().invoke("a3", ActionAddedHomeSource.INSTANCE)
        assertEquals(listOf("a3"), actions.getActiveActions().ids { it.isNotEmpty() })

        koin<CompleteAction>().invoke("a3")
        // Waits for an empty list, skipping any list that still holds a3 from before completion.
        assertEquals(emptyList<String>(), actions.getActiveActions().ids { it.isEmpty() })
        // Each completed entry is mapped to its action, so ids can compare the completed list the
        // same way it compares the active one.
        assertEquals(listOf("a3"), actions.getCompletedActions().map { result -> result.map { completed -> completed.map { it.action } } }.ids { it.isNotEmpty() })
        // The server's activity list shows that the completion reached the backend and did not
        // only change local state.
        assertEquals(listOf("a3"), koin<ActionsApi>().getActionsActivity().actions.map { it.action.id })
    }

    @Test
    fun anActionThatCannotBeReadIsNotActivated() = runBlocking {
        val actions = koin<UserActionsSource>()
        actions.getActiveActions().ids()

        koin<ActivateAction>().invoke("no-such-action", ActionAddedHomeSource.INSTANCE)

        // Read from the server directly: its active list stays empty, so no activation was
        // recorded there.
        assertTrue(koin<ActionsApi>().getActiveActions().items.isEmpty())
    }

    @Test
    fun aPostalCodeNamesItsCityAndAnUnknownOneIsNotFound() = runBlocking {
        val postalCodes = PostalCodeHolder(koin())
        // The block is invoked with the flow's collector, and first() takes the single Result it
        // emits, whether success or failure.
        suspend fun city(code: String) = flow { CityFromPostalCodeBlock(postalCodes, code)(this) }.first()

        assertEquals("New York, NY", city("10001").getOrThrow())
        // An unknown code comes back as a failed Result holding the backend's 404
        // NetworkException, not as a thrown exception.
        assertEquals(404, (city("00000").exceptionOrNull() as NetworkException).code)
    }

    @Test
    fun theUsersPartnerIsTheOneTheySignedUpWithOrNone() = runBlocking {
        val partner = PartnerRepositoryHolder(koin(), PartnerByIdQuery(koin()))
        // The first emission for the user signed up in startProgram holds no partner; getOrThrow
        // still fails the test if that emission is an error.
        assertNull(withTimeout(30_000) { partner().first() }.getOrThrow())

        koin<AuthenticationSource>().logOut()
        // Stored while logged out and before the next sign-up, this id is the one the new account
        // is expected to carry.
        koin<PartnerStorage>().setPartnerId("p1")
        koin<AuthenticationSource>().signUp("sam", "sam@example.org", PASSWORD)
        // As after every sign-in, the profile is refreshed for the new user.
        koin<RefreshProfile>()()
        // Skips emissions without a partner until the refreshed profile names one.
        assertEquals("p1", withTimeout(30_000) { partner().first { it.getOrNull() != null } }.getOrThrow()!!.id)
    }

    @Test
    fun aProjectIsFoundByItsIdAndAnUnknownIdEndsTheQuery() = runBlocking {
        val projectById = QueryProjectById(koin())

        assertEquals("pr1", withTimeout(30_000) { projectById("pr1").first() }.getOrThrow().projectInfo.id)
        // An unknown id makes the query's flow throw IllegalArgumentException instead of emitting
        // a failed Result, so runCatching is needed to catch it.
        val unknown = runCatching { withTimeout(30_000) { projectById("no-such-project").first() } }
        assertTrue(unknown.exceptionOrNull() is IllegalArgumentException)
    }

    @Test
    fun thePushTokenIsUploadedWhileLoggedIn() = runBlocking {
        koin<FcmTokenHandler>().refresh()
        // The upload runs in the background, the token fetch on the main thread.
        repeat(30) {
            // Thirty rounds of about 100 ms, three seconds in all; each round runs the main
            // looper's queued tasks and then gives the background upload time to go on.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }

        // A second upload of the same token must be refused, which shows that the first upload
        // reached the backend for this user.
        val again = runCatching { koin<FcmTokenSource>().uploadFcmToken(FirebaseMessaging.LOCAL_TOKEN) }
        // If the upload succeeds or fails with anything but a NetworkException, this cast throws
        // and fails the test.
        assertEquals(ErrorBodyCode.DEVICE_ALREADY_REGISTERED, (again.exceptionOrNull() as NetworkException).errorBody.code)
    }

    /** The ids of the first successful list that [accepted] takes. */
    private suspend fun Flow<Result<List<Action>>>.ids(accepted: (List<String>) -> Boolean = { true }) = withTimeout(30_000) {
        // A failed Result or a rejected list is skipped rather than thrown, so an error only fails
        // the test when the 30-second timeout runs out.
        first { result -> result.getOrNull()?.map { it.id }?.let(accepted) == true }.getOrThrow().map { it.id }
    }

    /**
     * Resolves from the global context that startProgram started; the reified type argument picks
     * the definition.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    private companion object {
        // Shared by the sign-up, the direct AuthApi log-in and the source's log-in, so all three
        // reach one account.
        const val EMAIL = "robin@example.org"
        const val PASSWORD = "secret-1"
    }
}
