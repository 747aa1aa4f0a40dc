package app.projects

import android.view.View
import android.widget.TextView
import app.binding.ProjectCardBinding
import app.domain.ImpactMessage
import app.domain.ProjectInfo
import app.domain.ProjectState
import app.domain.SubscriptionStatus
import app.domain.User
import app.domain.ProjectTierInfo
import app.domain.ProjectTierStatus
import app.domain.TierProgress
import androidx.recyclerview.widget.RecyclerView
import app.items.ProjectItem
import app.items.SupporterItem
import androidx.core.os.bundleOf
import app.di.CompositeServiceFactory
import app.di.modules.AnalyticsFactory
import app.di.modules.ConfigFactory
import app.di.modules.DispatcherFactory2
import app.di.modules.OutputFactory
import app.di.modules.ReaderFactory
import app.di.modules.SessionServiceFactory
import app.projects2.AllProjectsCombiner
import app.projects2.AllProjectsViewModel
import app.projects2.ProjectsPremiumCombiner
import app.projects2.ProjectsScreenState.SubscriptionState.FreeSubscriptionState
import app.projects2.ProjectsScreenState.SubscriptionState.PremiumSubscriptionState
import app.projects2.ProjectDetailViewModel
import app.projects2.ProjectsPremiumState
import app.projects2.ProjectsPremiumViewModel
import app.projects2.ProjectsViewModel
import app.projects2.SupportersState
import app.refresh.RefreshProjects
import app.source.AccountSource
import app.source.ProjectsRepository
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
    /**
     * JUnit creates a new instance for each test, so each test gets its own ScreenProgram and
     * module, and stop runs after each one. The factory casts are unchecked because Definition's
     * type arguments are erased.
     */
    @Suppress("UNCHECKED_CAST")
    private val program = ScreenProgram(module {
        single(definition = AnalyticsFactory.INSTANCE as Definition<ProjectsRepository>)
        single(definition = DispatcherFactory2.INSTANCE as Definition<UserAwareProjectsContract>)
        single(definition = ReaderFactory.INSTANCE as Definition<SubscriptionStateSource>)
        single(definition = SessionServiceFactory.INSTANCE as Definition<AccountSource>)
        single(definition = OutputFactory.INSTANCE as Definition<SettingsSource>)
        single(definition = CompositeServiceFactory.Instance as Definition<ActivateProject>)
        // Each get() is resolved by Koin from the constructor's parameter type when the single is
        // first needed, so a type with no definition in the started context makes that resolution
        // fail.
        single { RefreshProjects(get()) }
        single { UpsellButtonTranslations() }
        single { QuerySubscriptionState(get(), get()) }
        single { QueryActiveProject(get()) }
        single { QueryAllProjects(get()) }
        single { QueryProjectTiersInfo(get()) }
        single { QueryProjectById(get()) }
        single(definition = ConfigFactory.INSTANCE as Definition<ProjectTiersSource>)
        single { ImpactMessageQuery(get()) }
        // Koin serves viewModel definitions as factories outside a ViewModelStoreOwner, so each
        // koin<...>() call below yields a new view model.
        viewModel(definition = ProfileViewModelFactory.INSTANCE as Definition<ProjectsPremiumViewModel>)
        viewModel(definition = TaskViewModelFactory.INSTANCE as Definition<ProjectDetailViewModel>)
        viewModel(definition = TeamViewModelFactory.INSTANCE as Definition<AllProjectsViewModel>)
        viewModel(definition = AccountViewModelFactory.INSTANCE as Definition<ProjectsViewModel>)
    })

    @After
    fun stop() = program.stop()

    @Test
    fun theListShowsEveryProjectWithItsTierAndOpensOneOnClick() {
        // The list loads its projects only for a signed-up user. The first argument of newInstance
        // becomes the title, and false as the second argument leaves the back button GONE, as
        // asserted below.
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
        // The recording navigator stores the call with its id argument, so opening the second
        // project shows up as exactly this string.
        program.waitUntil("the project opens") { "showProjectDetails(pr2)" in program.navigatorCalls }
    }

    @Test
    fun aPremiumUsersSupportedProjectBecomesTheActiveOne() = runBlocking {
        program.signUp("sam")
        // The test's own purchase: the billing stand-in answers unpaid.
        program.koin<SubscriptionApi>().activateSubscription("getgreen_plus", "purchase-token")
        // collect gathers the view model's states into a list that the waits below read; only the
        // latest state matters for the tab.
        val tab = program.collect(program.koin<ProjectsViewModel>().viewState)
        // PremiumSubscriptionState(false) is the premium state before any project is selected.
        // ActivateProject flips it to true, the state that puts the premium page in place of the
        // list.
        program.waitUntil("the tab knows the user is premium") { tab.lastOrNull() == PremiumSubscriptionState(false) }

        program.koin<ActivateProject>().invoke("pr2")

        program.waitUntil("the tab shows the selected project") { tab.lastOrNull() == PremiumSubscriptionState(true) }
        val premium = program.koin<ProjectsPremiumViewModel>()
        val active = program.collect(premium.viewState)
        program.waitUntil("the active project and its supporters are shown") {
            // The premium view model emits the active project and its top supporters as separate
            // states, so both are searched for anywhere in what was collected, not only in the
            // last state.
            active.any { it is ProjectsPremiumState.ActiveProject && it.projectInfo.id == "pr2" } &&
                active.any { it is ProjectsPremiumState.TopSupporters && it.supporters.map { s -> s.user.username } == listOf("sam") }
        }
        premium.showAllSupporters()
        program.waitUntil("its supporters open") { "showAllSupporters(pr2)" in program.navigatorCalls }
        // With true as the second argument, the list is built after the activation, so the second
        // card, pr2, carries the user's share while pr1 stays inactive.
        val list = program.show(ProjectListFragment.Companion.newInstance("Projects", true), visible = false)
        program.waitUntil("the supported project shows the user's share") { list.projects(2)[1].projectTiers is TierProgress.ActiveTier }
        assertTrue(list.projects(2)[0].projectTiers is TierProgress.InactiveTier)
        // The detail view model receives the project id as a Koin parameter.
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

        // A free user's activation is refused by the backend, and the refusal reaches the caller
        // as a NetworkException thrown by the use case.
        val refused = runCatching { program.koin<ActivateProject>().invoke("pr1") }.exceptionOrNull()
        assertTrue(refused is NetworkException)

        val list = program.show(ProjectListFragment.Companion.newInstance("Projects", true), visible = false)
        // The list is awaited here only so that the adapter is populated before the header click
        // is sent.
        list.projects(2)
        // What the upsell row's join button sends.
        (list.adapter.value as ProjectListAdapter).headerClicks.tryEmit(Any())
        // Only the route name is checked, since this test does not fix the upsell call's
        // arguments.
        program.waitUntil("the upsell opens") { program.navigatorCalls.any { it.startsWith("showSubscriptionUpsell(") } }
        // With true as newInstance's second argument, the back button's click is routed through
        // the navigator and recorded as goBack().
        list.requireView().findViewById<View>(eco.getgreen.R.id.back)!!.performClick()
        program.waitUntil("back is pressed") { "goBack()" in program.navigatorCalls }
    }

    @Test
    fun aCardShowsItsTierProgressAndOnlyASupportedProjectShowsTheUsersShare() {
        // Seedling covers 0 to 99 leaves and Sapling starts at 100, so a project at 40 leaves is
        // 100 − 40 = 60 short of Sapling, which is the string checked below.
        val seedling = ProjectTierInfo(0, 99, "Seedling", "#8BC34A")
        val sapling = ProjectTierInfo(100, 499, "Sapling", "#4CAF50")
        fun project(id: String) = ProjectInfo(id, id, "", "", ArrayList<Any>(), "", ArrayList<Any>(), "", emptyList<String>(), "", "", 40, 2, "", null)
        // The supported card's status carries the project's 40 leaves together with 15 and 3, and
        // the factory pairs it with Sapling as the next tier.
        val supported = ProjectItem(project("supported"), TierProgress.TierProgressFactory.create(ProjectTierStatus.ActiveTierStatus(seedling, 40, 15, 3), sapling))
        val other = ProjectItem(project("other"), TierProgress.TierProgressFactory.create(ProjectTierStatus.InactiveTierStatus(seedling, 40), sapling))
        val list = program.show(ProjectListFragment.Companion.newInstance("Projects", false))
        val items = list.requireView().findViewById<RecyclerView>(eco.getgreen.R.id.items)!!

        (list.adapter.value as ProjectListAdapter).submitList(listOf(supported, other))
        // ListAdapter diffs on a background thread and binds on the looper, hence the wait for
        // both children.
        program.waitUntil("both cards are bound") { items.childCount == 2 }

        val cards = (0..1).map { ProjectCardBinding.bind(items.findViewHolderForAdapterPosition(it)!!.itemView) }
        assertEquals("40", cards[0].tierLeafCount.text.toString())
        assertEquals("60 leaves to Sapling", cards[0].tierRemainingLeaves.text.toString())
        assertEquals(View.VISIBLE, cards[0].contributionText.visibility)
        // The supported bar splits the 40 leaves into 25 from others as the primary count and the
        // user's 15 as the secondary. The other card puts all 40 in the primary count and 0 in the
        // secondary.
        assertEquals(listOf(25, 15), listOf(cards[0].progressBar.primaryCount, cards[0].progressBar.secondaryCount))
        assertEquals(View.GONE, cards[1].contributionText.visibility)
        assertEquals(listOf(40, 0), listOf(cards[1].progressBar.primaryCount, cards[1].progressBar.secondaryCount))
    }

    /** Both the list's and the premium page's combine step give a project in the last tier that tier as its next. */
    @Test
    fun aProjectInTheLastTierIsItsOwnNextTier() {
        val sapling = ProjectTierInfo(100, 499, "Sapling", "#4CAF50")
        val forest = ProjectTierInfo(500, 2000, "Forest", "#1B5E20")
        // At 600 leaves the project sits in Forest, the last tier in the list, so no higher tier
        // exists to name.
        val info = ProjectInfo("top", "top", "", "", ArrayList<Any>(), "", ArrayList<Any>(), "", emptyList<String>(), "", "", 600, 2, "", null)
        val state = ProjectState.Active(info, ProjectTierStatus.ActiveTierStatus(forest, 600, 15, 3), ArrayList<Any>())

        @Suppress("UNCHECKED_CAST")
        val items = AllProjectsCombiner(null).invoke(listOf(state), listOf(sapling, forest), SubscriptionStatus.PremiumSubscription.INSTANCE, null) as List<ProjectItem>
        assertEquals("Forest", (items.single().projectTiers as TierProgress.ActiveTier).nextTierLabel)
        val premium = ProjectsPremiumCombiner(null).invoke(state, listOf(sapling, forest), null) as ProjectsPremiumState.ActiveProject
        assertEquals("Forest", premium.projectTiers.nextTierLabel)
    }

    @Test
    fun theTabShowsAFreeUserTheProjectList() {
        program.signUp("ana")
        val tab = program.show(ProjectsFragment(), visible = false)

        // The tab adds the list as a child fragment under the AllProjectsFragment tag once the
        // view model reports a free user.
        program.waitUntil("the list is the tab's page") { tab.childFragmentManager.findFragmentByTag("AllProjectsFragment") != null }
        val list = tab.childFragmentManager.findFragmentByTag("AllProjectsFragment") as ProjectListFragment
        assertEquals(listOf("pr1", "pr2"), list.projects(2).map { it.projectInfo.id })
        assertEquals("Projects", list.requireView().findViewById<TextView>(eco.getgreen.R.id.title)!!.text.toString())
    }

    @Test
    fun thePremiumTabShowsTheSupportedProjectOnceOneIsSelected() {
        // Nobody is logged in, so the view model sends nothing and the tab shows what it is given.
        val tab = program.show(ProjectsFragment(), visible = false)
        // render is called directly with hand-made states: false leads to the list and true to the
        // premium page.
        tab.render(PremiumSubscriptionState(false))
        program.waitUntil("an unselected project shows the list") { tab.childFragmentManager.findFragmentByTag("AllProjectsFragment") != null }
        tab.render(PremiumSubscriptionState(true))
        program.waitUntil("the premium page replaces the list") { tab.childFragmentManager.findFragmentByTag("ProjectsPremiumFragment") != null }
        // The premium page replaces the list rather than being stacked on it, so the list's tag is
        // no longer found.
        assertEquals(null, tab.childFragmentManager.findFragmentByTag("AllProjectsFragment"))
    }

    /** The premium page is given its states. */
    @Test
    fun thePremiumPageShowsTheActiveProjectItsImpactAndTopSupporters() {
        val premium = program.show(ProjectsPremiumFragment())
        val view = premium.requireView()
        val card = ProjectCardBinding.bind(view.findViewById(eco.getgreen.R.id.active_project_card))
        val project = ProjectInfo("pr2", "Community wind farm", "", "Energy", ArrayList<Any>(), "", ArrayList<Any>(), "Coast", emptyList<String>(), "", "", 140, 2, "", null)
        // The tier has 40 leaves against 400, so 360 = 400 − 40 remain; of the 40, 15 are the
        // user's, from 3 actions. Below, these give the split 25 and 15 and the contribution text.
        val tier = TierProgress.ActiveTier("Sapling", "Forest", "#4CAF50", "#1B5E20", 40, 400, 360, 15, 3)
        val supporter = SupporterItem(User("u1", "lee", "", "", "L", true), 15, 3, 15)

        premium.render(ProjectsPremiumState.ActiveProject(project, tier))
        // The impact message carries a character range beside its text, but only the plain text is
        // checked.
        premium.render(ProjectsPremiumState.Impact(ImpactMessage("You planted 3 trees", listOf(IntRange(12, 18)))))
        premium.render(ProjectsPremiumState.TopSupporters(listOf(supporter)))
        val supporters = view.findViewById<RecyclerView>(eco.getgreen.R.id.top_supporters)!!
        // The supporters RecyclerView binds through the looper, so its one child appears only
        // after the wait.
        program.waitUntil("the supporter is listed") { supporters.childCount == 1 }

        assertEquals("Community wind farm", card.titleText.text.toString())
        assertEquals("360 leaves to Forest", card.tierRemainingLeaves.text.toString())
        assertEquals(listOf(25, 15), listOf(card.progressBar.primaryCount, card.progressBar.secondaryCount))
        assertEquals("You gave 15 leaves with 3 actions", card.contributionText.text.toString())
        assertEquals("You planted 3 trees", view.findViewById<TextView>(eco.getgreen.R.id.impact)!!.text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(eco.getgreen.R.id.supporters_group)!!.visibility)
        // No supporters hide the whole group.
        premium.render(ProjectsPremiumState.TopSupporters(emptyList()))
        assertEquals(View.GONE, view.findViewById<View>(eco.getgreen.R.id.supporters_group)!!.visibility)

        // The see-all link routes with no arguments, so the call is recorded as
        // "showAllProjects()".
        view.findViewById<View>(eco.getgreen.R.id.see_all_projects)!!.performClick()
        program.waitUntil("all projects open") { "showAllProjects()" in program.navigatorCalls }
    }

    @Test
    fun theSupportersListShowsAProjectsSupportersAndGoesBack() = runBlocking {
        program.signUp("max")
        program.koin<SubscriptionApi>().activateSubscription("getgreen_plus", "purchase-token")
        program.koin<ActivateProject>().invoke("pr1")
        // The id is passed under the PROJECT_ID_KEY argument that the fragment reads.
        val fragment = program.show(SupportersFragment().apply { arguments = bundleOf("PROJECT_ID_KEY" to "pr1") })
        val view = fragment.requireView()
        val rows = view.findViewById<RecyclerView>(eco.getgreen.R.id.items)!!

        program.waitUntil("the supporter is listed") { rows.childCount == 1 }
        assertEquals("Project supporters", view.findViewById<TextView>(eco.getgreen.R.id.title)!!.text.toString())
        // single() fails the test unless the adapter's current list holds exactly one item, and
        // the cast requires that item to be a SupporterItem.
        val supporter = (fragment.supportersAdapter.value as SupportersAdapter).currentList.single() as SupporterItem
        assertEquals("max", supporter.user.username)

        rows.getChildAt(0).performClick()
        // Either profile route is accepted, because the test does not fix which one a supporter
        // row uses.
        program.waitUntil("the supporter's profile opens") { program.navigatorCalls.any { it.startsWith("showProfile(") || it.startsWith("showPublicProfile(") } }
        view.findViewById<View>(eco.getgreen.R.id.back)!!.performClick()
        program.waitUntil("back is pressed") { "goBack()" in program.navigatorCalls }
    }

    @Test
    fun theSupportersListNeedsAProjectId() {
        // With no project id the failure escapes from show, which is why runCatching wraps the
        // whole call.
        val failure = runCatching { program.show(SupportersFragment().apply { arguments = bundleOf() }, visible = false) }.exceptionOrNull()
        assertEquals("Project id missing", failure?.message)
    }

    /** The listed projects, once there are [count]. */
    private fun ProjectListFragment.projects(count: Int): List<ProjectItem> {
        val adapter = adapter.value as ProjectListAdapter
        // The wait is for an exact size, so a list that overshoots count never satisfies it; every
        // item is then cast to ProjectItem.
        program.waitUntil("$count projects are listed") { adapter.currentList.size == count }
        return adapter.currentList.map { it as ProjectItem }
    }
}
