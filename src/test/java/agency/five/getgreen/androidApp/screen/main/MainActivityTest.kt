package agency.five.getgreen.androidApp.screen.main

import app.di.CompositeServiceFactory
import app.goals.ui.HomeFragment
import app.home.HomeProgram
import app.projects.ProjectsFragment
import app.robot.DeepLinkRobot
import app.robot.SubscriptionUpsellDialogRobot
import app.screens.ScreenModules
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
import translations.UpsellButtonTranslations
import usecase.projects.ActivateProject
import usecase.projects.QueryActiveProject
import usecase.projects.QueryAllProjects
import usecase.projects.QueryProjectTiersInfo

/**
 * The main screen with a signed-up user: the page its view model (from the program's view-model
 * module) shows, and the bottom navigation switching pages. The robots' definitions and the
 * projects tab's query holders wait in pending/, so they are declared here (the robots do nothing).
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var program: HomeProgram

    @Before
    fun start() {
        @Suppress("UNCHECKED_CAST")
        program = HomeProgram(module {
            single<DeepLinkRobot> { object : DeepLinkRobot { override fun activate() = Unit; override fun deactivate() = Unit } }
            single<SubscriptionUpsellDialogRobot> { object : SubscriptionUpsellDialogRobot { override fun activate() = Unit; override fun deactivate() = Unit } }
            single(definition = CompositeServiceFactory.Instance as Definition<ActivateProject>)
            single { UpsellButtonTranslations() }
            single { QueryActiveProject(get()) }
            single { QueryAllProjects(get()) }
            single { QueryProjectTiersInfo(get()) }
        })
        loadKoinModules(ScreenModules.module)
    }

    @After
    fun stop() = program.stop()

    @Test
    fun theMainScreenShowsHomeAndTheBottomNavigationSwitchesToProjects() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().start().resume().get()
        val navigation = (activity.getBinding() as app.binding.MainBinding).bottomNavigation
        program.await { activity.supportFragmentManager.findFragmentById(R.id.main_container) as? HomeFragment }
        assertEquals(R.id.home, navigation.selectedItemId)

        navigation.selectedItemId = R.id.projects
        program.await { activity.supportFragmentManager.findFragmentById(R.id.main_container) as? ProjectsFragment }
        assertEquals(R.id.projects, navigation.selectedItemId)
    }
}
