package app.projects

import android.view.View
import android.widget.TextView
import app.binding.ProjectCardBinding
import app.domain.ProjectInfo
import app.domain.ProjectTierInfo
import app.domain.ProjectTierStatus
import app.domain.TierProgress
import androidx.recyclerview.widget.RecyclerView
import app.items.ProjectItem
import app.di.CompositeServiceFactory
import app.di.modules.AnalyticsFactory
import app.di.modules.ConfigFactory
import app.di.modules.DispatcherFactory2
import app.di.modules.OutputFactory
import app.di.modules.ReaderFactory
import app.di.modules.SessionServiceFactory
import app.projects2.AllProjectsViewModel
import app.projects2.ProjectsScreenState.SubscriptionState.FreeSubscriptionState
import app.projects2.ProjectsScreenState.SubscriptionState.PremiumSubscriptionState
import app.projects2.ProjectDetailViewModel
import app.projects2.ProjectsPremiumState
import app.projects2.ProjectsPremiumViewModel
import app.projects2.ProjectsViewModel
import app.projects2.SupportersState
import app.refresh.RefreshProjects
import app.source.AccountSource
import app.source.ActionsRepository
import app.source.ProjectTiersSource
import app.source.SettingsSource
import app.source.SubscriptionStateSource
import app.source.UserAwareProjectsContract
import app.viewmodel3.AccountViewModelFactory
import app.viewmodel3.ProfileViewModelFactory
import app.viewmodel3.TaskViewModelFactory
import app.viewmodel3.TeamViewModelFactory
import agency.five.getgreen.shared.network.model.NetworkException
import impact.ImpactMessageQuery
import kotlinx.coroutines.runBlocking
import network.api.SubscriptionApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.core.definition.Definition
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import translations.UpsellButtonTranslations
import usecase.projects.ActivateProject
import usecase.projects.QueryActiveProject
import usecase.projects.QueryAllProjects
import usecase.projects.QueryProjectById
import usecase.projects.QueryProjectTiersInfo
import usecase.projects.QuerySubscriptionState

/**
 * The projects tab's list and view models, built by the program's own Koin definitions against the
 * backend stand-in. No module of the program holds the query holders yet, so they are declared here.
 */
@RunWith(RobolectricTestRunner::class)
class ProjectsScreenTest {
    @Suppress("UNCHECKED_CAST")
    private val program = ScreenProgram(module {
        single(definition = AnalyticsFactory.INSTANCE as Definition<ActionsRepository>)
        single(definition = DispatcherFactory2.INSTANCE as Definition<UserAwareProjectsContract>)
        single(definition = ReaderFactory.INSTANCE as Definition<SubscriptionStateSource>)
        single(definition = SessionServiceFactory.INSTANCE as Definition<AccountSource>)
        single(definition = OutputFactory.INSTANCE as Definition<SettingsSource>)
        single(definition = CompositeServiceFactory.Instance as Definition<ActivateProject>)
        single { RefreshProjects(get()) }
        single { UpsellButtonTranslations() }
        single { QuerySubscriptionState(get(), get()) }
        single { QueryActiveProject(get()) }
        single { QueryAllProjects(get()) }
        single { QueryProjectTiersInfo(get()) }
        single { QueryProjectById(get()) }
        single(definition = ConfigFactory.INSTANCE as Definition<ProjectTiersSource>)
        single { ImpactMessageQuery(get()) }
        viewModel(definition = ProfileViewModelFactory.INSTANCE as Definition<ProjectsPremiumViewModel>)
        viewModel(definition = TaskViewModelFactory.INSTANCE as Definition<ProjectDetailViewModel>)
        viewModel(definition = TeamViewModelFactory.INSTANCE as Definition<AllProjectsViewModel>)
        viewModel(definition = AccountViewModelFactory.INSTANCE as Definition<ProjectsViewModel>)
    })

    @After
    fun stop() = program.stop()

    @Test
    fun theListShowsEveryProjectWithItsTierAndOpensOneOnClick() {
        program.signUp("robin")
        val list = program.show(ProjectListFragment.Companion.newInstance("Projects", false), visible = false)

        val projects = list.projects(2)
        assertEquals("Projects", list.requireView().findViewById<TextView>(eco.getgreen.R.id.title)!!.text.toString())
        assertEquals(listOf("Coastal mangrove restoration", "Community wind farm"), projects.map { it.projectInfo.title })
        // A free user supports no project, so every tier is shown without the user's share.
        assertTrue(projects.all { it.projectTiers is TierProgress.InactiveTier })
        assertEquals(View.GONE, list.requireView().findViewById<View>(eco.getgreen.R.id.back)!!.visibility)

        // What a card's click listener sends.
        (list.adapter.value as ProjectListAdapter).projectClicks.tryEmit("pr2")
        program.waitUntil("the project opens") { "showProjectDetails(pr2)" in program.navigatorCalls }
    }

