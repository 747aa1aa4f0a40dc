package app.explore

import agency.five.getgreen.shared.network.model.account.SignUpBody
import agency.five.getgreen.shared.securestorage.model.Tokens
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.core5.ApiConfig
import app.di.modules.AnalyticsFactory
import app.di.modules.ConfigFactory
import app.di.modules.DispatcherFactory
import app.di.modules.DispatcherFactory2
import app.di.modules.ListenerFactory
import app.di.modules.OutputFactory
import app.di.modules.TokenProviderFactory
import app.di.modules.ClientFactory
import app.di.modules.ControllerFactory
import app.di.modules.LoggerFactory
import app.di.modules.PayloadBuilderFactory
import app.di.modules.ReaderFactory
import app.di.modules.RouterFactory
import app.di.modules.SessionStoreFactory
import app.di.modules.StoreFactory
import app.di.modules.SyncServiceFactory
import app.di.modules.ViewModelFactory
import app.services.module as networkModule
import app.domain.OperationStatus
import app.dynamiclinks.LinkService
import app.network.NetworkStatePublisher
import app.network.NetworkStatePublisherImpl
import app.routing.Navigator
import app.routing.RoutingActionsDispatcher
import app.source.ProjectsRepository
import app.source.ActionsSource
import app.source.ActionsStore
import app.source.FavoritesSource
import app.source.ProjectTiersSource
import app.source.RemoteConfigSource
import app.source.SettingsSource
import app.source.SettingsSourceUserAware
import app.source.SubscriptionStateSource
import app.source.UserAwareProjectsContract
import app.source.AuthenticationSource
import app.source.GoalsRepository
import app.source.GoalsSource2
import app.source.ProductLookupSource
import app.source.ProfileSourceUserAware
import app.source.RecentItemsSource
import app.source.RecentSearchSource
import app.source.UserActionsSource
import app.source.UserAwareGoalsContract
import app.storage3.SecureStorage
import backend.Backend
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import network.api.SignUpApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The part of the program the finding and opening screens run on: the backend stand-in, the
 * program's services and use cases (app/di's registrar) and its Koin definitions of the sources.
 * The session, the first-time flags and the share links are declared here; navigation goes to a
 * recording navigator, since AppNavigator is not in yet.
 */
class TestProgram {
    val backend: Backend = Backend.start(0)
    /**
     * The AuthenticationSource given to Koin hands out this same flow, so flipping it to true
     * after signUp saves tokens is what logs the user in for every user-aware source.
     */
    val session = MutableStateFlow(false)

    /** Each navigator call as "name(arg, ...)". */
    val navigations = CopyOnWriteArrayList<String>()
    /**
     * Java passes null args to a method with no parameters, hence the empty-array fallback:
     * goBack() is recorded as "goBack()", and a call with "pr2" as its single argument as
     * "showProjectDetails(pr2)". Every call returns null.
     */
    private val navigator = Proxy.newProxyInstance(Navigator::class.java.classLoader, arrayOf(Navigator::class.java)) { _, method, args ->
        navigations += method.name + (args ?: emptyArray()).joinToString(", ", "(", ")")
        null
    } as Navigator

    /**
     * Tokens live only in memory: getTokens gives null until signUp saves a pair, clearTokens
     * returns to that state, and saveGuid keeps nothing.
     */
    private val storage = object : SecureStorage {
        private var tokens: Tokens? = null
        override fun clearTokens() { tokens = null }
        override fun getTokens() = tokens
        override fun saveGuid(guid: String) = Unit
        override fun saveTokens(tokens: Tokens) { this.tokens = tokens }
    }

