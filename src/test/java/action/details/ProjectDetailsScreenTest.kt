/*
 * Runs ProjectDetailsFragment inside ScreenProgram, with a Koin module built here and a backend
 * behind it, and checks what a user sees and where taps lead. Each test signs up a user and opens
 * the screen with a project id in its arguments. It then polls with waitUntil until views,
 * collected view states or the navigator's recorded calls match. The tests cover a premium user's
 * tiers and support action, the first learn-more link, and a free user's missing support button.
 */
package action.details

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import org.robolectric.RuntimeEnvironment
import app.binding.FragmentProjectDetailsBinding
import app.details.ProjectDetailsViewModel
import app.details.ProjectDetailsViewState
import app.di.CompositeServiceFactory
import app.di.modules.AnalyticsFactory
import app.di.modules.ConfigFactory
import app.di.modules.DispatcherFactory2
import app.di.modules.OutputFactory
import app.di.modules.ReaderFactory
import app.di.modules.SessionServiceFactory
import app.dynamiclinks.LinkService
import app.projects.ScreenProgram
import app.refresh.RefreshProjects
import app.source.AccountSource
import app.source.ProjectsRepository
import app.source.ProjectTiersSource
import app.source.SettingsSource
import app.source.SubscriptionStateSource
import app.source.UserAwareProjectsContract
import app.viewmodel3.ProjectViewModelFactory
import impact.ImpactMessageQuery
import kotlinx.coroutines.runBlocking
import network.api.SubscriptionApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.Definition
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import translations.UpsellButtonTranslations
import usecase.projects.ActivateProject
import usecase.projects.QueryProjectById
import usecase.projects.QueryProjectTiersInfo
import usecase.projects.QuerySubscriptionState
import usecase.projects.ShareProject

/**
 * The project details screen against the backend stand-in. No module of the program holds the
 * query holders, the share use case or a link service yet, so they are declared here.
 */
@RunWith(RobolectricTestRunner::class)
class ProjectDetailsScreenTest {
    /**
     * Each shared factory is registered under the type the screen asks for. The unchecked casts
     * only relabel the factory's result, so a factory of the wrong type shows up as an error only
     * where its instance is used.
     */
    @Suppress("UNCHECKED_CAST")
    private val program = ScreenProgram(module {
        single<Context> { RuntimeEnvironment.getApplication() }
        single(definition = AnalyticsFactory.INSTANCE as Definition<ProjectsRepository>)
        single(definition = DispatcherFactory2.INSTANCE as Definition<UserAwareProjectsContract>)
        single(definition = ReaderFactory.INSTANCE as Definition<SubscriptionStateSource>)
        single(definition = SessionServiceFactory.INSTANCE as Definition<AccountSource>)
        single(definition = OutputFactory.INSTANCE as Definition<SettingsSource>)
        single(definition = CompositeServiceFactory.Instance as Definition<ActivateProject>)
        single(definition = ConfigFactory.INSTANCE as Definition<ProjectTiersSource>)
        single<LinkService> { NoLinks }
        // Each get() is resolved by its parameter type from the definitions in this module.
        single { ShareProject(get(), get()) }
        single { RefreshProjects(get()) }
        single { UpsellButtonTranslations() }
        single { QuerySubscriptionState(get(), get()) }
        single { QueryProjectTiersInfo(get()) }
        single { QueryProjectById(get()) }
        single { ImpactMessageQuery(get()) }
        viewModel(definition = ProjectViewModelFactory.INSTANCE as Definition<ProjectDetailsViewModel>)
    })

    /** Sharing is not exercised here. */
    private object NoLinks : LinkService {
        override suspend fun shortenLink(link: String): String = TODO()
        override suspend fun fetchPreview(shortUrl: String): String = TODO()
        override suspend fun expandLink(shortUrl: String): String = TODO()
    }

    @After
    fun stop() = program.stop()

    /**
     * The fragment reads the project id from its arguments under "PROJECT_ID_KEY". The tests then
     * read the returned fragment's view, binding and view model.
     */
    private fun open(projectId: String) =
        program.show(ProjectDetailsFragment().apply { arguments = bundleOf("PROJECT_ID_KEY" to projectId) })

    @Test
    fun aPremiumUserSeesTheProjectAndItsTiersAndSupportsIt() = runBlocking {
        program.signUp("ada")
        // The test's own purchase: the billing stand-in answers unpaid.
        program.koin<SubscriptionApi>().activateSubscription("getgreen_plus", "purchase-token")
        val screen = open("pr1")
        val view = screen.requireView()
        val support = view.findViewById<View>(eco.getgreen.R.id.support_project)!!
        // The gathered states form a list that waitUntil can read again and again, and each check
        // looks at everything gathered so far.
        val states = program.collect((screen.viewModel.value as ProjectDetailsViewModel).viewState)

        program.waitUntil("the project is shown") { view.findViewById<TextView>(eco.getgreen.R.id.title)!!.text.toString() == "Coastal mangrove restoration" }
        // Visible for this premium user, unlike the GONE a free user gets in the last test.
        assertEquals(View.VISIBLE, support.visibility)
        program.waitUntil("the tiers are listed") { states.any { it is ProjectDetailsViewState.ProjectTiers } }
        // last() takes the most recent tiers state in case more than one was emitted.
        val tiers = states.filterIsInstance<ProjectDetailsViewState.ProjectTiers>().last().tiers
        // The user's tier is the first, and the list goes two tiers past it.
        assertEquals(listOf("Seedling", "Sapling", "Forest"), tiers.map { it.label })

        // The sources share while collected, so the active project is followed, not read once.
        val activeProjects = program.collect(program.koin<UserAwareProjectsContract>().getActiveProjectFlow())
        // The click must lead both to the navigator's showProjects() call and to pr1 becoming the
        // active project; both are awaited below.
        support.performClick()
        program.waitUntil("the projects open") { "showProjects()" in program.navigatorCalls }
        // getOrNull turns failed results into null, so the wait ends only when the latest value is
        // a success that names pr1.
        program.waitUntil("the project is the supported one") { activeProjects.lastOrNull()?.getOrNull()?.projectInfo?.id == "pr1" }
    }

    @Test
    fun aLearnMoreLinkOfTheProjectOpensItsUrl() {
        program.signUp("cy")
        // items holds one child view per link. It starts empty, hence the wait before the first
        // child is tapped.
        val links = (open("pr1").binding as FragmentProjectDetailsBinding).learnMore.items
        program.waitUntil("the link is listed") { links.childCount > 0 }

        links.getChildAt(0).performClick()

        // The expected URL is built from the backend's baseUrl because the project's link points
        // at the backend that served it.
        program.waitUntil("the link opens") { "openUrl(${program.backend.baseUrl()}/static/projects/pr1.html)" in program.navigatorCalls }
    }

    @Test
    fun aFreeUserIsNotOfferedTheSupportButton() {
        program.signUp("bo")
        val screen = open("pr2")
        val view = screen.requireView()

        program.waitUntil("the project is shown") { view.findViewById<TextView>(eco.getgreen.R.id.title)!!.text.toString() == "Community wind farm" }
        // Checked only after the title appears, so the visibility reflects the loaded project.
        assertEquals(View.GONE, view.findViewById<View>(eco.getgreen.R.id.support_project)!!.visibility)
    }
}
