package agency.five.getgreen.androidApp.screen.main

import app.actions.CompleteAction
import app.di.modules.EmptyServiceFactory
import app.di4.SubscriptionModules
import app.dynamiclinks.LinkDetails
import app.goals.ui.HomeFragment
import app.home.HomeProgram
import app.projects.ProjectsFragment
import app.screens.ScreenModules
import app.source.EventChannelSource
import app.storage3.UpsellStorage
import eco.getgreen.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.definition.Definition
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The main screen with a signed-up user: the page its view model (from the program's view-model
 * module) shows, and the bottom navigation switching pages; its robots come from the program's
 * module (app.di4); and the in-app review it asks for. The deep-link queue and the upsell flag's
 * storage are declared here (their modules need the Application), the flag kept in memory.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var program: HomeProgram

    @Before
    fun start() {
        // The casts are unchecked because Definition's type arguments are erased, so a factory of
        // the wrong type would fail only where the definition is used, as a ClassCastException.
        @Suppress("UNCHECKED_CAST")
        program = HomeProgram(module {
            single(definition = EmptyServiceFactory.INSTANCE as Definition<EventChannelSource>)
            // Each test gets a fresh in-memory flag starting at false, so a value set in one test
            // never reaches another.
            single<UpsellStorage> {
                object : UpsellStorage {
                    private var shown = false
                    override fun isUpsellShown() = shown
                    override fun setUpsellShown(shown: Boolean) { this.shown = shown }
                }
            }
        })
        // This must follow HomeProgram's construction, because loadKoinModules adds to the context
        // that HomeProgram's init block started and has no context before then.
        loadKoinModules(listOf(ScreenModules.module, SubscriptionModules.subscriptionModule))
    }

    @After
    fun stop() = program.stop()

    @Test
    fun theMainScreenShowsHomeAndTheBottomNavigationSwitchesToProjects() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().get()
        val navigation = (activity.getBinding() as app.binding.MainBinding).bottomNavigation
        // await returns only once the main container holds a HomeFragment, so the selected-item
        // check below runs after the first page is attached.
        program.await { activity.supportFragmentManager.findFragmentById(R.id.main_container) as? HomeFragment }
        assertEquals(R.id.home, navigation.selectedItemId)

        // Setting selectedItemId goes through the bottom navigation's item-selection path, the
        // same one a tap takes, and that path is what swaps the page.
        navigation.selectedItemId = R.id.projects
        program.await { activity.supportFragmentManager.findFragmentById(R.id.main_container) as? ProjectsFragment }
        assertEquals(R.id.projects, navigation.selectedItemId)
        // The projects page replaces the home page rather than lying over it.
        program.await { true.takeIf { activity.supportFragmentManager.fragments.none { it is HomeFragment } } }
    }

    @Test
    fun aDeepLinkToAGoalQueuedWhileTheMainScreenShowsOpensThatGoal() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().get()
        program.await { activity.supportFragmentManager.findFragmentById(R.id.main_container) as? HomeFragment }

        // The event is sent from an IO thread while runOffMain keeps the main looper running, so
        // the screen's main-thread reaction can proceed. The goal id is the navigator call's only
        // argument, so the call is recorded as "showGoalDetails(g1)".
        program.runOffMain { program.get<EventChannelSource>().sendEvent(LinkDetails.GoalDetails("g1")) }
        program.await { program.navigation.firstOrNull { it == "showGoalDetails(g1)" } }
    }

    @Test
    fun theSecondCompletedActionAsksPlayForAReviewWhichWithoutThePlayStoreIsOnlyLogged() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().get()
        program.await { activity.supportFragmentManager.findFragmentById(R.id.main_container) as? HomeFragment }

        // Robolectric decodes no media: the completion sound plays an empty one.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        // Neither action is in a goal; the review is asked for at the second completed action.
        for (id in listOf("a6", "a3")) program.runOffMain { program.get<CompleteAction>()(id) }
        // Without the Play Store the review request ends in an error that is logged under the
        // MAIN_PAGE tag, so this exact message shows that the request was made.
        program.await { ShadowLog.getLogsForTag("MAIN_PAGE").firstOrNull { it.msg == "renderPlayStoreReview: ReviewError" } }
    }

    @Test
    fun theUpsellFlagIsClearedWhileAFreeUserHasFewerThanFiftyLeavesThisMonth() {
        // The flag is set before the activity starts, so the clearing awaited below can only come
        // from the main screen's own start-up for this signed-up user.
        program.get<UpsellStorage>().setUpsellShown(true)
        Robolectric.buildActivity(MainActivity::class.java).create().start().resume().get()

        // The flag is read again on each pass of the looper until it turns false, or until await's
        // 30-second limit fails the test.
        program.await { true.takeIf { !program.get<UpsellStorage>().isUpsellShown() } }
    }
}
