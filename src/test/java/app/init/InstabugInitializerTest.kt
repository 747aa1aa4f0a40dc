package app.init

import agency.five.getgreen.androidApp.GetGreenApplication
import agency.five.getgreen.androidApp.StartRoutingTest
import app.actions3.AppContext
import app.actions3.Feature
import app.actions3.FeatureManager
import app.actions3.FlushIfOnlineTask
import app.database.DatabaseManager
import app.settings3.SdkState
import app.threading2.TaskExecutor
import eco.getgreen.R
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The bug-reporting SDK bundled in the tree, as the Application's initializers build it
 * (InstabugInitializer): once per process, so a later test of the same run finds it built.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GetGreenApplication::class)
class InstabugInitializerTest {
    /**
     * The app-start setup is reused, including its backend, which also serves the SDK.
     */
    private val start = StartRoutingTest()

    @Before
    fun setUp() = start.setUp()

    @After
    fun tearDown() = start.tearDown()

    @Test
    fun theApplicationBuildsTheSdkWhichReachesItsEnabledStateWithTheAppsColourAndOpensItsDatabase() {
        val application = RuntimeEnvironment.getApplication()
        // The SDK is built asynchronously, so the test waits until it reports itself enabled.
        start.await { true.takeIf { AppContext.isEnabled() } }
        assertEquals(Feature.FeatureState.ENABLED, FeatureManager.getInstance().getFeatureState(Feature.INSTABUG))
        // The initializer's API calls wait for the build, then run in order.
        val orange = application.getColor(R.color.orange)
        // Waits as well, because the colour call is queued until the build finishes.
        start.await { true.takeIf { SdkState.getInstance().primaryColor == orange } }
        // Its database, on the SDK's own connection (the context of the Application that built it).
        val database = DatabaseManager.getInstance().getDatabase().apply { open() }.database
        assertEquals(32, database.version)
        assertTrue(File(database.path).exists())
    }

    @Test
    fun theSdksFeaturesFetchReachesItsServerStandIn() {
        start.await { true.takeIf { AppContext.isEnabled() } }
        // Taken once the SDK is enabled, so only fetches after this point count.
        val before = start.backend.sdk().featureFetches()

        // The fetcher lets one fetch through every two seconds (the build's own may have just gone).
        start.await {
            // A task is queued on every round because fetches inside the two-second window are
            // dropped. The loop ends once one gets through.
            TaskExecutor.execute(FlushIfOnlineTask(RuntimeEnvironment.getApplication()))
            true.takeIf { start.backend.sdk().featureFetches() > before }
        }
    }
}
