package app.source

import agency.five.getgreen.shared.network.model.account.SignUpBody
import agency.five.getgreen.shared.securestorage.model.Tokens
import app.actions.ActivateAction
import app.actions.CompleteAction
import app.analytics.AnalyticsEvent.EntityEvent.ActionEvent.ActionAddedEvent.ActionAddedSource.ActionAddedHomeSource
import app.core5.ApiConfig
import app.di.CoreRepositoryFactory
import app.di.WrappedStoreFactory
import app.di.modules.AnalyticsFactory
import app.di.modules.ClientFactory
import app.di.modules.ControllerFactory
import app.di.modules.DispatcherFactory2
import app.di.modules.PayloadBuilderFactory
import app.di.modules.ReaderFactory
import app.di.modules.RouterFactory
import app.di.modules.SessionStoreFactory
import app.di.modules.SyncServiceFactory
import app.di.modules.ViewModelFactory
import app.di2.module as networkModule
import app.domain.Action
import app.domain.OperationStatus
import app.network.NetworkStatePublisher
import app.network.NetworkStatePublisherImpl
import app.profile.logout.LogOutUseCase
import app.refresh.RefreshGoals
import app.refresh.RefreshProjects
import app.actions.TaskActionsUseCase
import app.storage3.SecureStorage
import backend.Backend
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import network.api.ActionsApi
import network.api.SignUpApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.definition.Definition
import org.koin.dsl.module
import org.koin.core.context.GlobalContext
import profile.usecase.RefreshProfile

/**
 * The sources as the program's own Koin definitions build them, against the backend stand-in: the
 * user-aware actions source, and activating and completing an action through the use cases.
 *
 * AuthenticationSourceImpl, which keeps the logged-in state in the app, waits in pending/ for the
 * partner-id storage; here the session is a plain state flow that a sign-up turns on.
 */
class UserAwareSourcesTest {
    private lateinit var backend: Backend
    private val session = MutableStateFlow(false)

    @Before
    fun startProgram() {
        backend = Backend.start(0)
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, backend.baseUrl())
        val storage = object : SecureStorage {
            private var tokens: Tokens? = null
            override fun clearTokens() { tokens = null }
            override fun getTokens() = tokens
            override fun saveGuid(guid: String) = Unit
            override fun saveTokens(tokens: Tokens) { this.tokens = tokens }
        }
        @Suppress("UNCHECKED_CAST")
        val sources = module {
            single<ApiConfig> { ApiConfig.ReleaseConfig("1.0") }
            single<SecureStorage> { storage }
            single<LogOutUseCase> { LogOutUseCase { Unit } }
            single<NetworkStatePublisher> { NetworkStatePublisherImpl().apply { publish(true) } }
            single<AuthenticationSource> { sessionOnly(session) }
            single(definition = PayloadBuilderFactory.INSTANCE as Definition<ActionsSource>)
            single(definition = SyncServiceFactory.INSTANCE as Definition<UserActionsSource>)
            single(definition = ClientFactory.INSTANCE as Definition<GoalsSource2>)
            single(definition = ControllerFactory.INSTANCE as Definition<UserAwareGoalsContract>)
            single(definition = ViewModelFactory.INSTANCE as Definition<GoalsRepository>)
            single(definition = AnalyticsFactory.INSTANCE as Definition<ActionsRepository>)
            single(definition = DispatcherFactory2.INSTANCE as Definition<UserAwareProjectsContract>)
            single(definition = SessionStoreFactory.INSTANCE as Definition<RecentSearchSource>)
            single(definition = RouterFactory.INSTANCE as Definition<ProfileSourceUserAware>)
            single(definition = ReaderFactory.INSTANCE as Definition<SubscriptionStateSource>)
            single(definition = WrappedStoreFactory.Instance as Definition<app.actions.CalendarActionsUseCase>)
            single(definition = CoreRepositoryFactory.Instance as Definition<CompleteAction>)
            single { TaskActionsUseCase(get()) }
            single { RefreshGoals(get()) }
            single { RefreshProjects(get()) }
            single { RefreshProfile(get(), get()) }
            single { ActivateAction(get(), get()) }
        }
        startKoin { modules(networkModule, sources) }
        runBlocking {
            val signUp = koin<SignUpApi>().signUp(SignUpBody("robin", "robin@example.org", "secret-1", null))
            storage.saveTokens(Tokens(signUp.accessToken, signUp.refreshToken))
        }
        session.value = true
    }

    @After
    fun stopProgram() {
        stopKoin()
        backend.stop()
        System.clearProperty(ApiConfig.BASE_URL_PROPERTY)
    }

    @Test
    fun userAwareActionsServeWhileLoggedInAndStopAfterLogout() = runBlocking {
        val actions = koin<UserActionsSource>()
        assertEquals(emptyList<String>(), actions.getActiveActions().ids())

        actions.activate("a1")
        assertEquals(listOf("a1"), actions.getActiveActions().ids { it.isNotEmpty() })

        session.value = false
        actions.activate("a2")
        // The source itself has both, but nothing more reaches the user-aware flow after logout.
        assertEquals(listOf("a1", "a2"), koin<ActionsSource>().getActiveActions().ids { it.size == 2 })
        assertNull(withTimeoutOrNull(1_000) { actions.getActiveActions().ids { it.size == 2 } })

        session.value = true
        assertEquals(listOf("a1", "a2"), actions.getActiveActions().ids { it.size == 2 })
    }

    @Test
    fun activatingAndCompletingAnActionGoThroughTheUseCases() = runBlocking {
        val actions = koin<UserActionsSource>()
        actions.getActiveActions().ids()

        koin<ActivateAction>().invoke("a3", ActionAddedHomeSource.INSTANCE)
        assertEquals(listOf("a3"), actions.getActiveActions().ids { it.isNotEmpty() })

        koin<CompleteAction>().invoke("a3")
        assertEquals(emptyList<String>(), actions.getActiveActions().ids { it.isEmpty() })
        assertEquals(listOf("a3"), actions.getCompletedActions().ids { it.isNotEmpty() })
        assertEquals(listOf("a3"), koin<ActionsApi>().getActionsActivity().actions.map { it.action.id })
    }

    @Test
    fun anActionThatCannotBeReadIsNotActivated() = runBlocking {
        val actions = koin<UserActionsSource>()
        actions.getActiveActions().ids()

        koin<ActivateAction>().invoke("no-such-action", ActionAddedHomeSource.INSTANCE)

        assertTrue(koin<ActionsApi>().getActiveActions().items.isEmpty())
    }

    /** The ids of the first successful list that [accepted] takes. */
    private suspend fun Flow<Result<List<Action>>>.ids(accepted: (List<String>) -> Boolean = { true }) = withTimeout(10_000) {
        first { result -> result.getOrNull()?.map { it.id }?.let(accepted) == true }.getOrThrow().map { it.id }
    }

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /** Only the session state, which the user-aware sources read. */
    private fun sessionOnly(state: MutableStateFlow<Boolean>) = object : AuthenticationSource {
        override fun getSessionState() = state
        override fun logOut() = Unit
        override suspend fun changePassword(str: String, str2: String) = TODO()
        override suspend fun login(str: String) = TODO()
        override suspend fun logout(str: String) = TODO()
        override suspend fun register(str: String) = TODO()
        override suspend fun resetPassword(str: String): Result<OperationStatus> = TODO()
        override suspend fun updateProfile(str: String, str2: String, str3: String) = TODO()
        override suspend fun verifyEmail(str: String) = TODO()
    }
}
