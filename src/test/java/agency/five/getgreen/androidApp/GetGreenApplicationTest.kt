package agency.five.getgreen.androidApp

import agency.five.getgreen.androidApp.screen.nonetwork.NoNetworkActivity
import agency.five.getgreen.androidApp.screen.welcome.WelcomeActivity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import app.config.ConfigHolder
import app.config.ConfigManager
import app.config.ReleaseConfig
import app.network.NetworkStatePublisher
import app.questionnaire.aspects.RoutingViewModel
import app.routing.RoutingActionsDispatcher
import app.source.SettingsSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The program's start: the Application from the manifest starts Koin with its modules, runs its
 * initializers and attaches its process observers, which follow the app in front.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GetGreenApplication::class)
class GetGreenApplicationTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun startsKoinWithItsModulesAndRunsItsInitializers() {
        val application = RuntimeEnvironment.getApplication()
        assertTrue(application is GetGreenApplication)
        val koin = GlobalContext.get()

        assertSame(application, koin.get<Context>())
        assertNotNull(koin.get<SettingsSource>())
        assertNotNull(koin.get<RoutingViewModel>())
        // The network monitor, started among the initializers, has published the device's state.
        runBlocking { withTimeout(1_000) { koin.get<NetworkStatePublisher>().observeState().first() } }
        assertTrue((ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).observerCount > 0)
        // The release build's analytics take the release settings.
        assertTrue((ConfigHolder.config.analytics as ConfigManager).settings is ReleaseConfig)
    }

    @Test
    fun losingTheNetworkWhileTheAppIsInFrontOpensTheNoNetworkScreen() {
        val application = RuntimeEnvironment.getApplication()
        val network = GlobalContext.get().get<NetworkStatePublisher>()
        network.publish(true)
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        // The process observers, as the process lifecycle (one per process, which androidx.startup's
        // provider starts on a device) moves them with the app in front.
        val process = LifecycleRegistry.createUnsafe(ProcessLifecycleOwner.get())
        GlobalContext.get().get<List<LifecycleObserver>>(named("APP_LIFECYCLE_OBSERVERS")).forEach(process::addObserver)
        process.currentState = Lifecycle.State.RESUMED
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(application).clearNextStartedActivities()

        network.publish(false)

        var next: Intent? = null
        val end = System.currentTimeMillis() + 10_000
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            next = shadowOf(application).nextStartedActivity
        }
        assertEquals(NoNetworkActivity::class.java.name, next!!.component!!.className)
        process.currentState = Lifecycle.State.DESTROYED
    }
}
