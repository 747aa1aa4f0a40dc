package app.welcome

import android.app.Application
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.allset2.AllSetViewModel
import app.core5.ApiConfig
import app.di.modules.DataModule.dataModule
import app.services.module as networkModule
import app.login.EmailEntryViewModel
import app.login.LogInViewModel
import app.network.NetworkStatePublisher
import app.network.NetworkStatePublisherImpl
import app.routing.Navigator
import app.routing.RoutingActionsDispatcher
import app.startup.ScreenResolver
import app.storage3.FlowStorage
import app.storage3.FlowStorageImpl
import app.storage3.PartnerStorage
import app.storage3.PartnerStorageImpl
import app.storage3.PlatformSecureStorage
import app.storage3.PlatformSecureStorageImpl
import app.storage3.SecureStorage
import app.storage3.TokensStorageImpl
import app.onboarding2.PagerController
import app.viewmodel3.CheckoutViewModelFactory2
import app.viewmodel3.EmailViewModelFactory
import app.viewmodel3.ListViewModelFactory
import app.viewmodel3.PageLinkViewModelFactory
import app.viewmodel3.ProjectDetailViewModelFactory
import app.viewmodel3.SearchViewModelFactory2
import app.welcome2.WelcomeViewModel
import agency.five.getgreen.androidApp.screen.createaccount.CreateAccountFragment
import agency.five.getgreen.androidApp.screen.login.ForgotPasswordFragment
import agency.five.getgreen.androidApp.screen.login.LogInFragment
import backend.Backend
import com.facebook.FacebookSdk
import createaccount.CreateAccountViewModel
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.definition.Definition
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The host's part for the sign-in tests: the backend stand-in, the program's services, data, use
 * case (app/di's registrar) and app modules (the authenticators) and its view-model factories (the
 * onboarding pager's among them), and the definitions of the Application's own module that these tests hold
 * themselves (storages, ApiConfig, network state and the dispatcher). The navigator records each call; like the app's navigator it adds the
 * create-account, log-in and forgot-password screens to the current activity. The screen resolver, whose
 * implementation is not in the build, counts its calls.
 */
class SignInTestProgram {
    /**
     * Started before Koin, because init publishes its address as the base URL property.
     */
    val backend: Backend = Backend.start(0)
    /**
     * Method names in call order; repeated calls appear again.
     */
    val navigation = mutableListOf<String>()
    var resolved = 0
    var activity: FragmentActivity? = null

    /**
     * Returns null for every method, which suits methods returning Unit. A Navigator method with a
     * primitive return type would throw here.
     */
    private val navigator = Proxy.newProxyInstance(
        Navigator::class.java.classLoader, arrayOf(Navigator::class.java),
    ) { _, method, args ->
        navigation += method.name
        when (method.name) {
            "showCreateAccount" -> show(CreateAccountFragment())
            "showLogIn" -> show(LogInFragment())
            "showForgotPassword" -> show(ForgotPasswordFragment().apply {
                // The method's first argument becomes the fragment's initial email, under this
                // key.
                arguments = bundleOf("INITIAL_EMAIL_KEY" to args[0])
            })
        }
        null
    } as Navigator

    /**
     * It only counts calls; onResolved is never invoked.
     */
    private val resolver = object : ScreenResolver {
        override fun showInitialScreen(continuation: Continuation<*>?, onResolved: Function0<*>?): Any {
            resolved++
            return Unit
        }
    }

    init {
        // Set before Koin starts, so definitions created later see this address. stop() clears it
        // again.
        System.setProperty(ApiConfig.BASE_URL_PROPERTY, backend.baseUrl())
        val application = RuntimeEnvironment.getApplication() as Application
        // The Facebook login button needs an initialised SDK; its background work (app settings
        // fetched from Facebook) is dropped, so nothing leaves this machine.
        FacebookSdk.setApplicationId("0")
        FacebookSdk.setClientToken("0")
        FacebookSdk.setAutoLogAppEventsEnabled(false)
        FacebookSdk.setExecutor { }
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(application)
        // These casts are unchecked. A factory paired with the wrong view-model type fails only
        // when Koin resolves that view model.
        @Suppress("UNCHECKED_CAST")
        val pending = module {
            single<ApiConfig> { ApiConfig.ReleaseConfig("1.0") }
            single<PlatformSecureStorage> { PlatformSecureStorageImpl(androidContext()) }
            single<SecureStorage> { TokensStorageImpl(get()) }
            single<PartnerStorage> { PartnerStorageImpl(get()) }
            single<FlowStorage> { FlowStorageImpl(get(), get()) }
            // The network reads as connected from the start, so screens that wait on connectivity
            // go on.
            single<NetworkStatePublisher> { NetworkStatePublisherImpl().apply { publish(true) } }
            // Each routing action runs at once, on the calling thread, against the recording
            // navigator.
            single<RoutingActionsDispatcher> { RoutingActionsDispatcher { it(navigator) } }
            single<ScreenResolver> { resolver }
            viewModel(definition = CheckoutViewModelFactory2.INSTANCE as Definition<WelcomeViewModel>)
            viewModel(definition = PageLinkViewModelFactory.INSTANCE as Definition<CreateAccountViewModel>)
            viewModel(definition = SearchViewModelFactory2.INSTANCE as Definition<LogInViewModel>)
            viewModel(definition = EmailViewModelFactory.INSTANCE as Definition<EmailEntryViewModel>)
            viewModel(definition = ListViewModelFactory.INSTANCE as Definition<AllSetViewModel>)
            viewModel(definition = ProjectDetailViewModelFactory.INSTANCE as Definition<PagerController>)
        }
        startKoin {
            androidContext(application)
            // The test's own module comes last, after the program's modules.
            modules(networkModule, dataModule, app.di.AppModules.appModule, app.di7.appModule, pending)
        }
    }

    /**
     * Throws if activity is unset. The fragment's simple class name is both its tag and its
     * back-stack entry name.
     */
    private fun show(fragment: Fragment) {
        activity!!.supportFragmentManager.beginTransaction()
            .add(eco.getgreen.R.id.main_container, fragment, fragment.javaClass.simpleName)
            .addToBackStack(fragment.javaClass.simpleName)
            .commit()
    }

    /**
     * Runs the main thread's queue until the condition holds, while the stand-in answers on its own
     * threads.
     */
    fun waitUntil(condition: () -> Boolean) {
        // A condition that never holds fails the test after 30 seconds instead of hanging it.
        val end = System.currentTimeMillis() + 30_000
        // It is checked before the queue runs, so a condition already true returns without idling.
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep leaves time to the backend's own threads between runs of the main queue.
            Thread.sleep(10)
        }
    }

    fun stop() {
        // Koin is stopped first; startKoin refuses to start while a context is running, so the
        // next test's program needs it gone.
        stopKoin()
        backend.stop()
        System.clearProperty(ApiConfig.BASE_URL_PROPERTY)
    }
}
