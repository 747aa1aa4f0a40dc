/*
 * Tests the main screen's view model by recording every state it emits into a list and waiting
 * until the expected state appears there. Completions go through the CompleteAction use case off
 * the main thread. The dialogs' callbacks are invoked directly, and program.navigation records, as
 * text, the navigator calls they lead to.
 */
package app.home2

import android.content.Intent
import android.net.Uri
import app.actions.CompleteAction
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import app.home.HomeProgram
import app.viewmodel3.PageViewModelFactory
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.definition.Definition
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * The main screen's view model as its Koin factory builds it: the page shown, and the states it
 * maps the user's action completions to (completion feedback, goal started and goal completed
 * dialogs, the review prompt).
 */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    private lateinit var program: HomeProgram
    private lateinit var viewModel: BaseHomeViewModel
    private val states = CopyOnWriteArrayList<HomeState>()
    private lateinit var collecting: Job

    @Before
    fun start() {
        @Suppress("UNCHECKED_CAST")
        program = HomeProgram(module { factory(definition = PageViewModelFactory.INSTANCE as Definition<BaseHomeViewModel>) })
        // The view model is resolved from the global Koin context, with Page.HOME passed as its
        // parameter.
        viewModel = GlobalContext.get().get { parametersOf(Page.HOME) }
        // An unconfined collector appends each state as it is emitted. The list is copy-on-write
        // because the collector and the test's reads may run on different threads.
        collecting = CoroutineScope(Dispatchers.Unconfined).launch { viewModel.viewState.collect { states += it } }
        // Setup waits for the first HOME page state, so no test starts before the view model has
        // reported it.
        program.await { states.firstOrNull { it == HomeState.PageState(Page.HOME) } }
    }

    @After
    fun stop() {
        collecting.cancel()
        program.stop()
    }

    @Test
    fun completingTheActionsOfAGoalShowsTheGoalStartedThenTheGoalCompletedDialog() {
        complete("a1")
        // Completing one of g1's two actions starts the goal, and the dialog carries the goal's
        // name, action count, bonus leaves and badge path.
        val started = program.await { states.filterIsInstance<HomeState.GoalStartedDialog>().firstOrNull() }
        assertEquals("Greener commute", started.goalName)
        assertEquals(2, started.actionCount)
        assertEquals(10, started.bonusLeaves)
        assertTrue(started.badgeUrl.endsWith("/static/badges/g1.png"))
        assertTrue(HomeState.Idle.INSTANCE in states)

        // Completing the second action completes the goal.
        complete("a2")
        val completed = program.await { states.filterIsInstance<HomeState.GoalCompletedDialog>().firstOrNull() }
        assertEquals("Greener commute", completed.goalName)

        completed.share.invoke()
        // The shared link is a short link that opens the goal.
        val shared = program.await { program.navigation.firstOrNull { it.startsWith("shareUrl(") } }
        val opened = Intent(Intent.ACTION_VIEW, Uri.parse(shared.removeSurrounding("shareUrl(", ")")))
        assertEquals("https://www.appsite.example/goal/g1", FirebaseDynamicLinks.getInstance().getDynamicLink(opened).result!!.link.toString())
        started.viewGoal.invoke()
        program.await { program.navigation.firstOrNull { it == "showGoalDetails(g1)" } }
        completed.viewAchievements.invoke()
        // This navigation is asserted without waiting, so it has to be recorded by the time invoke
        // returns.
        assertTrue("showAllBadges()" in program.navigation)
    }

    @Test
    fun anActionOutsideEveryGoalGivesOnlyTheCompletionFeedbackAndTheReviewPromptFollowsTheCount() {
        // a6 belongs to no goal, so only the review prompt with count 1 and Idle are expected,
        // with no goal dialog.
        complete("a6")
        program.await { states.firstOrNull { it == HomeState.ReviewDialog(1) } }
        program.await { states.firstOrNull { it == HomeState.Idle.INSTANCE } }
        assertTrue(states.none { it is HomeState.GoalStartedDialog || it is HomeState.GoalCompletedDialog })

        complete("a3")
        // Each completion raises the review count by one, from 1 to 2.
        program.await { states.firstOrNull { it == HomeState.ReviewDialog(2) } }
        // After two completions, canShowPage answers true for 2 and false for 1.
        assertTrue(viewModel.canShowPage(2))
        assertFalse(viewModel.canShowPage(1))
    }

    @Test
    fun backReturnsToTheHomePageBeforeLeaving() {
        viewModel.openPage(Page.PROFILE)
        program.await { states.firstOrNull { it == HomeState.PageState(Page.PROFILE) } }

        viewModel.goBack()
        // Only the latest page state counts, because the earlier HOME and PROFILE states are in
        // the list too.
        program.await { states.lastOrNull { it is HomeState.PageState }?.takeIf { it == HomeState.PageState(Page.HOME) } }
        // Back from another page switches to HOME inside the view model without calling the
        // navigator.
        assertTrue(program.navigation.none { it == "goBack()" })

        viewModel.goBack()
        // Back on HOME is handed on to the navigator.
        assertEquals("goBack()", program.navigation.last())
    }

    private fun complete(actionId: String) = program.runOffMain { program.get<CompleteAction>()(actionId) }
}
