package app.projects

import agency.five.getgreen.shared.network.model.account.SignUpBody
import agency.five.getgreen.shared.securestorage.model.Tokens
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.core5.ApiConfig
import app.services.module as networkModule
import app.domain.OperationStatus
import app.network.NetworkStatePublisher
import app.network.NetworkStatePublisherImpl
import app.routing.Navigator
import app.routing.RoutingActionsDispatcher
import app.source.AuthenticationSource
import app.storage3.SecureStorage
import backend.Backend
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import network.api.SignUpApi
import org.junit.Assert.fail
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * What the screens' tests share until the program's start is in: the backend stand-in, the network
 * module with the storages and the session the sources read (AuthenticationSourceImpl waits in
 * pending/, so the session is a state flow a sign-up turns on), a navigator that records its calls,
 * and an activity that hosts a fragment.
 */
class ScreenProgram(vararg screenModules: Module) {
    /**
     * Started before Koin so that init can publish its base URL as a system property; stop() shuts
     * it down.
     */
    val backend: Backend = Backend.start(0)
    /**
     * Filled by the navigator proxy, one entry per call, on whichever thread runs the routing
     * action.
     */
    val navigatorCalls = mutableListOf<String>()
    /**
     * The state handed to the session-only source; it stays false until signUp sets it.
     */
    private val session = MutableStateFlow(false)
    /**
     * Backing field for the in-memory SecureStorage below; null means no tokens, as after
     * clearTokens.
     */
    private var tokens: Tokens? = null
    /**
     * Scope for collect(); stop() cancels it, and after that a launch in it never runs.
     */
    private val collecting = CoroutineScope(Dispatchers.Default)

    init {
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, backend.baseUrl())
        // A call m("a", 3) is recorded as m(a, 3); a no-argument call, whose args is null, is
        // recorded as m(); the handler returns null to every caller.
        val navigator = Proxy.newProxyInstance(Navigator::class.java.classLoader, arrayOf(Navigator::class.java)) { _, method, args ->
            navigatorCalls += method.name + (args?.joinToString(prefix = "(", postfix = ")") ?: "()")
            null
        } as Navigator
        val core = module {
            single<ApiConfig> { ApiConfig.ReleaseConfig("1.0") }
            // Tokens live in the program's own field, so what signUp stores is what getTokens
            // hands back; saveGuid discards its value.
            single<SecureStorage> {
                object : SecureStorage {
                    override fun clearTokens() { this@ScreenProgram.tokens = null }
                    override fun getTokens(): Tokens? = this@ScreenProgram.tokens
                    override fun saveGuid(guid: String) = Unit
                    override fun saveTokens(tokens: Tokens) { this@ScreenProgram.tokens = tokens }
                }
            }
            // Publishes online once at creation, so observers start from an online state.
            single<NetworkStatePublisher> { NetworkStatePublisherImpl().apply { publish(true) } }
            single<AuthenticationSource> { sessionOnly(session) }
            // Runs every routing action at once, on the caller's thread, against the recording
            // proxy.
            single<RoutingActionsDispatcher> { RoutingActionsDispatcher { it(navigator) } }
        }
        // Network and core definitions load before the screen modules, which can get() anything
        // from them.
        startKoin { modules(listOf(networkModule, core) + screenModules) }
    }

    /** Signs a new user up through the real client and starts their session. */
    fun signUp(name: String) {
        // Blocks the calling thread until the backend answers; an error from the client propagates
        // out of signUp.
        runBlocking {
            val signUp = koin<SignUpApi>().signUp(SignUpBody(name, "$name@example.org", "secret-1", null))
            tokens = Tokens(signUp.accessToken, signUp.refreshToken)
        }
        // Set only after the tokens are stored, so a source that reacts to the session already
        // finds them.
        session.value = true
    }

    /** Adds [fragment] to an activity; one that is only started lays out no list. */
    fun <F : Fragment> show(fragment: F, visible: Boolean = true): F {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // setup() drives the activity through create, start, resume and visible; the other branch
        // stops after start, so the fragment never resumes.
        val activity = (if (visible) controller.setup() else controller.create().start()).get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** Runs the main looper until [condition] holds, for at most ten seconds. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        // The deadline is 30 000 ms after the call.
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            // Idling first runs the tasks that background work posted to the main looper, so each
            // check sees their effects.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting until $what")
            // The pause lets backend and coroutine threads progress between polls.
            Thread.sleep(20)
        }
    }

    /** The values [flow] emits from now on, collected off the main thread. */
    fun <T> collect(flow: Flow<T>): List<T> {
        // Copy-on-write, because collectors append from Default threads while the test reads on
        // its own.
        val values = CopyOnWriteArrayList<T>()
        // launch returns at once, so values emitted before the collector subscribes are missed,
        // except what a StateFlow replays; the list keeps growing until stop().
        collecting.launch { flow.collect { values += it } }
        return values
    }

    fun stop() {
        // Collectors stop first, then Koin, so a new program can call startKoin, then the backend
        // and the property.
        collecting.cancel()
        stopKoin()
        backend.stop()
        System.clearProperty(ApiConfig.BASE_URL_PROPERTY)
    }

    /**
     * Resolves from the global context, so it works only between construction and stop().
     */
    inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /** Only the session state, which the user-aware sources read. */
    private fun sessionOnly(state: MutableStateFlow<Boolean>) = object : AuthenticationSource {
        // The same flow signUp turns on.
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