    /**
     * The factory casts are unchecked because Definition's type arguments are erased, so a
     * mismatch would surface only when Koin resolves that type.
     */
    @Suppress("UNCHECKED_CAST")
    private val program = module {
        single<ApiConfig> { ApiConfig.ReleaseConfig("1.0") }
        single<SecureStorage> { storage }
        // The publisher reports connected from creation, so code reading the network state sees
        // the device online.
        single<NetworkStatePublisher> { NetworkStatePublisherImpl().apply { publish(true) } }
        single<AuthenticationSource> { sessionOnly(session) }
        // Each routing action runs at once, on the calling thread, against the recording
        // navigator.
        single<RoutingActionsDispatcher> { RoutingActionsDispatcher { action -> action(navigator) } }
        single<LinkService> { links }
        single(definition = PayloadBuilderFactory.INSTANCE as Definition<ActionsSource>)
        single(definition = SyncServiceFactory.INSTANCE as Definition<UserActionsSource>)
        single(definition = ClientFactory.INSTANCE as Definition<GoalsSource2>)
        single(definition = ControllerFactory.INSTANCE as Definition<UserAwareGoalsContract>)
        single(definition = ViewModelFactory.INSTANCE as Definition<GoalsRepository>)
        single(definition = SessionStoreFactory.INSTANCE as Definition<RecentSearchSource>)
        single(definition = RouterFactory.INSTANCE as Definition<ProfileSourceUserAware>)
        single(definition = LoggerFactory.INSTANCE as Definition<RecentItemsSource>)
        single(definition = StoreFactory.INSTANCE as Definition<ProductLookupSource>)
        single(definition = OutputFactory.INSTANCE as Definition<SettingsSource>)
        single(definition = DispatcherFactory.INSTANCE as Definition<SettingsSourceUserAware>)
        single(definition = ConfigFactory.INSTANCE as Definition<ProjectTiersSource>)
        single(definition = TokenProviderFactory.INSTANCE as Definition<FavoritesSource>)
        single(definition = ListenerFactory.INSTANCE as Definition<RemoteConfigSource>)
        single(definition = AnalyticsFactory.INSTANCE as Definition<ProjectsRepository>)
        single(definition = ReaderFactory.INSTANCE as Definition<SubscriptionStateSource>)
        single(definition = DispatcherFactory2.INSTANCE as Definition<UserAwareProjectsContract>)
        single<ActionsStore> { savedDialogSeen }
    }

    /** The "saved" dialog's flag that FirstTimeSourceImpl keeps; false until the dialog is seen. */
    val savedDialogSeen = object : ActionsStore {
        // observeActions and dismissAction share this one flow, so a dismiss is seen at once by
        // any collector; clear, refresh and reset leave it unchanged.
        val seen = MutableStateFlow(false)
        override fun observeActions() = seen
        override fun dismissAction(): Unit { seen.value = true }
        override fun clearActions() = Unit
        override fun refreshActions() = Unit
        override fun resetActions() = Unit
        // Each call returns a new flow fixed at false, so nothing can turn the popular or
        // recommended flags on.
        override fun observePopular() = MutableStateFlow(false)
        override fun observeRecommended() = MutableStateFlow(false)
    }

    /** Starts Koin with the program's definitions and the screen's own [screens]. */
    fun start(vararg screens: Module) {
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, backend.baseUrl())
        startKoin { modules(listOf(networkModule, program, app.di.AppModules.appModule) + screens) }
    }

    /** Signs a user up through the real client and logs the session in. */
    fun signUp(partnerId: String? = null) {
        runBlocking {
            // This needs Koin started, since SignUpApi comes from it; the partner id is put into
            // the request as given, null included.
            val signUp = get<SignUpApi>().signUp(SignUpBody("robin", "robin@example.org", "secret-1", partnerId))
            // Tokens are saved before the session flips to true below, so a source that reacts to
            // the login already finds them in storage.
            storage.saveTokens(Tokens(signUp.accessToken, signUp.refreshToken))
        }
        session.value = true
    }

    fun stop() {
        // Koin stops before the backend does, and the base URL property is cleared last so that
        // the next test's start sets its own.
        stopKoin()
        backend.stop()
        System.clearProperty(ApiConfig.BASE_URL_PROPERTY)
    }

    /**
     * Resolves from the global Koin context by the reified type; Koin throws if start has not run.
     */
    inline fun <reified T : Any> get(): T = GlobalContext.get().get()

    /** Shows [fragment] with [arguments] in a started activity. */
    fun <F : Fragment> show(fragment: F, arguments: Bundle? = null): F {
        // setup() takes a plain AppCompatActivity through create, start and resume, so the
        // fragment is added to a live host.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Arguments are set before the fragment is added, so its onCreate and onCreateView already
        // see them.
        fragment.arguments = arguments
        // commitNow runs the transaction synchronously, so the fragment's view exists when this
        // method returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** Runs the main looper until [condition] holds, failing after ten seconds. */
    fun awaitUntil(condition: () -> Boolean) {
        // Waits up to 30 000 ms of wall time.
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            // Advancing the looper's clock by 20 ms runs every task that falls due in that span,
            // delayed ones included.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            // The failure message carries every navigator call made so far, which shows where the
            // flow stopped.
            check(System.currentTimeMillis() < end) { "timed out; navigations: $navigations" }
            Thread.sleep(20)
        }
    }

    private val links = object : LinkService {
        // Shortening and previewing return their input unchanged, and expanding only puts a fixed
        // prefix before it, so tests can predict every resulting string.
        override suspend fun shortenLink(link: String) = link
        override suspend fun fetchPreview(shortUrl: String) = shortUrl
        override suspend fun expandLink(shortUrl: String) = "https://links.example/$shortUrl"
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
