package agency.five.getgreen.androidApp

import android.content.Context
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import app.network.NetworkStatePublisher
import app.questionnaire.aspects.RoutingViewModel
import app.routing.RoutingActionsDispatcher
import app.source.SettingsSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The program's start: the Application from the manifest starts Koin with its modules, runs its
 * initializers and attaches its process observers.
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
    }
}
