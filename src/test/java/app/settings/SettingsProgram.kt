package app.settings

import agency.five.getgreen.shared.network.model.account.SignUpBody
import agency.five.getgreen.shared.securestorage.model.Tokens
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.core5.ApiConfig
import app.di.modules.DispatcherFactory
import app.di.modules.OutputFactory
import app.di.modules.RouterFactory
import app.di.modules.SessionStoreFactory
import app.di.modules.StoreFactory
import app.services.module as networkModule
import app.domain.OperationStatus
import app.network.NetworkStatePublisher
import app.network.NetworkStatePublisherImpl
import app.partners.query.PartnerByIdQuery
import app.partners.query.PartnerRepositoryHolder
import app.profile.logout.LogOutUseCase
import app.profile.logout.ProfileDependencies
import app.profile.query.ProfileQuery
import app.routing.Navigator
import app.routing.RoutingActionsDispatcher
import app.settings.query.AuthenticationTypeQuery
import app.settings.query.HomeownerUpdater
import app.source.AuthenticationSource
import app.source.FlagSource
import app.source.ProductLookupSource
import app.source.ProfileSourceUserAware
import app.source.RecentSearchSource
import app.source.SettingsSource
import app.source.SettingsSourceUserAware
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
import usecase.settings.SettingsQuery

/**
 * The part of the program the settings and subscription screens run in: the backend stand-in, the
 * network module and the sources from the program's own Koin definitions, and a signed-up user.
 *
 * Declared here because their modules are not in the build yet: the storage, the session (a state
 * flow that the sign-up turns on, as AuthenticationSourceImpl waits in pending/), the location flag
 * (LocationTrackingSourceImpl waits too), the query holders, and the navigator (AppNavigator is not
 * in yet): [navigation] records each call the screens make.
 */
class SettingsProgram(screens: Module) {
    /**
     * Started first so its base URL can be set as a property before Koin starts.
     */
    val backend: Backend = Backend.start(0)
    val navigation = mutableListOf<String>()
    private val session = MutableStateFlow(false)
    /**
     * Read and written only through the SecureStorage object below; null until signUp stores
     * tokens.
     */
    private var tokens: Tokens? = null

    init {
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, backend.baseUrl())
        // A call m("a", 3) is recorded as m(a, 3), and a no-argument call, whose args is null, as
        // plain m; every call returns null.
        val navigator = Proxy.newProxyInstance(Navigator::class.java.classLoader, arrayOf(Navigator::class.java)) { _, method, args ->
            navigation += method.name + (args?.joinToString(prefix = "(", postfix = ")") ?: "")
            null
        } as Navigator
        // Covers the unchecked casts of the factory instances below to typed Koin definitions.
        @Suppress("UNCHECKED_CAST")
        val sources = module {
            single<ApiConfig> { ApiConfig.ReleaseConfig("1.0") }
            single<SecureStorage> {
                object : SecureStorage {
                    override fun clearTokens() { this@SettingsProgram.tokens = null }
                    override fun getTokens(): Tokens? = this@SettingsProgram.tokens
                    override fun saveGuid(guid: String) = Unit
                    override fun saveTokens(tokens: Tokens) { this@SettingsProgram.tokens = tokens }
                }
            }
            // Reports online from the start.
            single<NetworkStatePublisher> { NetworkStatePublisherImpl().apply { publish(true) } }
            single<AuthenticationSource> { sessionOnly() }
            // An in-memory flag that starts false; observeFlag returns the StateFlow itself, so an
            // observer gets the current value and every later setFlag.
            single<FlagSource> {
                object : FlagSource {
                    val flag = MutableStateFlow(false)
                    override suspend fun setFlag(value: Boolean) { flag.value = value }
                    override fun observeFlag() = flag
                }
            }
            // Runs each routing action immediately against the recording proxy.
            single<RoutingActionsDispatcher> { RoutingActionsDispatcher { it(navigator) } }
            // Each factory's INSTANCE serves as the Koin definition for the interface named in its
            // cast.
            single(definition = OutputFactory.INSTANCE as Definition<SettingsSource>)
            single(definition = DispatcherFactory.INSTANCE as Definition<SettingsSourceUserAware>)
            single(definition = SessionStoreFactory.INSTANCE as Definition<RecentSearchSource>)
            single(definition = RouterFactory.INSTANCE as Definition<ProfileSourceUserAware>)
            single(definition = StoreFactory.INSTANCE as Definition<ProductLookupSource>)
            // Each get() is resolved by parameter type when the single is first requested, from
            // the definitions above or from the network module.
            single { SettingsQuery(get()) }
            single { AuthenticationTypeQuery(get()) }
            single { ProfileQuery(get()) }
            single { HomeownerUpdater(get()) }
            single { PartnerByIdQuery(get()) }
            // Two get() calls, each filled by its own constructor parameter's type.
            single { PartnerRepositoryHolder(get(), get()) }
            single { ProfileDependencies(get(), get()) }
        }
        // The screen module comes last and can get() any definition before it.
        startKoin { modules(networkModule, sources, screens) }
    }

    /** Signs a user up through the real client, with the app's "no partner" id, and turns the session on. */
    fun signUp(firstName: String, email: String, password: String) {
        // Blocks until the backend answers the sign-up; a client error propagates to the caller.
        runBlocking {
            val signUp = GlobalContext.get().get<SignUpApi>().signUp(SignUpBody(firstName, email, password, "PT0000"))
            tokens = Tokens(signUp.accessToken, signUp.refreshToken)
        }
        // Set after the tokens are stored, so session readers already find them.
        session.value = true
    }

    /** An activity showing [fragment]. */
    fun show(fragment: Fragment): AppCompatActivity {
        // setup() resumes the activity before the fragment is added, so the synchronous commitNow
        // leaves the fragment resumed when show returns.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    /** Runs the main thread until [condition] holds (the backend answers on other threads). */
    fun await(condition: () -> Boolean) {
        // The deadline is 30 000 ms after the call.
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            // Runs what the backend's threads posted to the main looper before each check.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // check throws IllegalStateException, and the message carries the recorded navigation
            // to show where the screens got to.
            check(System.currentTimeMillis() < end) { "timed out; navigation: $navigation" }
            // Gives the other threads time between polls.
            Thread.sleep(20)
        }
    }

    fun stop() {
        // Koin stops first so the next test can start its own graph.
        stopKoin()
        backend.stop()
        System.clearProperty(ApiConfig.BASE_URL_PROPERTY)
    }

    private fun sessionOnly() = object : AuthenticationSource {
        // The same flow signUp turns on.
        override fun getSessionState() = session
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
