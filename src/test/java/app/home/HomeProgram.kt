package app.home

import agency.five.getgreen.shared.network.model.account.SignUpBody
import agency.five.getgreen.shared.securestorage.model.Tokens
import app.core5.ApiConfig
import app.di.modules.AnalyticsFactory
import app.di.modules.ClientFactory
import app.di.modules.ConfigFactory
import app.di.modules.ControllerFactory
import app.di.modules.DispatcherFactory
import app.di.modules.DispatcherFactory2
import app.di.modules.OutputFactory
import app.di.modules.PayloadBuilderFactory
import app.di.modules.ReaderFactory
import app.di.modules.RouterFactory
import app.di.modules.SessionServiceFactory
import app.di.modules.SessionStoreFactory
import app.di.modules.StoreFactory
import app.di.modules.SyncServiceFactory
import app.di.modules.ViewModelFactory
import app.services.module as networkModule
import app.domain.OperationStatus
import app.network.NetworkStatePublisher
import app.network.NetworkStatePublisherImpl
import app.routing.Navigator
import app.routing.RoutingActionsDispatcher
import app.source.AccountSource
import app.source.ProjectsRepository
import app.source.ActionsSource
import app.source.AuthenticationSource
import app.source.GoalsRepository
import app.source.GoalsSource2
import app.source.ProductLookupSource
import app.source.ProjectTiersSource
import app.source.ProfileSourceUserAware
import app.source.RecentSearchSource
import app.source.SettingsSource
import app.source.SettingsSourceUserAware
import app.source.SubscriptionStateSource
import app.source.UserActionsSource
import app.source.UserAwareGoalsContract
import app.source.UserAwareProjectsContract
import app.storage3.SecureStorage
import android.os.Looper
import backend.Backend
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import network.api.SignUpApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf

/**
 * The program's parts the home screens stand on, joined as its Koin definitions join them, against
 * the backend stand-in, with one user signed up and logged in: the program's services, use cases
 * (app/di's registrar), app and link modules, over the sources declared here; navigation goes to a
 * recording navigator.
 */
class HomeProgram(extra: Module = module { }) {
    val backend: Backend = Backend.start(0)
    /** Each navigator call as "method(arg, ...)". */
    val navigation = CopyOnWriteArrayList<String>()
    // Only the init block sets this flag to true, and only after the tokens are saved.
    private val session = MutableStateFlow(false)