    @Test
    fun aPremiumUsersSupportedProjectBecomesTheActiveOne() = runBlocking {
        program.signUp("sam")
        // The test's own purchase: the billing stand-in answers unpaid.
        program.koin<SubscriptionApi>().activateSubscription("getgreen_plus", "purchase-token")
        val tab = program.collect(program.koin<ProjectsViewModel>().viewState)
        program.waitUntil("the tab knows the user is premium") { tab.lastOrNull() == PremiumSubscriptionState(false) }

        program.koin<ActivateProject>().invoke("pr2")

        program.waitUntil("the tab shows the selected project") { tab.lastOrNull() == PremiumSubscriptionState(true) }
        val premium = program.koin<ProjectsPremiumViewModel>()
        val active = program.collect(premium.viewState)
        program.waitUntil("the active project and its supporters are shown") {
            active.any { it is ProjectsPremiumState.ActiveProject && it.projectInfo.id == "pr2" } &&
                active.any { it is ProjectsPremiumState.TopSupporters && it.supporters.map { s -> s.user.username } == listOf("sam") }
        }
        premium.showAllSupporters()
        program.waitUntil("its supporters open") { "showAllSupporters(pr2)" in program.navigatorCalls }
        val list = program.show(ProjectListFragment.Companion.newInstance("Projects", true), visible = false)
        program.waitUntil("the supported project shows the user's share") { list.projects(2)[1].projectTiers is TierProgress.ActiveTier }
        assertTrue(list.projects(2)[0].projectTiers is TierProgress.InactiveTier)
        val supporters = program.collect(GlobalContext.get().get<ProjectDetailViewModel> { parametersOf("pr2") }.viewState)
        program.waitUntil("the user is among its supporters") {
            (supporters.lastOrNull() as? SupportersState.Supporters)?.items?.map { it.user.username } == listOf("sam")
        }
    }

    @Test
    fun aFreeUserIsOfferedTheSubscriptionAndCannotSupportAProject() = runBlocking {
        program.signUp("kim")
        val tab = program.collect(program.koin<ProjectsViewModel>().viewState)
        program.waitUntil("the tab knows the user is free") { tab.lastOrNull() == FreeSubscriptionState(true) }

        val refused = runCatching { program.koin<ActivateProject>().invoke("pr1") }.exceptionOrNull()
        assertTrue(refused is NetworkException)

        val list = program.show(ProjectListFragment.Companion.newInstance("Projects", true), visible = false)
        list.projects(2)
        // What the upsell row's join button sends.
        (list.adapter.value as ProjectListAdapter).headerClicks.tryEmit(Any())
        program.waitUntil("the upsell opens") { program.navigatorCalls.any { it.startsWith("showSubscriptionUpsell(") } }
        list.requireView().findViewById<View>(eco.getgreen.R.id.back)!!.performClick()
        program.waitUntil("back is pressed") { "goBack()" in program.navigatorCalls }
    }

    @Test
    fun aCardShowsItsTierProgressAndOnlyASupportedProjectShowsTheUsersShare() {
        val seedling = ProjectTierInfo(0, 99, "Seedling", "#8BC34A")
        val sapling = ProjectTierInfo(100, 499, "Sapling", "#4CAF50")
        fun project(id: String) = ProjectInfo(id, id, "", "", ArrayList<Any>(), "", ArrayList<Any>(), "", emptyList<String>(), "", "", 40, 2, "", null)
        val supported = ProjectItem(project("supported"), TierProgress.TierProgressFactory.create(ProjectTierStatus.ActiveTierStatus(seedling, 40, 15, 3), sapling))
        val other = ProjectItem(project("other"), TierProgress.TierProgressFactory.create(ProjectTierStatus.InactiveTierStatus(seedling, 40), sapling))
        val list = program.show(ProjectListFragment.Companion.newInstance("Projects", false))
        val items = list.requireView().findViewById<RecyclerView>(eco.getgreen.R.id.items)!!

        (list.adapter.value as ProjectListAdapter).submitList(listOf(supported, other))
        program.waitUntil("both cards are bound") { items.childCount == 2 }

        val cards = (0..1).map { ProjectCardBinding.bind(items.findViewHolderForAdapterPosition(it)!!.itemView) }
        assertEquals("40", cards[0].tierLeafCount.text.toString())
        assertEquals("60 leaves to Sapling", cards[0].tierRemainingLeaves.text.toString())
        assertEquals(View.VISIBLE, cards[0].contributionText.visibility)
        assertEquals(listOf(25, 15), listOf(cards[0].progressBar.primaryCount, cards[0].progressBar.secondaryCount))
        assertEquals(View.GONE, cards[1].contributionText.visibility)
        assertEquals(listOf(40, 0), listOf(cards[1].progressBar.primaryCount, cards[1].progressBar.secondaryCount))
    }

    /**
     * The listed projects, once there are [count]. The list is shown in an activity that is only
     * started, so no card is bound: a project's own tier comes from the server without its badge
     * colour (ProjectState's mapper puts the tier's image URL there), and binding a card fails.
     */
    private fun ProjectListFragment.projects(count: Int): List<ProjectItem> {
        val adapter = adapter.value as ProjectListAdapter
        program.waitUntil("$count projects are listed") { adapter.currentList.size == count }
        return adapter.currentList.map { it as ProjectItem }
    }
}