    init {
        // The init block runs after the property initialisers above, so backend is already started
        // and its URL is published before Koin builds anything.
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, backend.baseUrl())
        // Tokens live in memory and stay null until the sign-up below saves them.
        val storage = object : SecureStorage {
            private var tokens: Tokens? = null
            override fun clearTokens() { tokens = null }
            override fun getTokens() = tokens
            override fun saveGuid(guid: String) = Unit
            override fun saveTokens(tokens: Tokens) { this.tokens = tokens }
        }
        // Java hands a method with no parameters a null args array, so such a call is recorded as,
        // for example, "goBack()". A call with the single argument "g1" becomes
        // "showGoalDetails(g1)", since joinToString separates with ", " by default.
        val navigator = Proxy.newProxyInstance(Navigator::class.java.classLoader, arrayOf(Navigator::class.java)) { _, method, args ->
            navigation += method.name + "(" + (args ?: emptyArray()).joinToString() + ")"
            null
        } as Navigator
        // The factory casts are unchecked because Definition's type arguments are erased, so a
        // mismatch only shows when Koin resolves that type.
        @Suppress("UNCHECKED_CAST")
        val program = module {
            single<ApiConfig> { ApiConfig.ReleaseConfig("1.0") }
            single<SecureStorage> { storage }
            single<NetworkStatePublisher> { NetworkStatePublisherImpl().apply { publish(true) } }
            single<AuthenticationSource> { sessionOnly(session) }
            // Routing actions run synchronously, on the calling thread, against the recording
            // navigator.
            single<RoutingActionsDispatcher> { RoutingActionsDispatcher { it(navigator) } }
            single(definition = PayloadBuilderFactory.INSTANCE as Definition<ActionsSource>)
            single(definition = SyncServiceFactory.INSTANCE as Definition<UserActionsSource>)
            single(definition = ClientFactory.INSTANCE as Definition<GoalsSource2>)
            single(definition = ControllerFactory.INSTANCE as Definition<UserAwareGoalsContract>)
            single(definition = ViewModelFactory.INSTANCE as Definition<GoalsRepository>)
            single(definition = AnalyticsFactory.INSTANCE as Definition<ProjectsRepository>)
            single(definition = DispatcherFactory2.INSTANCE as Definition<UserAwareProjectsContract>)
            single(definition = SessionStoreFactory.INSTANCE as Definition<RecentSearchSource>)
            single(definition = RouterFactory.INSTANCE as Definition<ProfileSourceUserAware>)
            single(definition = ReaderFactory.INSTANCE as Definition<SubscriptionStateSource>)
            single(definition = SessionServiceFactory.INSTANCE as Definition<AccountSource>)
            single(definition = OutputFactory.INSTANCE as Definition<SettingsSource>)
            single(definition = DispatcherFactory.INSTANCE as Definition<SettingsSourceUserAware>)
            single(definition = StoreFactory.INSTANCE as Definition<ProductLookupSource>)
            single(definition = ConfigFactory.INSTANCE as Definition<ProjectTiersSource>)
        }
        // All modules go to a single startKoin, extra included. Because Koin resolves definitions
        // lazily by type, a test's definitions can depend on the program's and the program's can
        // depend on the test's.
        startKoin { modules(networkModule, program, app.di.AppModules.appModule, app.di7.appModule, app.di6.AppModule.MODULE, extra) }
        // runBlocking makes construction wait for the sign-up, so every test starts with a
        // signed-up user.
        runBlocking {
            // The app signs a user without a partner up with the default partner code.
            val signUp = get<SignUpApi>().signUp(SignUpBody("robin", "robin@example.org", "secret-1", "PT0000"))
            storage.saveTokens(Tokens(signUp.accessToken, signUp.refreshToken))
        }
        // The flag is flipped only after the tokens are stored, so sources that react to the
        // session already find credentials.
        session.value = true
    }

    fun stop() {
        // Koin is stopped first so no context is left for a later test; the property is cleared
        // last so that the next program sets its own address.
        stopKoin()
        backend.stop()
        System.clearProperty(ApiConfig.BASE_URL_PROPERTY)
    }

    // Resolves from the global Koin context by the reified type; Koin throws if no context is
    // started.
    inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    /**
     * Runs [block] off the main thread while the main looper keeps running, and waits for it.
     */
    fun runOffMain(block: suspend () -> Unit) {
        // A standalone IO scope runs the block, and any failure is held in the Deferred rather
        // than thrown here.
        val done = CoroutineScope(Dispatchers.IO).async { block() }
        // Polling through await keeps the main looper running while the block works, so block
        // steps that wait on main-thread work are not stalled. The final await returns once the
        // block is complete, or rethrows its exception.
        runBlocking { await { done.takeIf { it.isCompleted } }.await() }
    }

    /**
     * Runs the main looper (view models and screens work on it) until [check] gives a value.
     */
    fun <T : Any> await(check: () -> T?): T {
        // Gives up after 30 000 ms of wall time with an IllegalStateException whose message is
        // "timed out".
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            // The looper's clock moves on with real time, so delayed work on it comes due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // The first non-null result ends the wait and is returned, so a check can hand back
            // the object it found, such as a fragment.
            check()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            // Sleeping between passes gives IO and network threads time to run.
            Thread.sleep(20)
        }
    }

    /** Only the session state, which the user-aware sources read. */
    private fun sessionOnly(state: MutableStateFlow<Boolean>) = object : AuthenticationSource {
        override fun getSessionState() = state
        override fun logOut() = Unit
        override suspend fun logIn(str: String, str2: String) = TODO()
        override suspend fun signUpWithGoogle(str: String) = TODO()
        override suspend fun signUpWithFacebook(str: String) = TODO()
        override suspend fun logInWithFacebook(str: String) = TODO()
        override suspend fun resetPassword(str: String): Result<OperationStatus> = TODO()
        override suspend fun signUp(str: String, str2: String, str3: String) = TODO()
        override suspend fun logInWithGoogle(str: String) = TODO()
    }
}
